package com.prinorix.clientcab.helpers

import android.app.Activity

import com.google.gson.Gson
import com.prinorix.clientcab.InstaService

object AccountStorageHelper
{
    var encryptedAccountStack: ByteArray? = null
    var encryptedAccountStackAlias: ByteArray? = null

    // Login is the key: AddToAccountStack keeps at most one item per login.
    var AccountStack: MutableList<AccountStackItem> = ArrayList()

    data class AccountStackItem(
      var Title: String = "",
      var Login: String = "",
      var Password: String = "",
      var Currency: String = "",
      var Server: String = "",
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
                AccountStack = users.toMutableList()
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
        val accountInformationItemExisted = AccountStack.find { p -> p.Login == login }
        // An unknown login finds null, so nothing changes and nothing is saved.
        if (AccountStack.contains(accountInformationItemExisted)) {
            accountInformationItemExisted!!.Server = Server
            accountInformationItemExisted!!.isEu = isEu
            accountInformationItemExisted!!.isDemo = isDemo

            val _AccountStack: String = Gson().toJson(AccountStack)
            CryptoUtils.SaveAccountStack(Activity, _AccountStack)
        }
    }

    fun EmptyAccountStack(Activity: Activity)
    {
        AccountStack.clear()
        val _AccountStack: String = Gson().toJson(AccountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }

    // Note isDemo precedes isEu here, unlike UpdateDataInAccountStack.
    fun AddToAccountStack(Activity: Activity, title: String, login: String, password: String, currency: String, Server: String, isDemo: Boolean, isEu: Boolean)
    {
        val accountInformationItemExisted = AccountStack.find { p -> p.Login == login }
        if (AccountStack.contains(accountInformationItemExisted)) {
            // Re-adding a login replaces its item and moves it to the end.
            AccountStack.remove(accountInformationItemExisted)
        }

        AccountStack.add(AccountStackItem(title, login, password, currency, Server, isDemo, isEu))
        val _AccountStack: String = Gson().toJson(AccountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }

    fun RemoveFromAccountStack(Activity: Activity, account: String)
    {
        val accountInformationItemExisted = AccountStack.find { p -> p.Login == account }
        // An unknown login removes nothing, but the list is still saved.
        AccountStack.remove(accountInformationItemExisted)
        val _AccountStack: String = Gson().toJson(AccountStack)
        CryptoUtils.SaveAccountStack(Activity, _AccountStack)
    }
}
