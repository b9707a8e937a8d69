/*
 * Schedules a short flashing effect on a statistics TextView through a caller-supplied Handler,
 * timing every step from one start instant.
 */
package com.prinorix.clientcab.api

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import android.widget.TextView

/**
 * Blinks a stats label twice: alpha drops to 0.3 and comes back to 1 every 300 ms. Each step is
 * posted with the view as token, so the caller's removeCallbacksAndMessages(view) cancels a
 * running flash, and the flash that replaces it still ends at full alpha. context is not used.
 */
fun FlashStats(view: TextView, context: Activity, handler: Handler) {
    val start = SystemClock.uptimeMillis()
    // Steps 0 and 2 dim and steps 1 and 3 restore, at 0, 300, 600 and 900 ms.
    for (step in 0..3) {
        val alpha = if (step % 2 == 0) 0.3f else 1f
        handler.postAtTime({ view.alpha = alpha }, view, start + step * 300L)
    }
}
