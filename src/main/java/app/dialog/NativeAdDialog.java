/*
 * Shows a bottom-anchored dialog that may hold a native ad. setupView inflates the layout and then
 * starts the ad load into the frAds container. The only button calls CloseListener.onClose without
 * dismissing, so the caller must set a listener and close the dialog itself. When there is no
 * network, no ad consent or the AdConfig flag is off, the container is cleared and no request is
 * made.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;

import app.databinding.DialogActivePermissionBinding;

import callback.AdCallback;

public class NativeAdDialog extends Dialog {

    public NativeAdDialog(@NonNull Context context) {
        super(context);
        setupView(context);
    }

    private DialogActivePermissionBinding binding;
    private CloseListener closeListener;

    private void setupView(Context context) {

        binding = DialogActivePermissionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This has to run after inflation, since the ad callbacks and the skip branch both use
        // binding.frAds.
        loadNativeAd();

        setCancelable(true);

        binding.btnActive.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Does not dismiss; this throws if setCloseListener was not called first.
     */
    private void onCloseClicked(View view) {
        closeListener.onClose();
    }

    private void loadNativeAd() {
        // Any one of the three checks failing skips the request; the container is then emptied but
        // left visible.
        if (!NetworkUtil.isNetworkAvailable(getContext()) || !AdsConsent.getInstance(getContext()).canRequestAds() ||
                !AdConfig.isLoadNativePermissionInapp) {
            binding.frAds.removeAllViews();
            setCancelable(true);
        } else {
            try {
                // Results arrive later through the callback, possibly after the dialog is already
                // shown.
                AdManager.getInstance().loadNativeAd(getContext(), getContext().getString(R.string.native_permission_inapp), new AdCallback() {
                    @Override
                    public void onAdFailedToLoad() {
                        super.onAdFailedToLoad();
                        // On failure the container is hidden as well as emptied, so it takes no
                        // space.
                        binding.frAds.removeAllViews();
                        binding.frAds.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        // A fresh ad view is inflated for each loaded ad and replaces whatever the
                        // container held.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.native_ads_home, null);
                        binding.frAds.removeAllViews();
                        binding.frAds.addView(adView);
                        AdManager.getInstance().populateNativeAdView(nativeAd, adView);
                    }
                });
            } catch (Exception e) {
                binding.frAds.removeAllViews();
                setCancelable(true);
            }

        }
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
