/*
 * Immutable record of one blog article: list position, category, title, description, two drawable
 * resource ids and a color resource id. The constructor sets every field and there are no setters,
 * so changes mean building a new instance.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

public class BlogItem {
    private int position;
    private String title;
    private String description;
    private Integer imageRes;
    private Integer comImageRes;
    private Integer colorRes;

    public Integer getColorRes() {
        return colorRes;
    }

    public String getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public Integer getComImageRes() {
        return comImageRes;
    }
    private BlogCategory category;

    public String getTitle() {
        return title;
    }

    public BlogCategory getCategory() {
        return category;
    }

    /**
     * ALL is used only as a tab choice; every article built in BlogListFragment.loadItems carries
     * one of the other three values.
     */
    public enum BlogCategory {
        ALL, BLOOD_SUGAR, DIABETES, LOWBLOODSUGAR
    }


    /**
     * The arguments take comImageRes before imageRes, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public BlogItem(int position, BlogCategory category, String title, String description, Integer comImageRes, Integer imageRes, Integer colorRes) {
        this.position = position;
        this.category = category;
        this.title = title;
        this.description = description;
        this.comImageRes = comImageRes;
        this.imageRes = imageRes;
        this.colorRes = colorRes;
    }
}
