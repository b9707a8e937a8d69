/*
 * Drives the app from the load screen through the login form to the main screen. Driver.next waits
 * for each activity the previous one starts, and the casts throw if another screen, or none,
 * opens.
 */
package com.prinorix.clientcab

import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.Robolectric
import stubhost.Driver

/** From the launcher through the login form, as a person signs in: the main screen the app opens. */
fun signInFromLauncher(login: String, password: String): ActivityAction {
    val splash = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()
    val form = Driver.next(splash) as ActivityBeforeLogin
    form.findViewById<TextInputEditText>(R.id.inputLogin).setText(login)
    form.findViewById<TextInputEditText>(R.id.inputPassword).setText(password)
    Driver.idle(2_000)
    form.findViewById<Button>(R.id.loginButton).performClick()
    return Driver.next(form) as ActivityAction
}
