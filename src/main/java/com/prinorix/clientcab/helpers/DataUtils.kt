/*
 * Read-only checks over the account data cached in InstaService, with no side effects.
 */
package com.prinorix.clientcab.helpers

import com.prinorix.clientcab.InstaService

object DataUtils {

    fun safeCheckIsUserInfoLoaded(): Boolean {
        return InstaService.userAccountInformation != null &&
                InstaService.userAccountInformationAdvancedMonth != null &&
                InstaService.userAccountInformationAdvancedHalfYear != null &&
                InstaService.userAccountInformationAdvancedYear != null
    }

    fun safeCheckIsActiveTradesExist(): Boolean {
        // Starts as true, so a null account record or a count that can't be turned into an Int
        // reports that trades exist. Only a readable count of zero or less gives false.
        var result = true

        try {
            result = InstaService.userAccountInformation!!.currentTradesCount.toInt() > 0
        }
        catch (e: Exception)
        {
            // Keep the default when the count can't be read
        }
        return result
    }

}
