/*
 * Shows a fixed catalogue of blog articles under four category tabs, with the first article of the
 * chosen tab in a header card and the rest in a RecyclerView. On each onResume, loadItems rebuilds
 * blogItems from string and drawable resources and selects the ALL tab. Each tab handler restyles
 * the four buttons and calls showCategory, which filters, binds the header and installs a new
 * adapter. Taps on the header or on a row reach openBlogDetail, which opens BlogDetailActivity
 * directly or first tries an interstitial through showAdThenOpen. The article travels to that
 * screen as a Gson JSON string under the "blog_data" extra.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

import com.nlbn.ads.util.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.FragmentBlogBinding;

import callback.AdCallback;

import prefs.PreferenceHelper;

import base.BaseFragment;

/**
 * Each showCategory call replaces the adapter with a new instance over a new list, so it always
 * reflects the tab shown most recently.
 */
public class BlogListFragment extends BaseFragment<FragmentBlogBinding> {
    /**
     * Starts as an adapter over blogItems in initListeners, and is replaced by showCategory on
     * every tab change, including the ALL selection that loadItems makes.
     */
    BlogAdapter blogAdapter;
    /**
     * Full catalogue in insertion order. showCategory only reads it and never removes from it, so
     * every tab change starts from all eleven entries.
     */
    ArrayList<BlogItem> blogItems;
    /**
     * Working copy of blogItems for the ALL tab. The ALL adapter holds this same list object, and
     * showCategory clears and refills it on every call.
     */
    ArrayList<BlogItem> filteredItems;

    /**
     * Header card views, looked up in the fragment's root layout by bindViews with the same ids
     * that BlogViewHolder uses for list rows.
     */
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView recommendView;
    public TextView typeView;
    public LinearLayout itemLayout;
    RelativeLayout rootLine;
    FrameLayout adsContainer;
    /**
     * Last category passed to showCategory. It starts as ALL.
     */
    BlogItem.BlogCategory selectedCategory = BlogItem.BlogCategory.ALL;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Created before any tab can be chosen, because showCategory clears and refills this list
        // on every call.
        filteredItems = new ArrayList<>();
        bindViews(binding.getRoot());
        // Preload the interstitial shown before opening an article
        if (InterstitialAdManager.discoverAd == null) {
            InterstitialAdManager.Companion.loadDiscoverAd(getContext());

        }

    }

    @Override
    protected void initListeners() {
        // blogItems is created here, so loadItems in onResume needs this method to have run first.
        // The first adapter shares this same list object.
        blogItems = new ArrayList<>();
        blogAdapter = new BlogAdapter(requireActivity(), blogItems);
        binding.rcvRecommend.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rcvRecommend.setAdapter(blogAdapter);
        // Row taps go to openBlogDetail through this listener. showCategory attaches the same
        // route again to each replacement adapter.
        blogAdapter.setListener(this::onItemSelected);
        binding.btnAll.setOnClickListener(v -> selectAllTab(v));
        binding.btnBloodSugar.setOnClickListener(v -> selectBloodSugarTab(v));
        binding.btnDiabetes.setOnClickListener(v -> selectDiabetesTab(v));
        binding.btnLowBloodSugar.setOnClickListener(v -> selectLowBloodSugarTab(v));
    }

    /**
     * Caches the header card views. bindHeader dereferences the title, recommend, thumbnail, type
     * and item layout fields, so this has to run before the first showCategory.
     */
    void bindViews(View itemView) {
        this.thumbnailView = itemView.findViewById(R.id.img_item_recommend);
        this.titleView = itemView.findViewById(R.id.tv_item_titlerecommend);
        this.recommendView = itemView.findViewById(R.id.tv_item_recommend);
        this.itemLayout = itemView.findViewById(R.id.layoutItemRecom);
        this.typeView = itemView.findViewById(R.id.txtType);
        this.adsContainer = itemView.findViewById(R.id.fr_ads);
        this.rootLine = itemView.findViewById(R.id.rootLine);
    }

    @Override
    protected FragmentBlogBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Also stores the binding in the inherited field, which initViews, initListeners and the
        // tab handlers read.
        binding = FragmentBlogBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Click handler for the header card. The clicked view is not used.
     */
    private void onItemClicked(BlogItem item, View v) {
        openBlogDetail(item);
    }

    private void onItemSelected(BlogItem item) {
        openBlogDetail(item);
    }

    /**
     * Gives ALL the selected background and white text and resets the other three buttons to the
     * plain background with primary_400 text. The other three handlers follow the same pattern for
     * their own button before calling showCategory.
     */
    private void selectAllTab(View view) {
        binding.btnAll.setBackgroundResource(R.drawable.bg_filter_item_select);
        binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnDiabetes.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.txtAll.setTextColor(getResources().getColor(R.color.white));
        binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtDiabetes.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        showCategory(BlogItem.BlogCategory.ALL);
    }

    private void selectBloodSugarTab(View view) {
        binding.btnAll.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_filter_item_select);
        binding.btnDiabetes.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.txtAll.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.white));
        binding.txtDiabetes.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        showCategory(BlogItem.BlogCategory.BLOOD_SUGAR);
    }

    private void selectDiabetesTab(View view) {
        binding.btnAll.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnDiabetes.setBackgroundResource(R.drawable.bg_filter_item_select);
        binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.txtAll.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtDiabetes.setTextColor(getResources().getColor(R.color.white));
        binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        showCategory(BlogItem.BlogCategory.DIABETES);
    }

    private void selectLowBloodSugarTab(View view) {
        binding.btnAll.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnDiabetes.setBackgroundResource(R.drawable.bg_filter_item);
        binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_filter_item_select);
        binding.txtAll.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtDiabetes.setTextColor(getResources().getColor(R.color.primary_400));
        binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.white));
        showCategory(BlogItem.BlogCategory.LOWBLOODSUGAR);
    }


    /**
     * Shows the preloaded discover interstitial, then opens the article from whichever callback
     * ends the attempt: closed, failed to load or failed to show. Each path serializes a new copy
     * of item into the "blog_data" extra.
     */
    private void showAdThenOpen(BlogItem item) {
        AdManager.getInstance().showInterstitial(requireActivity(),
                InterstitialAdManager.discoverAd,
                new AdCallback() {
                    @Override
                    public void onAdShown() {
                        super.onAdShown();
                        // Stores the time the ad appeared, as epoch milliseconds, under the
                        // TURN_ON_OFF_RESUME_15S preference key.
                        PreferenceHelper.putLong(
                                requireContext(),
                                "TURN_ON_OFF_RESUME_15S",
                                Calendar.getInstance().getTimeInMillis());
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        // The article still opens when no ad could be loaded, so the tap still
                        // leads to the detail screen.
                        Intent intent = new Intent(requireActivity(), BlogDetailActivity.class);
                        intent.putExtra("blog_data", new Gson().toJson(new BlogItem(item.getPosition(), item.getCategory(), item.getTitle(), item.getDescription(), item.getComImageRes(), item.getImageRes(), item.getColorRes())));
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShow(AdError error) {
                        super.onAdFailedToShow(error);
                        // Same fallback as a load failure: navigation goes ahead even though the
                        // ad did not appear.
                        Intent intent = new Intent(requireActivity(), BlogDetailActivity.class);
                        intent.putExtra("blog_data", new Gson().toJson(new BlogItem(item.getPosition(), item.getCategory(), item.getTitle(), item.getDescription(), item.getComImageRes(), item.getImageRes(), item.getColorRes())));
                        startActivity(intent);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Starts loading the next interstitial before navigating, so one may be
                        // ready for the next article tap.
                        InterstitialAdManager.Companion.loadDiscoverAd(getContext());
                        Intent intent = new Intent(requireActivity(), BlogDetailActivity.class);
                        intent.putExtra("blog_data", new Gson().toJson(new BlogItem(item.getPosition(), item.getCategory(), item.getTitle(), item.getDescription(), item.getComImageRes(), item.getImageRes(), item.getColorRes())));
                        startActivity(intent);

                    }
                });
    }

    /**
     * The ad path is taken only when the network check, the isLoadInterDiscover flag and
     * canShowInterstitial all pass. Every other combination starts BlogDetailActivity at once with
     * the same extra.
     */
    private void openBlogDetail(BlogItem item) {
        // An interstitial is only tried when online and enabled for the blog
        if (NetworkUtil.isNetworkAvailable(getActivity()) && AdConfig.isLoadInterDiscover == true) {
            if (canShowInterstitial()) {
                showAdThenOpen(item);
            } else {
                Intent intent = new Intent(requireActivity(), BlogDetailActivity.class);
                // Copies the item field by field into a new BlogItem, then converts it to JSON
                // with Gson and passes it as a string extra.
                intent.putExtra("blog_data", new Gson().toJson(new BlogItem(item.getPosition(), item.getCategory(), item.getTitle(), item.getDescription(), item.getComImageRes(), item.getImageRes(), item.getColorRes())));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(requireActivity(), BlogDetailActivity.class);
            intent.putExtra("blog_data", new Gson().toJson(new BlogItem(item.getPosition(), item.getCategory(), item.getTitle(), item.getDescription(), item.getComImageRes(), item.getImageRes(), item.getColorRes())));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and shows the ALL tab each time the fragment comes back to the
        // foreground. Any category filter chosen before is dropped.
        loadItems();
    }

    private void loadItems() {
        // Clears first, so repeated onResume calls refill the list instead of adding the eleven
        // entries again.
        blogItems.clear();

        // Arguments are position, category, title, description, comImageRes, imageRes (the same
        // drawable here) and color. Within each category the first entry added becomes that tab's
        // header.
        blogItems.add(new BlogItem(0, BlogItem.BlogCategory.BLOOD_SUGAR, getResources().getString(R.string.bloodsugar0), getResources().getString(R.string.combloodsugar0), R.drawable.blog0, R.drawable.blog0, R.color.primary_400));
        blogItems.add(new BlogItem(1, BlogItem.BlogCategory.BLOOD_SUGAR, getResources().getString(R.string.bloodsugar1), getResources().getString(R.string.combloodsugar1), R.drawable.blog1, R.drawable.blog1, R.color.primary_400));
        blogItems.add(new BlogItem(2, BlogItem.BlogCategory.BLOOD_SUGAR, getResources().getString(R.string.bloodsugar2), getResources().getString(R.string.combloodsugar2), R.drawable.blog2, R.drawable.blog2, R.color.primary_400));
        blogItems.add(new BlogItem(3, BlogItem.BlogCategory.BLOOD_SUGAR, getResources().getString(R.string.bloodsugar3), getResources().getString(R.string.combloodsugar3), R.drawable.blog3, R.drawable.blog3, R.color.primary_400));

        blogItems.add(new BlogItem(4, BlogItem.BlogCategory.DIABETES, getResources().getString(R.string.diabetes1), getResources().getString(R.string.comdiabetes1), R.drawable.blog4, R.drawable.blog4, R.color.primary_400));
        blogItems.add(new BlogItem(5, BlogItem.BlogCategory.DIABETES, getResources().getString(R.string.diabetes2), getResources().getString(R.string.comdiabetes2), R.drawable.blog5, R.drawable.blog5, R.color.primary_400));
        blogItems.add(new BlogItem(6, BlogItem.BlogCategory.DIABETES, getResources().getString(R.string.diabetes3), getResources().getString(R.string.comdiabetes3), R.drawable.blog6, R.drawable.blog6, R.color.primary_400));
        blogItems.add(new BlogItem(7, BlogItem.BlogCategory.DIABETES, getResources().getString(R.string.diabetes4), getResources().getString(R.string.comdiabetes4), R.drawable.blog7, R.drawable.blog7, R.color.primary_400));

        // Positions go from 7 to 9 with no 8. Filtering and list order rely on category and
        // insertion order, not on this number.
        blogItems.add(new BlogItem(9, BlogItem.BlogCategory.LOWBLOODSUGAR, getResources().getString(R.string.lowblood1), getResources().getString(R.string.comlowblood1), R.drawable.blog9, R.drawable.blog9, R.color.primary_400));
        blogItems.add(new BlogItem(10, BlogItem.BlogCategory.LOWBLOODSUGAR, getResources().getString(R.string.lowblood2), getResources().getString(R.string.comlowblood2), R.drawable.blog10, R.drawable.blog10, R.color.primary_400));
        blogItems.add(new BlogItem(11, BlogItem.BlogCategory.LOWBLOODSUGAR, getResources().getString(R.string.lowblood3), getResources().getString(R.string.comlowblood3), R.drawable.blog11, R.drawable.blog11, R.color.primary_400));

        // Resets the tab styling to ALL and rebuilds the header and adapter from the refreshed
        // list.
        selectAllTab(binding.btnAll);
    }

    // The first item of the chosen category becomes the header, the rest fill the list
    private void showCategory(BlogItem.BlogCategory category) {
        // Holds the articles of a single category. A new list is built on each call, so the
        // adapter created below owns it alone.
        ArrayList<BlogItem> items = new ArrayList<>();
        // Refilled for every category, but only the ALL case reads it.
        filteredItems.clear();
        for (BlogItem item : blogItems) {
            filteredItems.add(item);
        }
        selectedCategory = category;
        // Category cases keep blogItems order. For example, DIABETES collects positions 4, 5, 6
        // and 7; position 4 becomes the header and 5, 6 and 7 fill the list.
        switch (category) {
            case BLOOD_SUGAR:
                items.clear();
                for (BlogItem item : blogItems) {
                    if (item.getCategory() == BlogItem.BlogCategory.BLOOD_SUGAR) {
                        items.add(item);
                    }
                }
                // items.get(0) throws IndexOutOfBoundsException if a category has no entries.
                // loadItems gives each of the three categories at least three.
                bindHeader(items.get(0));
                // Removed after binding, so the header article does not appear again in the list.
                items.remove(0);
                blogAdapter = new BlogAdapter(requireActivity(), items);
                binding.rcvRecommend.setAdapter(blogAdapter);
                break;
            case DIABETES:
                items.clear();
                for (BlogItem item : blogItems) {
                    if (item.getCategory() == BlogItem.BlogCategory.DIABETES) {
                        items.add(item);
                    }
                }
                bindHeader(items.get(0));
                items.remove(0);
                blogAdapter = new BlogAdapter(requireActivity(), items);
                binding.rcvRecommend.setAdapter(blogAdapter);
                break;
            case LOWBLOODSUGAR:
                items.clear();
                for (BlogItem item : blogItems) {
                    if (item.getCategory() == BlogItem.BlogCategory.LOWBLOODSUGAR) {
                        items.add(item);
                    }
                }
                bindHeader(items.get(0));
                items.remove(0);
                blogAdapter = new BlogAdapter(requireActivity(), items);
                binding.rcvRecommend.setAdapter(blogAdapter);
                break;
            case ALL:
                // For ALL, the header is the first catalogue entry, position 0, and the list shows
                // the other ten. Removing from filteredItems leaves blogItems whole.
                bindHeader(filteredItems.get(0));
                filteredItems.remove(0);
                blogAdapter = new BlogAdapter(requireActivity(), filteredItems);
                binding.rcvRecommend.setAdapter(blogAdapter);
                break;

        }
        // Attached to each new adapter, because the listener set in initListeners belonged to the
        // replaced instance.
        blogAdapter.setListener(this::openItem);
    }

    private void openItem(BlogItem item) {
        openBlogDetail(item);
    }

    /**
     * Fills the header card from item: its title, the fixed blog_time text, its comImageRes
     * drawable, its category label, and a click that opens this item.
     */
    private void bindHeader(BlogItem item) {

        titleView.setText(item.getTitle());
        recommendView.setText(requireActivity().getString(R.string.blog_time));
        // comImageRes is an Integer and is unboxed here, so a null value would throw
        // NullPointerException.
        thumbnailView.setImageResource(item.getComImageRes());
        // The lambda captures this item, so each call replaces the previous header's click target.
        itemLayout.setOnClickListener(v -> onItemClicked(item, v));

        // There is no case for ALL, so an item in that category would get an empty label.
        // loadItems creates no such item.
        String category = "";
        switch (item.getCategory()) {
            case BLOOD_SUGAR:
                category = requireActivity().getString(R.string.blog_bs);
                break;
            case DIABETES:
                category = requireActivity().getString(R.string.blog_diabetes);
                break;
            case LOWBLOODSUGAR:
                category = requireActivity().getString(R.string.blog_hypoglycemia);
                break;
        }
        typeView.setText(category);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
