/*
 * Shows the article list as a RecyclerView with two native ad rows mixed in. The constructor
 * inserts null placeholders into a copy of the list, and getItemViewType maps positions to view
 * types. onCreateViewHolder inflates either an article row or an ad layout, and onBindViewHolder
 * passes each row to bindBlogItem, bindNativeAd or bindDiscoverAd. A tap on an article reaches the
 * caller through the OnBlogClickListener given to setListener.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;

import callback.AdCallback;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NativeAdUnitBinding;

public class BlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnBlogClickListener {
        void onBlogClick(BlogItem blog);
    }

    /**
     * Used for inflating, strings, and as the context for consent, network and ad loading.
     */
    private Activity activity;
    /**
     * Holds articles plus the null ad placeholders, so indexes match adapter positions.
     */
    public List<BlogItem> blogs;
    OnBlogClickListener listener;

    public BlogAdapter(Activity activity, List<BlogItem> blogs) {
        this.activity = activity;
        // Empty slots hold the ad rows at positions 0 and 4, so that no article sits under an ad.
        this.blogs = new ArrayList<>(blogs);
        this.blogs.add(0, null);
        if (this.blogs.size() > 4) {
            this.blogs.add(4, null);
        }
    }

    private void onItemClick(BlogItem blog, View view) {
        // setListener must be called before the first tap, as listener is used without a null
        // check.
        listener.onBlogClick(blog);
    }

    public void setListener(OnBlogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the ad layout; the binding root is the NativeAdView that the ad binders fill.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdUnitBinding binding;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
             binding = NativeAdUnitBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder slots, so it is larger than the number of articles.
        return blogs.size();
    }
    /**
     * Type 1 is the native_discover1 ad at position 0, type 2 is the native_discover2 ad at
     * position 4, and type 0 is an article. With fewer than five items there is no second ad slot.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 1;
        }
        if (position == 4){
            return 2;
        }
        return 0;
    }

    /**
     * Reuses the shared discover ad from NativeAdManager when one exists, and otherwise requests
     * one for native_discover1. When enabled is false or there is no network, the row is hidden.
     */
    private void bindNativeAd(NativeAdView adView, boolean enabled) {
        if (NetworkUtil.isNetworkAvailable(activity) && AdsConsent.getInstance(activity).canRequestAds() && enabled) {
            try {
                if (NativeAdManager.Companion.getDiscoverAd() != null) {
                    // A cached discover ad is shown straight away without a new request.
                    int layout = AdManager.getInstance().isAdsEnabled()?R.layout.native_ads_home_no_border:R.layout.native_ads_home;
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, null);
                    // Clearing first keeps a rebind from stacking a second ad view inside the row.
                    adView.removeAllViews();
                    adView.addView(nativeAdView);
                    AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getDiscoverAd(),nativeAdView);
                }else {
                    AdManager.getInstance().loadNativeAd(activity, activity.getString(R.string.native_discover1), new AdCallback(){
                        @Override
                        public void onAdFailedToLoad() {
                            super.onAdFailedToLoad();
                            adView.removeAllViews();
                            adView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            int layout = AdManager.getInstance().isAdsEnabled()?R.layout.native_ads_home_no_border:R.layout.native_ads_home;
                            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, null);
                            adView.removeAllViews();
                            adView.addView(nativeAdView);
                            AdManager.getInstance().populateNativeAdView(nativeAd,nativeAdView);
                        }
                    });
                }

            } catch (Exception e) {
                // An exception thrown while inflating or starting the request hides the row
                // instead of leaving an empty slot.
                adView.removeAllViews();
                adView.setVisibility(View.GONE);
            }
        } else {
            adView.removeAllViews();
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a new native_discover2 ad on each bind and never reads the shared discover ad. It
     * hides the row when disabled, offline, without consent, or when loading fails.
     */
    private void bindDiscoverAd(NativeAdView adView, boolean enabled) {
        if (NetworkUtil.isNetworkAvailable(activity) && AdsConsent.getInstance(activity).canRequestAds() && enabled){
            AdManager.getInstance().loadNativeAd(activity, activity.getString(R.string.native_discover2), new AdCallback(){
                @Override
                public void onAdFailedToLoad() {
                    super.onAdFailedToLoad();
                    adView.removeAllViews();
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    int layout = AdManager.getInstance().isAdsEnabled()?R.layout.native_ads_home_no_border:R.layout.native_ads_home;
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, null);
                    adView.removeAllViews();
                    adView.addView(nativeAdView);
                    AdManager.getInstance().populateNativeAdView(nativeAd,nativeAdView);
                }
            });
        }else {
            adView.removeAllViews();
            adView.setVisibility(View.GONE);

        }
    }

    private void bindBlogItem(BlogViewHolder holder, BlogItem blog) {
        holder.titleView.setText(blog.getTitle());
        // Every row shows the same blog_time string rather than a value from the item.
        holder.recommendView.setText(activity.getString(R.string.blog_time));

        holder.thumbnailView.setImageResource(blog.getImageRes());
        holder.itemLayout.setOnClickListener(v -> onItemClick(blog, v));

        // A category with no matching case leaves the type label blank.
        String typeText = "";
        switch (blog.getCategory()) {
            case BLOOD_SUGAR:
                typeText = activity.getString(R.string.blog_bs);
                break;
            case DIABETES:
                typeText = activity.getString(R.string.blog_diabetes);
                break;
            case LOWBLOODSUGAR:
                typeText = activity.getString(R.string.blog_hypoglycemia);
                break;
        }
        holder.typeView.setText(typeText);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlogItem blog = blogs.get(position);
        // Holders are never recycled, so a row that scrolls back into view is bound again, and for
        // ad rows this means a new ad request or a fresh copy of the cached ad.
        holder.setIsRecyclable(false);

        switch (holder.getItemViewType()) {
            case 0:
                BlogViewHolder blogHolder = (BlogViewHolder) holder;
                // The check makes an item without a category keep its inflated layout unfilled,
                // because bindBlogItem would switch on a null category.
                if (blog.getCategory() != null ){
                    blogHolder.itemLayout.setVisibility(View.VISIBLE);
                    blogHolder.adsContainer.setVisibility(View.GONE);
                    bindBlogItem(blogHolder, blog);
                }
                break;
            case 1:
                AdViewHolder adHolder = (AdViewHolder) holder;
                bindNativeAd(adHolder.binding.getRoot(), AdConfig.isLoadNativeDiscover1);
                break;
            case 2:
                AdViewHolder discoverHolder = (AdViewHolder) holder;
                bindDiscoverAd(discoverHolder.binding.getRoot(),AdConfig.isLoadNativeDiscover2);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blog, parent, false);
        // This article holder is what gets returned for any view type other than 0, 1 or 2.
        RecyclerView.ViewHolder viewHolder = new BlogViewHolder(view);
        // Both ad view types share this layout, chosen once per call by AdManager.getInstance().isAdsEnabled().
        int layout = AdManager.getInstance().isAdsEnabled()?R.layout.native_ads_home_no_border:R.layout.native_ads_home;
        switch (viewType) {
            case 0:
                View blogView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_blog, parent, false);
                viewHolder = new BlogViewHolder(blogView);
                break;
            case 1:
                View adView = LayoutInflater.from(parent.getContext())
                        .inflate(layout, parent, false);
                viewHolder = new AdViewHolder(adView);
                // no break: the holder is created again below
            case 2:
                View discoverAdView = LayoutInflater.from(parent.getContext())
                        .inflate(layout, parent, false);
                viewHolder = new AdViewHolder(discoverAdView);
                break;
        }
        return viewHolder;
    }
}
