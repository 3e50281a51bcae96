/*
 * Custom bottom navigation bar that inflates layout_bottom_menu into itself and wires five
 * buttons. The four tab buttons first highlight themselves through selectTab, then report an
 * action to the single listener; the add-tracker button only reports ADD_TRACKER. Hosts call
 * setListener before the first click, since every handler calls listener directly, and can call
 * selectTab on their own to move the highlight without firing an action.
 */
package com.pritevik.bptracking.diabetestracker.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

public class BottomMenu extends ConstraintLayout {
    /**
     * Used by loadBackground to resolve drawables; it starts as the constructor's context and is
     * replaced by setListener.
     */
    private Context context;
    private ImageView addTrackerButton;
    private View homeButton;
    private View reportButton;
    private View blogButton;
    private View settingsButton;
    BottomMenuListener listener;

    public enum BottomMenuTab {
        HOME, REPORT, BLOG, SETTINGS
    }

    /**
     * ADD_TRACKER has no tab; each of the other four actions is sent right after selectTab of the
     * matching tab.
     */
    public enum BottomMenuAction {
        ADD_TRACKER, OPEN_HOME, OPEN_REPORT, OPEN_BLOG, OPEN_SETTING
    }

    public interface BottomMenuListener {
        void onAction(BottomMenuAction action);
    }

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private Drawable loadBackground(int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // why the findViewById calls below resolve.
        inflater.inflate(R.layout.layout_bottom_menu, this);

        addTrackerButton = findViewById(R.id.btn_add_tracker);
        homeButton = findViewById(R.id.btn_home_menu_bottom);
        reportButton = findViewById(R.id.btn_report_menu_bottom);
        blogButton = findViewById(R.id.btn_blog_menu_bottom);
        settingsButton = findViewById(R.id.btn_setting_menu_bottom);

        setClickListeners();
    }

    private void onAddTrackerClick(View view) {
        // Adding a record leaves the current tab highlight unchanged.
        listener.onAction(BottomMenuAction.ADD_TRACKER);
    }

    private void onHomeClick(View view) {
        selectTab(BottomMenuTab.HOME);
        // The highlight is updated before the listener hears about the tab.
        listener.onAction(BottomMenuAction.OPEN_HOME);
    }

    private void onReportClick(View view) {
        selectTab(BottomMenuTab.REPORT);
        listener.onAction(BottomMenuAction.OPEN_REPORT);
    }

    private void onBlogClick(View view) {
        selectTab(BottomMenuTab.BLOG);
        listener.onAction(BottomMenuAction.OPEN_BLOG);
    }

    private void onSettingsClick(View view) {
        selectTab(BottomMenuTab.SETTINGS);
        listener.onAction(BottomMenuAction.OPEN_SETTING);
    }

    private void setClickListeners() {
        addTrackerButton.setOnClickListener(this::onAddTrackerClick);
        homeButton.setOnClickListener(this::onHomeClick);
        reportButton.setOnClickListener(this::onReportClick);
        blogButton.setOnClickListener(this::onBlogClick);
        settingsButton.setOnClickListener(this::onSettingsClick);
    }

    public void setListener(Context context, BottomMenuListener _listener) {
        this.context = context;
        listener = _listener;
    }

    /**
     * Exactly one of the four tab buttons gets bg_ic_bottom_menu and the other three are cleared
     * to null; a fresh drawable is loaded on each call, and the add-tracker button is not touched.
     */
    public void selectTab(BottomMenuTab tab) {
        switch (tab) {
            case HOME:
                homeButton.setBackground(loadBackground(R.drawable.bg_ic_bottom_menu));
                reportButton.setBackground(null);
                blogButton.setBackground(null);
                settingsButton.setBackground(null);
                break;
            case REPORT:
                homeButton.setBackground(null);
                reportButton.setBackground(loadBackground(R.drawable.bg_ic_bottom_menu));
                blogButton.setBackground(null);
                settingsButton.setBackground(null);
                break;
            case BLOG:
                homeButton.setBackground(null);
                reportButton.setBackground(null);
                blogButton.setBackground(loadBackground(R.drawable.bg_ic_bottom_menu));
                settingsButton.setBackground(null);
                break;
            case SETTINGS:
                homeButton.setBackground(null);
                reportButton.setBackground(null);
                blogButton.setBackground(null);
                settingsButton.setBackground(loadBackground(R.drawable.bg_ic_bottom_menu));
                break;
        }

    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the add-tracker button
     * only.
     */
    public void setVisibilityButtonCreate(int value) {
        addTrackerButton.setVisibility(value);
    }

}
