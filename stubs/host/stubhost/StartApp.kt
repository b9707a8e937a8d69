/*
 * The start (README): launches the app's launcher activity under Robolectric, its host, against the
 * stand-in broker server, follows each screen the app opens, prints it (activity and visible texts; on the
 * login screen also its News and Notifications tabs) and saves a screenshot of the last one to
 * target/start-screen.png. Run by `mvn test -Dtest=StartApp`.
 */
package stubhost

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinorix.clientcab.ActivityBeforeLogin
import com.prinorix.clientcab.ActivityLoadscreen
import com.prinorix.clientcab.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.setUp()
        var activity: Activity = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()
        show(activity)
        while (true) {
            activity = Driver.next(activity, 15_000) ?: break
            Driver.idle(8_000)
            show(activity)
        }
        if (activity is ActivityBeforeLogin) {
            // the login screen's News and Notifications tabs, filled from the server
            val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            for (tab in listOf(R.id.menu_action_news, R.id.menu_action_notifications)) {
                tabs.findViewById<View>(tab).performClick()
                Driver.idle(3_000)
                show(activity)
            }
        }
        val view = activity.window.decorView.rootView
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 720, 1280)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        Driver.texts(activity).forEach { println("   " + it.replace('\n', ' ')) }
    }
}
