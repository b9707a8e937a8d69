/*
 * Compares a dotted version string against the version "1.5.5" written into the code, one segment
 * at a time. It returns true when the built-in version is greater than or equal to the given one,
 * and false otherwise.
 */
package com.prinorix.clientcab.helpers

object VersionHelper {

    fun CheckIfVersionLargerThanCurrent(version: String) : Boolean
    {

        try
        {
            val currentVersion = "1.5.5".split(".")
            val serverVersionSegments = version.split(".")

            if (currentVersion[0].toInt() > serverVersionSegments[0].toInt())
            {
                return true
            }
            else if (currentVersion[0].toInt() == serverVersionSegments[0].toInt())
            {
                 if (currentVersion[1].toInt() > serverVersionSegments[1].toInt())
                {
                    return true
                }
                 else if (currentVersion[1].toInt() == serverVersionSegments[1].toInt())
                 {
                     // Patch level decides ties: "1.5.3" and "1.5.5" give true, while "1.5.6"
                     // gives false, as does "1.6.0" one step earlier.
                     if (currentVersion[2].toInt() >= serverVersionSegments[2].toInt())
                     {
                        return true
                     }
                     else
                     {
                        return false
                     }
                 }
                 else
                 {
                    return false
                 }

            }
            else
            {
                return false
            }
        }
        catch (err: Exception)
        {
            return false
        }
    }
}
