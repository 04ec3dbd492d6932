/*
 * Stores the running launcher in the static MyClass holder, where it stays after this instance is
 * gone. The interstitial starts only when there is no saved state, so recreating the activity, as
 * after rotation, starts nothing new.
 */
package com.gd.wallpaperrobot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher. Opens the interstitial once, and the exit screen on Back.
 */
class MainActivity : AppCompatActivity() {

    object MyClass {
        var activity: Activity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyClass.activity = this
        if (savedInstanceState == null) {
            startActivity(Intent(this, InterActivity::class.java))
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, ExitActivity::class.java))
    }
}
