/*
 * Shows the HTML passed in the "text" intent extra inside a bottom sheet that opens expanded, and
 * finishes the activity once the user swipes the sheet to hidden.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinorix.clientcab.helpers.HelperThemeChange

import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class ActivityEluaView : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is applied before super.onCreate and setContentView so the inflated views pick it
    // up.
    HelperThemeChange.updateTheme(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_elua_view)
    // A missing extra becomes an empty string, so setHtml always gets a non-null value.
    val text = intent.getStringExtra("text") ?: ""
    findViewById<HtmlTextView>(R.id.text_view_content).setHtml(text, HtmlResImageGetter(this))
    val sheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottom_sheet))
    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    // The sheet must be hideable, or it could never reach STATE_HIDDEN and the callback below
    // would never finish the activity.
    sheetBehavior.isHideable = true
    sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) { }
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          finish()
        }
      }
    })
  }
}
