/*
 * Policy screen: shows a progress bar, loads a fixed page into a WebView, and hides the bar once
 * the page reports full progress; the banner stays hidden.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.PolicyBinding;

import base.BaseActivity;

public class PolicyActivity extends BaseActivity<PolicyBinding> {

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews() {
        // Shown at start and cleared only by the progress callback below.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.policyWebView.loadUrl("https://policy.example/policy");
        binding.policyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the value 100 hides the bar; a load that never reaches 100 leaves it
                // visible.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }



    @Override
    protected PolicyBinding createViewBinding() {
        return PolicyBinding.inflate(LayoutInflater.from(this));
    }
}
