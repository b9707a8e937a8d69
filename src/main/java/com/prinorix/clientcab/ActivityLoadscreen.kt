/*
 * Splash screen that loads the stored tokens, PIN and accounts, then picks a server domain and
 * decides where the user goes next. A background thread fetches API2 data; on success its country
 * code feeds a second background thread that loads the domain, whose result becomes
 * StaticValues.domain. Every branch ends in StartAuthorize, which sends the user to PIN check when
 * a PIN and tokens are stored, or otherwise to the pre-login screen. onActivityResult then acts on
 * the PIN screen's result: 2 enters the app, and 3 wipes the login and starts again.
 */
package com.prinorix.clientcab

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.HelperThemeChange

class ActivityLoadscreen : AppCompatActivity() {
    /**
     * Set from storage in onCreate; empty means no PIN is stored, and it is passed to
     * ActivityPinCheck as the "pin" extra.
     */
    var encodedPin : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loadscreen)

        CryptoUtils.LoadTokens(this)
        encodedPin = CryptoUtils.LoadPin(this)
        AccountStorageHelper.InitializeAccountStack(this)
        StaticValues.applicationContext = getApplicationContext()


        findViewById<CamomileSpinner>(R.id.spinner1).start()

        // Request for API2
        var location : String? = ""
        // Network calls run off the main thread, and each result is handed back through
        // runOnUiThread before touching state or starting activities.
        Thread( Runnable {
            var api2Data = APIUserData.requestApi2Data()
            // transfer data to UI
            this.runOnUiThread(java.lang.Runnable {
                // Any status other than "ok" skips domain detection and keeps the current
                // StaticValues.domain.
                if (api2Data.second.equals("ok")) {
                    try {
                        location = api2Data.first!!.device.geo.countryCode
                        // Start API1
                        var domainRequest : String? = null
                        Thread( Runnable {
                            domainRequest = InstaService.loadDomain(location)
                            // transfer data to UI
                            this.runOnUiThread(java.lang.Runnable {
                                if (!domainRequest.equals("CONNECTION ERROR")) {
                                    StaticValues.domain = domainRequest!!.replace("https:", "").replace("www.", "").replace("/", "");
                                } else {
                                InstaService.ShowDebugConnectionToast(this, "Domain Detect Debug: connection error" )
                                 }
                                StartAuthorize()
                            })
                        }).start()
                        // End API1
                    }
                    catch (e: Exception)
                    {
                        // Reached when reading the country code throws, for example when
                        // api2Data.first is null.
                        StaticValues.domain = "broker.example"
                        StartAuthorize()
                    }
                } else {
                    StartAuthorize()
                }

            })
        }).start()
        // End API2
    }

    fun StartAuthorize()
    {
        // The non-short-circuit and means TokensExists is checked even when the PIN is empty.
        if (encodedPin.isNotEmpty() and CryptoUtils.TokensExists(this))
        {
            val intent = Intent(this, ActivityPinCheck::class.java)
            intent.putExtra("pin", encodedPin)
            startActivityForResult(intent, 1)

        }
        else
        {
            val intent = Intent(this, ActivityBeforeLogin::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The request code is not checked; result codes other than 2 and 3 leave the user on this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 2)
        {
            CryptoUtils.LoadTokens(this)
            InstaService.wasLogin = true
            val intent = Intent(this, ActivityAction::class.java)
            // Clearing the task means back from ActivityAction cannot return to the splash or PIN
            // screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()


        }
        if (resultCode == 3)
        {
            StaticValues.leftMenuFirstLoad = false
            InstaService.wasLogin = false
            InstaService.login = ""
            InstaService.loginDefaultToken = ""
            InstaService.loginSOAPToken = ""
            // Saving an empty PIN, and the tokens after they have been blanked, clears the stored
            // login so the next start goes straight to ActivityBeforeLogin.
            CryptoUtils.SavePin(this, "")
            CryptoUtils.SaveTokens(this)
            val intent = Intent(this, ActivityBeforeLogin::class.java)
            startActivity(intent)
            finish()
        }
    }
}
