package com.prinorix.clientcab

// Leave the screen

class BackPressedAction(private val activity: ActivityCreateAccount) : () -> Unit {

    override fun invoke() {
        // Closes the screen; the overridden back key is ignored while creation is active.
        this.activity.finish()
    }
}
