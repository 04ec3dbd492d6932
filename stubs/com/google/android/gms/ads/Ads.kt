// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

open class AdListener {
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdLoaded() {}
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdLoader(private val builder: Builder) {

    /**
     * Fakes a headline-only ad from connectivity alone, whereas the real SDK fetches one over the
     * network.
     */
    fun loadAd(request: AdRequest) = Handler(Looper.getMainLooper()).post {
        val connectivity = builder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected == true) {
            builder.nativeAdListener?.onUnifiedNativeAdLoaded(UnifiedNativeAd("Test ad for " + builder.adUnitId))
            builder.adListener.onAdLoaded()
        } else {
            builder.adListener.onAdFailedToLoad(2)
        }
    }

    class Builder(val context: Context, val adUnitId: String) {
        var nativeAdListener: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener? = null
        var adListener = AdListener()

        fun forUnifiedNativeAd(listener: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        /**
         * Ignores the options, unlike the real builder.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(this)
    }
}
