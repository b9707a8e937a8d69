/*
 * Returns true only for an empty string.
 */
package com.prinorix.clientcab

internal object EmptyTextMatcher : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    return (text == "")
  }
}
