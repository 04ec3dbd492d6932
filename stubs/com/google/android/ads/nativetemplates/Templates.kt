// Stand-in for the native-ad template view, which no registry here serves: it shows the ad's headline.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeTemplateStyle {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val headline = TextView(context).also { addView(it) }

    /**
     * Ignores the styles, unlike the real template view, which applies them.
     */
    fun setStyles(styles: NativeTemplateStyle) {}

    fun setNativeAd(ad: UnifiedNativeAd) {
        headline.text = ad.headline
    }
}
