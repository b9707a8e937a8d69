/*
 * Animation listener whose start, end and repeat callbacks are all empty, so passing it adds no
 * behaviour to the animation.
 */
package com.prinorix.clientcab.ui

import android.view.animation.Animation

/**
 * Listener of the stats tab-shadow move; the shadow needs nothing done at any stage.
 */
class ShadowAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
