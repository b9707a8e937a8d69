/*
 * Part of the host: runs the app's activities under Robolectric the way a phone would. Robolectric starts
 * no activity by itself and runs the main looper only when asked, so this idles the looper while the
 * app's background threads work, opens each activity the app starts and hands results back to the
 * activity that asked for them.
 */
package stubhost

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

object Driver {
    /** Runs the main looper (its clock moving on too) until [done] holds or [timeoutMs] real time passes. */
    fun idle(timeoutMs: Long = 20_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 100 ms but sleeps only 20 ms of real time.
            // Delayed messages can therefore come due sooner than on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Idles until [from] starts another activity, then creates, starts and resumes it. */
    fun next(from: Activity, timeoutMs: Long = 20_000): Activity? {
        var intent: Intent? = null
        idle(timeoutMs) { intent = shadowOf(from).peekNextStartedActivityForResult()?.intent; intent != null }
        val started = shadowOf(from).nextStartedActivityForResult ?: return null
        val cls = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, started.intent).setup().get()
    }

    /** Hands [child]'s result to [parent], as the system does when the child finishes. */
    fun returnResult(parent: Activity, child: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** The texts a person sees on [activity]'s screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
