/*
 * Stores the day/night choice as the "NightMode" boolean in the "SharedPrefs" file and treats a
 * missing flag as dark. It applies the choice to the given activity and also as the app-wide
 * default. The turn methods save the flag and then apply it, updateTheme reapplies the saved flag,
 * and isDarkTheme only reads it. Each apply path casts the activity to AppCompatActivity, so any
 * other Activity throws ClassCastException.
 */
package com.prinorix.clientcab.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

object HelperThemeChange {

    fun updateTheme(context: Activity) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        val dark = sharedPreferences.getBoolean("NightMode", true)

        if (dark)
        {
            (context as AppCompatActivity).delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            // The local mode covers this activity, the default mode covers activities created
            // afterwards, and applyDayNight puts the change into effect on this one now.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            context.delegate.applyDayNight()
        }
        else
        {
            (context as AppCompatActivity).delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            context.delegate.applyDayNight()
        }
    }

    fun turnDarkTheme(context: Activity) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("NightMode", true)
        // apply updates the in-memory value at once, so isDarkTheme and updateTheme see the new
        // choice even before the disk write ends.
        editor.apply()

        (context as AppCompatActivity).delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        context.delegate.applyDayNight()
    }

    fun turnLightTheme(context: Activity) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("NightMode", false)
        editor.apply()

        (context as AppCompatActivity).delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        context.delegate.applyDayNight()
    }

    fun isDarkTheme(context: Activity):Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("NightMode", true)
    }

}
