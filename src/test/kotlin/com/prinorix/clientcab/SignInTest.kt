package com.prinorix.clientcab

import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubhost.Driver
import stubhost.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {
    @Before
    fun host() = Host.setUp()

    @Test
    fun seededAccountSignsInFromTheLauncherAndReachesTheMainScreen() {
        val splash = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()
        val login = Driver.next(splash) as ActivityBeforeLogin
        login.findViewById<TextInputEditText>(R.id.inputLogin).setText("1001")
        login.findViewById<TextInputEditText>(R.id.inputPassword).setText("Secret1001")
        Driver.idle(2_000)
        login.findViewById<Button>(R.id.loginButton).performClick()
        val main = Driver.next(login)
        assertTrue(main is ActivityAction)
        assertEquals("1001", InstaService.login)
        Driver.idle(15_000) { Driver.texts(main!!).isNotEmpty() && InstaService.userAccountInformation?.name != "" }
        println(Driver.texts(main!!))
    }
}
