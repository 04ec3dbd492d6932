/*
 * Shows a native ad with one button that closes the screen. The ad is requested asynchronously in
 * onCreate using ConfigApp.ADMOB_NATIVE and is bound to the template view when it arrives. The
 * listener then sets the ad container to visible on load or gone on failure. The button and
 * container are found before the request because the callbacks dereference the container with !!.
 */
package com.gd.wallpaperrobot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions

class InterActivity : AppCompatActivity() {

    private var exit: Button? = null

    private var iklannative: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inter)

        exit = findViewById<Button>(R.id.tb_exit)
        iklannative = findViewById<RelativeLayout>(R.id.iklannative)


        val adLoader = AdLoader.Builder(this, ConfigApp.ADMOB_NATIVE)
            .forUnifiedNativeAd { unifiedNativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                // The template is fetched at delivery time, styled with defaults, and then given
                // the ad.
                val template = findViewById<TemplateView>(R.id.my_template)
                template.setStyles(styles)
                template.setNativeAd(unifiedNativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Hide the ad container when no ad could be loaded.
                    iklannative!!.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    iklannative!!.visibility = View.VISIBLE

                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build())
            .build()

        // Each onCreate makes one request, so a recreated activity requests again. The container
        // keeps its layout visibility until a callback fires.
        adLoader.loadAd(AdRequest.Builder().build())


        exit!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only this screen closes; unlike the exit screen, nothing else is finished.
                finish()
            }


        })
    }

    /**
     * Opens the given URL with an ACTION_VIEW intent, which is resolved by whichever app handles
     * that Uri.
     */
    internal fun gotoUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
