/*
 * Shows an exit confirmation dialog with fixed title and button texts and an optional native ad.
 * The first init block sizes the window to full width. The second sets the texts, wires the
 * buttons to an optional listener and starts the ad load. The ad is requested only when the
 * network is up, AdManager has ads enabled and AdConfig's exit flag is on, and every outcome marks
 * the dialog cancelable. Neither button dismisses the dialog, so the listener has to.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import callback.AdCallback
import app.ads.helpers.AdConfig
import app.ads.helpers.NetworkUtil
import app.databinding.DialogExitAppBinding
import com.pritevik.bptracking.diabetestracker.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager

class ExitDialog(
    private val context: Context,
) : Dialog(context, R.style.SheetDialog) {
    init {
        // Attributes are changed on the object and then written back through the setter, which
        // applies the full width and wrap-content height. window!! throws if the dialog has no
        // window.
        with(this.window!!.attributes) {
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this@ExitDialog.window!!.attributes = this
        }
    }

    interface OnExitListener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Initialized after the first init block and before the second, following declaration order,
     * so only the second block can use it.
     */
    private val binding: DialogExitAppBinding = DialogExitAppBinding.inflate(LayoutInflater.from(context))

    init {
        // Lets the window resize when the soft keyboard appears.
        this.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.apply {
            title.setText(R.string.msg_exist_app)
            btnCancel.setText(R.string.tt_cancel)
            btnContinue.setText(R.string.continue1)
        }
        setContentView(binding.root)
        bindClickListeners()
        loadNativeAd()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private var listener: OnExitListener? = null

    fun setListener(onExitDialogListener: OnExitListener?) {
        this.listener = onExitDialogListener
    }
    fun bindClickListeners() {
        binding.apply {
            btnContinue.setOnClickListener {
                // Without a listener, both buttons do nothing.
                if (listener != null) {
                    listener!!.onConfirm()
                }
            }

            btnCancel.setOnClickListener {
                if (listener != null) {
                    listener!!.cancel()
                }
            }
        }
    }

    private fun loadNativeAd() {
        if (NetworkUtil.isNetworkAvailable(context) && AdManager.getInstance().isAdsEnabled() && AdConfig.isLoadNativeExit) {
            AdManager.getInstance()
                .loadNativeAd(context, context.getString(R.string.native_exit),
                    object : AdCallback() {
                        override fun onAdLoaded(nativeAd: NativeAd?) {
                            val nativeLayout = R.layout.native_ads_home_no_border
                            val adView = LayoutInflater.from(context).inflate(nativeLayout, null) as NativeAdView
                            binding.nativeAds.run {
                                removeAllViews()
                                addView(adView)
                            }
                            AdManager.getInstance().populateNativeAd(nativeAd, adView)
                            setCancelable(true)

                        }

                        // Failure empties the slot but keeps its visibility, unlike
                        // BottomSheetAdDialog, which also hides it.
                        override fun onAdFailed() {
                            binding.nativeAds.removeAllViews()
                            setCancelable(true)
                        }
                    })
        } else {
            binding.nativeAds.removeAllViews()
            setCancelable(true)
        }
    }
}
