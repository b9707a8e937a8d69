package com.prinorix.clientcab.ui.adapters

/**
 * One right-sidebar message; an empty image means no picture.
 */
data class MessagesItem(
    var image: String,
    var text: String,
    var link: String,
    var buttonText: String,
    var buttonColor: String,
    var euroAvailable: Boolean,
    var dieDate: Int
)
