/*
 * Holds two private argument-key constants, visible only inside this file.
 */
@file:JvmName("_FragmentTestSomeKt")

package com.prinorix.clientcab.ui

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
