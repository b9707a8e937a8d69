/*
 * Returns true only for exactly one space; other whitespace gives false.
 */
package com.prinorix.clientcab.ui

object IsSingleSpaceText : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text == " "
    }
}
