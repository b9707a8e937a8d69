package com.prinorix.clientcab

// Call onBackPressed()

class BackPressedFallbackAction(private val activity: ActivityCreateAccount) : () -> Unit {

    override fun invoke() {
        // Closes the screen the same way the back key does.
        this.activity.onBackPressed()
    }
}
