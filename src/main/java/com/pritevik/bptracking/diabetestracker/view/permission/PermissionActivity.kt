/*
 * Runs a one-time permission screen before the unit-setting screen. On API levels above S_V2 it
 * offers the notification permission; on older ones it offers the external-storage write
 * permission, and it shows only the row that matches. Tapping an allow button first starts a
 * native ad load into the shared frAds container, then requests the permission. The grant state is
 * repainted onto the toggle buttons both in onRequestPermissionsResult and in onResume, so changes
 * made in system settings show up on return. Before leaving for app settings, app resume is
 * disabled for this class through AppResumeManager, and onResume enables it again.
 */
package com.pritevik.bptracking.diabetestracker.view.permission

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callback.AdCallback
import base.BaseActivity
import com.pritevik.bptracking.diabetestracker.R
import com.pritevik.bptracking.diabetestracker.view.UnitSettingStart
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import com.nlbn.ads.util.AppResumeManager
import app.databinding.ActivityPermissionBinding
import extensions.gone
import extensions.onClick
import extensions.openActivity
import app.ads.helpers.AdConfig
import app.ads.helpers.NetworkUtil
import app.ads.helpers.UnitPrefs

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    /**
     * Built once in setupAlertDialog, which initViews calls. The storage-denied path in
     * onRequestPermissionsResult calls alert.show(), so this must be initialised before any
     * storage result can arrive.
     */
    private lateinit var alert: AlertDialog
    private lateinit var builder: AlertDialog.Builder

    /**
     * These codes, plus the literal 111 used for the automatic request in initViews, select the
     * branch in onRequestPermissionsResult. They must stay distinct.
     */
    private val notifyPermissionRequestCode = 112
    private val storagePermissionRequestCode = 115

    override fun createViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        // S_V2 is API 32, so "> S_V2" means API 33 and above, where POST_NOTIFICATIONS is a
        // runtime permission. Exactly one of the two rows is visible on any device.
        binding.llPerNotify.visibility =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) View.VISIBLE else View.GONE
        binding.llPerWrite.visibility =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) View.GONE else View.VISIBLE

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2){
            // The request is made without a tap only when ads are disabled. With ads enabled, the
            // user has to press btnAllow, and that path also starts loadNotifyNativeAd.
            if (!AdManager.getInstance().isAdsEnabled()){
                // Request code 111: notification permission asked automatically on start
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    111
                )
            }
        }

        // Must run before the first permission result can be delivered, because the lateinit alert
        // is read there.
        setupAlertDialog()

        loadPermissionNativeAd()
    }


    override fun initListeners() {
        binding.btnAllow.setOnClickListener {
            // The notify and storage loaders reuse frAds. Whichever ad loads last replaces the one
            // shown, including the one from initViews.
            loadNotifyNativeAd()
            // The same version guard as the row visibility, so the notification request is only
            // made where the row is shown.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notifyPermissionRequestCode
                )
            }
        }

        binding.btnAllowFile.setOnClickListener {
            loadStorageNativeAd()
            // The storage request is recorded before the request is made, whatever the outcome of
            // the request turns out to be.
            UnitPrefs.markStorageRequested(this@PermissionActivity)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                storagePermissionRequestCode
            )
        }

        binding.btnGo.onClick(1000L) {
            UnitPrefs.markPermissionScreenShown(this@PermissionActivity)
            this@PermissionActivity.openActivity(UnitSettingStart::class.java)
            // Finishing here removes this screen from the back stack, so back from
            // UnitSettingStart does not return to it.
            this@PermissionActivity.finish()
        }

    }


    /**
     * Back does not return to an earlier screen. finishAffinity finishes this activity and the
     * activities below it in the task that share its affinity.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    private fun setupAlertDialog() {
        builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.grant_permission)
        builder.setMessage(R.string.please_grant_all_permissions)
        builder.setCancelable(false)
        // Opens this app's details page in system settings. App resume for this class is disabled
        // first; onResume turns it back on and refreshes the buttons once the user returns.
        builder.setPositiveButton(R.string.go_to_setting) { _, _ ->
            AppResumeManager.getInstance().disableAppResume(PermissionActivity::class.java)
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts(
                        "package",
                        packageName, null
                    )
                )
            )
        }
        // Non-cancelable, so the positive button is the only way to close it. The same instance is
        // reused for every storage denial.
        alert = builder.create()

    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A branch is chosen by request code. An empty grantResults, as from an interrupted
        // request, changes nothing here, and the next onResume repaints from the actual grant
        // state.
        if (requestCode == notifyPermissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.btnAllow.setBackgroundResource(R.drawable.switch_on)
                    binding.btnAllow.isEnabled = false
                } else {
                    binding.btnAllow.setBackgroundResource(R.drawable.switch_off)
                    binding.btnAllow.isEnabled = true
                    // A new dialog with hard-coded text is built on every notification denial,
                    // unlike the storage path, which reuses alert.
                    val alertDialog = AlertDialog.Builder(this).create()
                    alertDialog.setCancelable(false)
                    alertDialog.setMessage("You need enable permission")
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "go to setting") { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts(
                                "package",
                                packageName, null
                            )
                        )
                        AppResumeManager.getInstance().disableAppResume(PermissionActivity::class.java)
                        // On return from settings, onResume rechecks POST_NOTIFICATIONS and
                        // repaints btnAllow and btnGo.
                        startActivityForResult(intent, 123)
                        alertDialog.dismiss()
                    }
                    alertDialog.show()
                }
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.btnAllowFile.setBackgroundResource(R.drawable.switch_on)
                    binding.btnAllowFile.isEnabled = false
                } else {
                    // After a denial, a false rationale flag usually means the system will no
                    // longer show the prompt, so the settings dialog is offered. A true flag means
                    // the user can be asked again, so only the off state is shown.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        alert.show()
                    } else {
                        binding.btnAllowFile.setBackgroundResource(R.drawable.switch_off)
                    }
                    // Stays enabled in both cases, so the user can tap again.
                    binding.btnAllowFile.isEnabled = true
                }
            }
        } else if (requestCode == 111) {
            // This is the automatic request from initViews. Only the toggle state is updated and
            // no settings dialog is shown, so a denial on launch is not interrupted by a prompt.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.btnAllow.setBackgroundResource(R.drawable.switch_on)
                    binding.btnAllow.isEnabled = false
                } else {
                    binding.btnAllow.setBackgroundResource(R.drawable.switch_off)
                    binding.btnAllow.isEnabled = true
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, since grants can change while the user is in system settings or in
        // the permission dialog.
        refreshPermissionButtons()
        AppResumeManager.getInstance().enableAppResume(PermissionActivity::class.java)
    }

    private fun refreshPermissionButtons() {
        // Only the permission whose row is visible is checked. If it is granted, btnGo reads
        // continue1 and the toggle is locked on. Otherwise the text is skip when ads are enabled
        // and continue_without_permission when they are not, and the toggle is left tappable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2){
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.btnGo.text = getString(R.string.continue1)
                binding.btnAllow.isEnabled = false
                binding.btnAllow.setBackgroundResource(R.drawable.switch_on)
            } else {
                if (AdManager.getInstance().isAdsEnabled()) {
                    binding.btnGo.text = getString(R.string.skip)
                } else {
                    binding.btnGo.text = getString(R.string.continue_without_permission)
                }
                binding.btnAllow.isEnabled = true
                binding.btnAllow.setBackgroundResource(R.drawable.switch_off)
            }
        }else{
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.btnGo.text = getString(R.string.continue1)
                binding.btnAllowFile.isEnabled = false
                binding.btnAllowFile.setBackgroundResource(R.drawable.switch_on)
            } else {
                if (AdManager.getInstance().isAdsEnabled()) {
                    binding.btnGo.text = getString(R.string.skip)
                } else {
                    binding.btnGo.text = getString(R.string.continue_without_permission)
                }
                binding.btnAllowFile.isEnabled = true
                binding.btnAllowFile.setBackgroundResource(R.drawable.switch_off)
            }
        }

    }


    private fun loadPermissionNativeAd() {
        // All four conditions must hold. If consent is missing, the network is down, the remote
        // flag is off, or ads are disabled, the container is emptied and hidden instead of being
        // left blank.
        if (AdsConsent.getInstance(this).canRequestAds()
            && NetworkUtil.isNetworkAvailable(this@PermissionActivity)
            && AdConfig.isLoadNativePermission
            && AdManager.getInstance().isAdsEnabled()
        ) {
            try {
                AdManager.getInstance().loadNativeAd(this, getString(R.string.native_permission), object :
                    AdCallback() {
                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        binding.frAds.removeAllViews()
                        binding.frAds.gone()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // isAdsEnabled was required to be true to start this load, so the
                        // no-border layout is chosen unless that flag changes before the callback
                        // runs.
                        val layout: Int = if (AdManager.getInstance().isAdsEnabled()) {
                            R.layout.native_ads_home_no_border_above_button
                        } else {
                            R.layout.native_ads_home
                        }

                        // Inflated without a parent. The root of each layout must be a
                        // NativeAdView, or this cast throws.
                        val adView: NativeAdView =
                            LayoutInflater.from(this@PermissionActivity).inflate(layout, null) as NativeAdView

                        // Clearing first keeps at most one ad view in frAds.
                        binding.frAds.removeAllViews()
                        binding.frAds.addView(adView)

                        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
                    }

                })
            } catch (e: Exception) {
                // Covers errors thrown while starting the load. Failures reported later arrive
                // through onAdFailedToLoad, which hides the container the same way.
                e.printStackTrace()
                binding.frAds.removeAllViews()
                binding.frAds.gone()
            }
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.gone()
        }
    }




    /**
     * Works like loadPermissionNativeAd, but is gated by isLoadNativePermissionNotify and uses the
     * native_permission_notify unit string. Its result replaces whatever frAds currently holds.
     */
    private fun loadNotifyNativeAd() {
        if (AdsConsent.getInstance(this).canRequestAds()
            && NetworkUtil.isNetworkAvailable(this@PermissionActivity)
            && AdConfig.isLoadNativePermissionNotify
            && AdManager.getInstance().isAdsEnabled()
        ) {
            try {
                AdManager.getInstance().loadNativeAd(this, getString(R.string.native_permission_notify), object : AdCallback() {
                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        binding.frAds.removeAllViews()
                        binding.frAds.gone()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Reached only with ads enabled, so for example a load started with the
                        // flag true and still true here inflates
                        // native_ads_home_no_border_above_button.
                        val layout: Int = if (AdManager.getInstance().isAdsEnabled()) {
                            R.layout.native_ads_home_no_border_above_button
                        } else {
                            R.layout.native_ads_home
                        }

                        val adView: NativeAdView =
                            LayoutInflater.from(this@PermissionActivity).inflate(layout, null) as NativeAdView

                        binding.frAds.removeAllViews()
                        binding.frAds.addView(adView)

                        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                binding.frAds.removeAllViews()
                binding.frAds.gone()
            }
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.gone()
        }
    }




    /**
     * Works like the other two loaders, but is gated by isLoadNativePermissionStorage and uses the
     * native_permission_storage unit string. It is called before the storage request is made.
     */
    private fun loadStorageNativeAd() {
        if (AdsConsent.getInstance(this).canRequestAds()
            && NetworkUtil.isNetworkAvailable(this@PermissionActivity)
            && AdConfig.isLoadNativePermissionStorage
            && AdManager.getInstance().isAdsEnabled()
        ) {
            try {
                AdManager.getInstance().loadNativeAd(this, getString(R.string.native_permission_storage), object : AdCallback() {
                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        binding.frAds.removeAllViews()
                        binding.frAds.gone()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        val layout: Int = if (AdManager.getInstance().isAdsEnabled()) {
                            R.layout.native_ads_home_no_border_above_button
                        } else {
                            R.layout.native_ads_home
                        }

                        val adView: NativeAdView =
                            LayoutInflater.from(this@PermissionActivity).inflate(layout, null) as NativeAdView

                        // Replaces any ad already shown by the permission or notify loader.
                        binding.frAds.removeAllViews()
                        binding.frAds.addView(adView)

                        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                binding.frAds.removeAllViews()
                binding.frAds.gone()
            }
        } else {
            // When any gating condition fails, the container is emptied and hidden, even if an
            // earlier load had filled it.
            binding.frAds.removeAllViews()
            binding.frAds.gone()
        }
    }

}
