/*
 * Keeps an in-memory list of saved accounts. InitializeAccountStack loads it from
 * CryptoUtils.LoadAccountStack as Gson JSON, so it should run before the other calls. The add,
 * update, remove and empty calls then change accountStack and write the whole list back through
 * CryptoUtils.SaveAccountStack. Entries are matched by login only, and the first match is used.
 */
package com.prinorix.clientcab.helpers

import android.app.Activity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prinorix.clientcab.InstaService

object AccountStorageHelper
{
    var encryptedAccountStack: ByteArray? = null
    var encryptedAccountStackAlias: ByteArray? = null

    var accountStack: MutableList<AccountStackItem> = ArrayList()

    // Gson reads and writes the keys Title, Login, Password, Currency and Server. isDemo and isEu
    // use their field names as JSON keys.
    data class AccountStackItem(
      @SerializedName("Title") var title: String = "",
      @SerializedName("Login") var login: String = "",
      @SerializedName("Password") var password: String = "",
      @SerializedName("Currency") var currency: String = "",
      @SerializedName("Server") var server: String = "",
      var isDemo: Boolean = false,
      var isEu: Boolean = false
    )

    fun InitializeAccountStack(activity: Activity)
    {
        val accountStackJson =  CryptoUtils.LoadAccountStack(activity)
        // An empty string means nothing is stored. In that case, if InstaService holds a login,
        // that session is added as the first entry with USD, an empty server and both flags false.
        if (accountStackJson != "")
        {
            // If parsing throws, the exception is ignored and accountStack keeps whatever it held
            // before.
            try {
                val users = Gson().fromJson(accountStackJson, Array<AccountStackItem>::class.java)
                accountStack = users.toMutableList()
            } catch (ex: Exception) {
            }
        }
        else if (InstaService.login != "")
        {
            AddToAccountStack(
                    activity,
                    "PrinoRix Account",
                    InstaService.login,
                    InstaService.password,
                    "USD", "",
                    false, false
            )
        }
    }

    fun UpdateDataInAccountStack(activity: Activity, login: String, server: String, isEu: Boolean, isDemo: Boolean)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == login }
        // find yields null when no login matches, and contains(null) is then false. An unknown
        // login changes nothing and nothing is saved.
        if (accountStack.contains(accountInformationItemExisted)) {
            accountInformationItemExisted!!.server = server
            accountInformationItemExisted.isEu = isEu
            accountInformationItemExisted.isDemo = isDemo

            CryptoUtils.SaveAccountStack(activity, Gson().toJson(accountStack))
        }
    }

    fun EmptyAccountStack(activity: Activity)
    {
        accountStack.clear()
        CryptoUtils.SaveAccountStack(activity, Gson().toJson(accountStack))
    }

    fun AddToAccountStack(activity: Activity, title: String, login: String, password: String, currency: String, server: String, isDemo: Boolean, isEu: Boolean)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == login }
        // The old entry is removed and the new one is appended, so a re-added account moves to the
        // end of the list.
        if (accountStack.contains(accountInformationItemExisted)) {
            accountStack.remove(accountInformationItemExisted)
        }

        accountStack.add(AccountStackItem(title, login, password, currency, server, isDemo, isEu))
        CryptoUtils.SaveAccountStack(activity, Gson().toJson(accountStack))
    }

    fun RemoveFromAccountStack(activity: Activity, account: String)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == account }
        // With no match, remove(null) removes nothing, but the unchanged list is still saved.
        accountStack.remove(accountInformationItemExisted)
        CryptoUtils.SaveAccountStack(activity, Gson().toJson(accountStack))
    }
}
