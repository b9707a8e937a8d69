/*
 * Returns true only for a string that is exactly one space.
 */
package com.prinorix.clientcab

internal object SpaceTextMatcher : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    return (text == " ")
  }
}
