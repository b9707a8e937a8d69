/*
 * Makes the first occurrence of a phrase inside a TextView clickable, forwarding the tap to a
 * one-method listener. MakeClickify finds the phrase, attaches a ClickSpan over it and makes sure
 * the view has a LinkMovementMethod. Without that movement method the view would not pass touches
 * to spans. The span draws the phrase in the theme blue without an underline.
 */
package com.prinorix.clientcab.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.prinorix.clientcab.R

// Помогает кликабельным текстовым фразам стать ссылками
object UIHyperlinkUtils {

    /**
     * ClickSpan.OnClickListener is a fun onClick : Unit
     */
    fun MakeClickify(view: TextView, clickableText: String, listener: ClickSpan.OnClickListener) {
        val span: ClickSpan
        val text = view.text
        val string = text.toString()

        span = ClickSpan(listener, view.context.resources.getColor(R.color.theme_color_blue))

        // indexOf is case-sensitive and finds only the first match. Further occurrences stay plain
        // text.
        val start = string.indexOf(clickableText)
        val end = start + clickableText.length
        // A missing phrase leaves the view untouched. The end value computed above is simply not
        // used in that case.
        if (start == -1) return

        // Text that is already Spannable is changed in place. Other text is copied into a
        // SpannableString, which must be assigned back to the view for the span to show.
        if (text is Spannable) {
            text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val s = SpannableString.valueOf(text)
            s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = s
        }

        val m = view.movementMethod
        // A view that already has a LinkMovementMethod keeps it. Any other movement method is
        // replaced.
        if (m == null || m !is LinkMovementMethod) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    class ClickSpan(private val mListener: OnClickListener, var color: Int) : ClickableSpan() {

        interface OnClickListener {
            fun onClick()
        }

        // Убирает подчеркивание и задает цвет
        override fun updateDrawState(drawState: TextPaint) {
            // The super call sets the default link styling first, so that the two lines below
            // override its underline and colour.
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = color
        }

        override fun onClick(widget: View) {
            mListener.onClick()
        }
    }
}
