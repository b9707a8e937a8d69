/*
 * Returns true only for the exact empty string; whitespace counts as non-empty.
 */
package com.prinorix.clientcab.ui

object IsEmptyText : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text == ""
    }
}
