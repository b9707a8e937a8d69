package com.prinorix.clientcab.helpers

import android.app.Activity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prinorix.clientcab.InstaService

object AccountStorageHelper
{
    var encryptedAccountStack: ByteArray? = null
    var encryptedAccountStackAlias: ByteArray? = null

    // Login is the key: AddToAccountStack keeps at most one item per login.
    var accountStack: MutableList<AccountStackItem> = ArrayList()

    data class AccountStackItem(
      @SerializedName("Title") var title: String = "",
      @SerializedName("Login") var login: String = "",
      @SerializedName("Password") var password: String = "",
      @SerializedName("Currency") var currency: String = "",
      @SerializedName("Server") var server: String = "",
      var isDemo: Boolean = false,
      var isEu: Boolean = false
    )

    fun InitializeAccountStack(Activity: Activity)
    {
        var _AccountStack =  CryptoUtils.LoadAccountStack(Activity)
        // Stored JSON replaces the list; a parse failure leaves the current list as is.
        if (_AccountStack != "")
        {
            try {
                val users = Gson().fromJson(_AccountStack, Array<AccountStackItem>::class.java)
                accountStack = users.toMutableList()
            } catch (ex: Exception) {
            }
        }
        else if (InstaService.login != "")
        {
            // Without a stored stack, the current session login is seeded and saved.
            AddToAccountStack(
                    Activity,
                    "PrinoRix Account",
                    InstaService.login,
                    InstaService.password,
                    "USD", "",
                    false, false
            )
        }
    }

    fun UpdateDataInAccountStack(Activity: Activity, login: String, Server: String, isEu: Boolean, isDemo: Boolean)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == login }
        // An unknown login finds null, so nothing changes and nothing is saved.
        if (accountStack.contains(accountInformationItemExisted)) {
            accountInformationItemExisted!!.server = Server
            accountInformationItemExisted!!.isEu = isEu
            accountInformationItemExisted!!.isDemo = isDemo

            val _AccountStack: String = Gson().toJson(accountStack)
            CryptoUtils.SaveAccountStack(Activity, _AccountStack)
        }
    }

    fun EmptyAccountStack(Activity: Activity)
    {
        accountStack.clear()
        val _AccountStack: String = Gson().toJson(accountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }

    // Note isDemo precedes isEu here, unlike UpdateDataInAccountStack.
    fun AddToAccountStack(Activity: Activity, title: String, login: String, password: String, currency: String, Server: String, isDemo: Boolean, isEu: Boolean)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == login }
        if (accountStack.contains(accountInformationItemExisted)) {
            // Re-adding a login replaces its item and moves it to the end.
            accountStack.remove(accountInformationItemExisted)
        }

        accountStack.add(AccountStackItem(title, login, password, currency, Server, isDemo, isEu))
        val _AccountStack: String = Gson().toJson(accountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }

    fun RemoveFromAccountStack(Activity: Activity, account: String)
    {
        val accountInformationItemExisted = accountStack.find { p -> p.login == account }
        // An unknown login removes nothing, but the list is still saved.
        accountStack.remove(accountInformationItemExisted)
        val _AccountStack: String = Gson().toJson(accountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }
}
