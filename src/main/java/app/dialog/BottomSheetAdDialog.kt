/*
 * Shows a bottom sheet asking the user to turn on either notification or storage access, with a
 * native ad slot above the buttons. The init block sets up a transparent full-width window, picks
 * the button to show from the API level and blocks cancelling. It then starts the ad load and
 * wires the buttons. Cancelling is allowed again once the ad step ends: on load, on failure, on an
 * exception, or when the load is skipped. Button taps go to the listener set with setListener, and
 * each tap then re-applies the immersive flags.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import callback.AdCallback
import app.ads.helpers.AdConfig
import app.ads.helpers.NetworkUtil
import app.databinding.ActivateStepDialogBinding
import extensions.gone
import com.pritevik.bptracking.diabetestracker.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nlbn.ads.util.AdManager

class BottomSheetAdDialog(private val context: Context) : BottomSheetDialog(context, R.style.SheetDialog) {

    /**
     * onPositive comes from the notification button and onNegative from the storage button.
     */
    interface BottomSheetListener {
        fun onPositive()
        fun onNegative()
    }

    private val binding: ActivateStepDialogBinding =
        ActivateStepDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // The window is nullable; without one, all styling steps are skipped.
        window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set status bar to transparent
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextCompat.getColor(getContext(), android.R.color.transparent)
            // Dark status bar icons
            it.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR )
            // Lets the window lay out beyond the screen edges, including the area under the
            // transparent status bar.
            it.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        // Exactly one of the two buttons is visible. Above API 32 (S_V2), for example on API 33,
        // the notification button shows; on API 32 or lower the storage button shows instead.
        binding.btnActiveNotification.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) View.VISIBLE else  View.GONE
        binding.btnActiveStorage.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) View.GONE else  View.VISIBLE
        // Stays non-cancelable until loadNativeAd reaches an outcome, and every outcome calls
        // setCancelable(true).
        setCancelable(false)
        // Adds to the light-status-bar flag set above. It runs again after each button tap.
        hideSystemUi(this)

        loadNativeAd()
        bindClickListeners()
    }
    private fun loadNativeAd() {
                // The ad is requested only when the network is up and AdConfig's in-app permission
                // flag is on; otherwise the slot is hidden at once.
                if (NetworkUtil.isNetworkAvailable(getContext()) && AdConfig.isLoadNativePermissionInapp) {
                    try {
                        AdManager.getInstance()
                            .loadNativeAd(getContext(), getContext().getString(R.string.native_permission_inapp),
                                object : AdCallback() {
                                    override fun onAdLoaded(nativeAd: NativeAd) {
                                        super.onAdLoaded(nativeAd)
                                        // Unlike the exit dialog, isAdsEnabled() does not gate
                                        // the load here. It only picks which layout to inflate.
                                        val nativeLayout = if (AdManager.getInstance()
                                                .isAdsEnabled()
                                        ) R.layout.native_ads_home_no_border_above_button else R.layout.native_ads_home

                                        val adView =
                                            LayoutInflater.from(context).inflate(nativeLayout, null) as NativeAdView
                                        // The slot is cleared first, so a repeated callback
                                        // replaces the ad instead of stacking views.
                                        binding.frAds.run {
                                            removeAllViews()
                                            addView(adView)
                                        }
                                        AdManager.getInstance()
                                            .populateNativeAd(nativeAd, adView)
                                        setCancelable(true)
                                    }

                                    // On failure the slot is emptied and hidden, so no blank space
                                    // stays in the sheet.
                                    override fun onAdFailed() {
                                        super.onAdFailed()
                                            binding.frAds.removeAllViews()
                                            binding.frAds.visibility = View.GONE
                                            setCancelable(true)
                                    }
                                })

                    } catch (e: Exception) {
                        binding.frAds.removeAllViews()
                        binding.frAds.visibility = View.GONE
                        setCancelable(true)
                    }

                } else {
                    binding.frAds.removeAllViews()
                    binding.frAds.visibility = View.GONE
                    setCancelable(true)
                }
    }
    /**
     * Stays null until setListener is called; taps before then only re-apply the immersive flags.
     */
    private var listener: BottomSheetListener? = null

    fun setListener(listener: BottomSheetListener) {
        this.listener = listener

    }

    private fun bindClickListeners() {
        binding.apply {
            btnActiveStorage.setOnClickListener {
                listener?.onNegative()
                hideSystemUi(this@BottomSheetAdDialog)

            }
            btnActiveNotification.setOnClickListener {
                listener?.onPositive()
                hideSystemUi(this@BottomSheetAdDialog)
            }
        }
    }

    /**
     * ORs in the hide-navigation and sticky-immersive flags and keeps flags already set, such as
     * light status bar.
     */
    private fun hideSystemUi(dialog: Dialog) {
        dialog.window?.decorView?.let {
            it.systemUiVisibility = it.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Shows or hides the ad slot without starting or cancelling a load.
     */
    fun setAdsVisible(visible: Boolean) {
        if (visible) {
            binding.frAds.visibility = View.VISIBLE
        } else {
            binding.frAds.gone()
        }
    }
}
