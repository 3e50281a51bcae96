/*
 * Walks the user through the home screen one view at a time. Each tap on shadowGuide1 calls
 * showStep, which reads the shared step counter, raises one target view with elevation while
 * setting the other five to 0, shows the matching pointer and guide panel, and then advances step.
 * Stages 3 and 4 also scroll the content to fixed offsets. Once step has passed the last stage,
 * the next tap opens MainActivity and finishes the task's activities. initViews, rerun by
 * onResume, disables the highlighted views, installs the tap listener and may request a home
 * native ad.
 */
package com.pritevik.bptracking.diabetestracker.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.pritevik.bptracking.diabetestracker.R;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.HomeTutorialBinding;

import base.BaseActivity;

public class HomeTutorialActivity extends BaseActivity<HomeTutorialBinding> {

    /**
     * Current stage, read and advanced only by showStep. Starting at 1 means the first tap runs
     * the step == 1 branch: cvBloodSugarInfo is raised, icPolygon2 and viewGuideHome2 appear, and
     * step becomes 2. Eight taps walk stages 1 to 8 and leave step at 9, so the ninth tap takes
     * the final else branch. Nothing resets the field on resume, so leaving and returning keeps
     * the current stage.
     */
    private int step = 1;

    /**
     * Each stage shows exactly one icPolygon and one viewGuideHome, both numbered step + 1, and
     * hides the other eight of each. It passes the _10sdp value to setElevation for one view and 0f for the
     * rest, then increments step.
     */
    private void showStep() {
        // Branches match step exactly and each stage branch ends with step++, so taps visit the
        // stages strictly in order with no way back. Every stage branch sets all six elevations
        // and all eighteen visibilities, not just the ones that change, so those do not depend on
        // which stage came before.
        if (step == 0) {
            // Stage 0 singles out itemGuide1 with icPolygon1 and viewGuideHome1.
            // getDimensionPixelSize rounds to whole pixels, so 27.6 px
            // becomes 28.
            ViewCompat.setElevation(binding.itemGuide1, getResources().getDimensionPixelSize(R.dimen._10sdp));
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, 0f);
            //show icon
            binding.icPolygon1.setVisibility(View.VISIBLE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.VISIBLE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 1) {
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            // The int pixel size widens to float for setElevation; with the other five views at
            // 0f, only cvBloodSugarInfo is raised in this stage.
            ViewCompat.setElevation(binding.cvBloodSugarInfo, getResources().getDimensionPixelSize(R.dimen._10sdp));
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, 0f);
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.VISIBLE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.VISIBLE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 2) {
            // Stage 2 raises cvBloodPressureInfo without scrolling, so the scroll position is
            // whatever the user or earlier stages left.
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, getResources().getDimensionPixelSize(R.dimen._10sdp));
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, 0f);
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.VISIBLE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.VISIBLE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 3) {
            // Stage 3 is the first to scroll: setScrollY jumps the content 300 raw pixels, not
            // density-scaled, without animating, and then cvBloodOxygen is raised.
            binding.scrollView.setScrollY(300);
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, getResources().getDimensionPixelSize(R.dimen._10sdp));
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, 0f);
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.VISIBLE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.VISIBLE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 4) {
            // An absolute position of 600 px, not 300 more than stage 3; cvTemperature is raised
            // here.
            binding.scrollView.setScrollY(600);
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, getResources().getDimensionPixelSize(R.dimen._10sdp));
            ViewCompat.setElevation(binding.bottomMenu, 0f);
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.VISIBLE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.VISIBLE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 5) {
            // From stage 5 on no branch touches scrollView, so the 600 px offset from stage 4
            // stays while the later stages raise bottomMenu.
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            // Stages 5 to 8 set elevation the same way, so only the visible icPolygon and viewGuideHome
            // pair changes between them.
            ViewCompat.setElevation(binding.bottomMenu, getResources().getDimensionPixelSize(R.dimen._10sdp));
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.VISIBLE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.VISIBLE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 6) {
            // Stage 6 repeats stage 5's elevations exactly; only the pointer and guide panel move
            // on to number 7.
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, getResources().getDimensionPixelSize(R.dimen._10sdp));
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.VISIBLE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.VISIBLE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 7) {
            // Stage 7 is the same again, showing pair 8.
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, getResources().getDimensionPixelSize(R.dimen._10sdp));
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.VISIBLE);
            binding.icPolygon9.setVisibility(View.GONE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.VISIBLE);
            binding.viewGuideHome9.setVisibility(View.GONE);

            step++;
        } else if (step == 8) {
            // Stage 8 is the last stage branch, showing pair 9 with bottomMenu still raised.
            ViewCompat.setElevation(binding.itemGuide1, 0f);
            ViewCompat.setElevation(binding.cvBloodSugarInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodPressureInfo, 0f);
            ViewCompat.setElevation(binding.cvBloodOxygen, 0f);
            ViewCompat.setElevation(binding.cvTemperature, 0f);
            ViewCompat.setElevation(binding.bottomMenu, getResources().getDimensionPixelSize(R.dimen._10sdp));
            //show icon
            binding.icPolygon1.setVisibility(View.GONE);
            binding.icPolygon2.setVisibility(View.GONE);
            binding.icPolygon3.setVisibility(View.GONE);
            binding.icPolygon4.setVisibility(View.GONE);
            binding.icPolygon5.setVisibility(View.GONE);
            binding.icPolygon6.setVisibility(View.GONE);
            binding.icPolygon7.setVisibility(View.GONE);
            binding.icPolygon8.setVisibility(View.GONE);
            binding.icPolygon9.setVisibility(View.VISIBLE);
            //show view
            binding.viewGuideHome1.setVisibility(View.GONE);
            binding.viewGuideHome2.setVisibility(View.GONE);
            binding.viewGuideHome3.setVisibility(View.GONE);
            binding.viewGuideHome4.setVisibility(View.GONE);
            binding.viewGuideHome5.setVisibility(View.GONE);
            binding.viewGuideHome6.setVisibility(View.GONE);
            binding.viewGuideHome7.setVisibility(View.GONE);
            binding.viewGuideHome8.setVisibility(View.GONE);
            binding.viewGuideHome9.setVisibility(View.VISIBLE);

            // This leaves step at 9, which no stage branch matches, so the next tap ends the tour.
            step++;
        } else {
            // Reached for step 9 and any higher value; step is not changed here.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so Back from MainActivity does not return to the tutorial.
            finishAffinity();
        }
    }

    /**
     * The tapped view is ignored; every tap advances exactly one stage.
     */
    private void onNextClicked(View view) {
        showStep();
    }

    /**
     * setEnabled(false) stops these five views and layoutBottom from acting on their own clicks
     * during the tour; the only click listener this class installs is the one on shadowGuide1.
     */
    private void disableViews() {
        binding.itemGuide1.setEnabled(false);
        binding.cvBloodSugarInfo.setEnabled(false);
        binding.cvBloodPressureInfo.setEnabled(false);
        binding.cvBloodOxygen.setEnabled(false);
        binding.cvTemperature.setEnabled(false);
        binding.layoutBottom.setEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Runs on every onResume, so the views are disabled again and the listener is reinstalled;
        // setOnClickListener holds one listener, so repeats replace it rather than stacking.
        disableViews();
        binding.shadowGuide1.setOnClickListener(this::onNextClicked);

        // A native ad is requested only when AdConfig.isLoadNativeHome is on, AdsConsent.getInstance(this).canRequestAds()
        // holds and a network is available.
        if (AdConfig.isLoadNativeHome && AdsConsent.getInstance(this).canRequestAds()
                && NetworkUtil.isNetworkAvailable(this)) {
            // runOnUiThread runs the Runnable at once when called on the main thread, as it is
            // from onResume, and otherwise posts it. The ad request can repeat on each resume,
            // since nothing in this class records an earlier load.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // HomeTutorialActivity.this is needed because a plain this inside the
                    // anonymous Runnable would be the Runnable.
                    NativeAdManager.Companion.loadHomeNative(HomeTutorialActivity.this);
                }
            });
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected HomeTutorialBinding createViewBinding() {
        // Inflated with this activity's inflater and no parent view group.
        return HomeTutorialBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the work of initViews repeats each time the activity
        // returns to the foreground while step keeps its stage.
        initViews();
    }
}
