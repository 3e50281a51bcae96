/*
 * Shows one article, passed as JSON in the "blog_data" intent extra. onCreate parses it into the
 * blog field before the base activity starts. initViews loads an adaptive banner when consent and
 * network allow it and hides the banner otherwise. initListeners wires the back button and fills
 * the type label, title, date, image and text from blog.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.gson.Gson;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;

import banner.BannerConfig;

import app.databinding.ActivityBlogDetailBinding;
import base.BaseActivity;

public class BlogDetailActivity extends BaseActivity<ActivityBlogDetailBinding> {
  /**
   * Null when the extra is missing; every view filled from it is guarded by a null check.
   */
  BlogItem blog;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)) {
            BannerConfig.BannerConfigBuilder builder = new BannerConfig.BannerConfigBuilder();
            builder.adUnitId = getString(R.string.banner_all);
            builder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // The interval goes through its string form, so it has to print as a plain integer or
            // parseInt throws NumberFormatException.
            builder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            builder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));

            // The shimmer view is passed along with the banner container as the placeholder shown
            // while the banner loads.
            AdManager.getInstance().loadBanner(
                    BlogDetailActivity.this,
                    findViewById(R.id.banner),
                    findViewById(R.id.shimmer),
                    builder
            );

        } else {
          binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.icBack.setOnClickListener(this::onBackClicked);

        if (blog != null) {
            String typeText;
            switch (blog.getCategory()) {
                case BLOOD_SUGAR:
                    typeText = getString(R.string.blog_bs);
                    break;
                case DIABETES:
                    typeText = getString(R.string.blog_diabetes);
                    break;
                case LOWBLOODSUGAR:
                    typeText = getString(R.string.blog_hypoglycemia);
                    break;
                default:
                    // Unlike the other labels, this fallback is a fixed English string and not a
                    // resource.
                    typeText = "Other";
                    break;
            }

            binding.txtType.setText(typeText);
            binding.tvItemTitleRecommend.setText(blog.getTitle());
            binding.tvItemDate.setText(getString(R.string.blog_time));
            // The detail page uses getComImageRes, a different image from the getImageRes
            // thumbnail that the list shows.
            binding.imgItemRecommend.setImageResource(blog.getComImageRes());
            binding.txtContent.setText(blog.getDescription());
        }
    }

    @Override
    protected ActivityBlogDetailBinding createViewBinding() {
        return ActivityBlogDetailBinding.inflate(LayoutInflater.from(this));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Parsed before super.onCreate, so blog is already set for anything that runs inside it. A
        // missing extra gives null from Gson, and initListeners then leaves the text views unfilled.
        String blogData = getIntent().getStringExtra("blog_data");
        blog = new Gson().fromJson(blogData, BlogItem.class);
        super.onCreate(savedInstanceState);
    }
}
