/*
 * Process-wide mutable settings in a companion object: language URL segments and code, a
 * first-load flag, the domain and the application context.
 */
package com.prinorix.clientcab

import android.content.Context

class StaticValues{
    companion object{
        lateinit var applicationContext : Context
        // По умолчанию русский
        var languageInUrlToCheck = "/ru"
        var languageInUrlToLoad = "/ru"
        var languageCode = "ru"
        var leftMenuFirstLoad = true
        var domain = "brokerhost.example"
    }
}
