/*
 * Confirms leaving the app by requesting one native ad asynchronously and showing or hiding the ad
 * container depending on the outcome. Cancel closes only this screen, exit also finishes the
 * activity held in MainActivity.MyClass, and rate opens this app's store page through gotoUrl. The
 * views are looked up first because the ad callbacks and the click listeners dereference them with
 * !!.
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

class ExitActivity : AppCompatActivity() {
    private var cancel: Button? = null
    private var exit: Button? = null
    private var rate: Button? = null
    /**
     * Holds the ad area, and only the ad listener changes its visibility: VISIBLE on load and GONE
     * on failure.
     */
    private var iklannative: RelativeLayout? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)

        cancel = findViewById<Button>(R.id.id_cancel)
        exit = findViewById<Button>(R.id.id_exit)
        rate = findViewById<Button>(R.id.id_rate)
        iklannative = findViewById<RelativeLayout>(R.id.iklannative)

        val adLoader = AdLoader.Builder(this, ConfigApp.ADMOB_NATIVE)
            .forUnifiedNativeAd { unifiedNativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                // The template is looked up again each time an ad arrives, and it gets the default
                // style before the ad is bound.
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

        // The request runs once per onCreate, so a recreated activity asks for a fresh ad.
        adLoader.loadAd(AdRequest.Builder().build())


        cancel!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }


        })

        exit!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
                // This screen finishes first, and the safe call means that a null reference in
                // MainActivity.MyClass leaves only this screen closed.
                MainActivity.MyClass.activity?.finish()
            }


        })

        rate!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                gotoUrl("https://play.google.com/store/apps/details?id=com.gd.wallpaperrobot")
            }


        })

    }

    /**
     * Parses the string into a Uri and hands it to whichever app handles ACTION_VIEW for that Uri.
     */
    internal fun gotoUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }




}
