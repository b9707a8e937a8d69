/*
 * Authorizes the stored login and password on a background thread. When the response carries a
 * result object, it copies the demo and EU flags into InstaService and refreshes the saved account
 * entry with the server name. The response holder is then handed to InitializeAllScreensUpdate on
 * the UI thread, which reads owner and enableAnimations back through this task.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.api.APIAuthorization
import com.prinorix.clientcab.helpers.AccountStorageHelper
import kotlin.jvm.internal.Ref

class InitializeAllScreensTask(
    val owner: ActivityAction,
    val enableAnimations: Boolean
): Runnable {
    override fun run() {
        val requestAuthorizeData = Ref.ObjectRef<Pair<Any?, String>>()
        requestAuthorizeData.element = APIAuthorization.userAuthorizeData(InstaService.login, InstaService.password)
        if (requestAuthorizeData.element!!.first != null) {
            InstaService.accountIsDemo = (requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.isDemo
            InstaService.accountIsEU = ((requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.isEu)
            AccountStorageHelper.UpdateDataInAccountStack(owner, InstaService.login, (requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.serverName, (requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.isEu, (requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.isDemo)
        }
        // This is posted even when the result object is null, so the UI step can show the error
        // screens from the status text alone.
        owner.runOnUiThread(InitializeAllScreensUpdate(this, requestAuthorizeData))
    }
}
