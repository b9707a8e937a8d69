/*
 * Helpers for views and numbers. They round Float and Double values by formatting them as text and
 * parsing that back, and they reveal a set of views by hiding them and pushing them down at once,
 * then fading and sliding them back. They swap two views with a horizontal slide, optionally
 * locking a bottom navigation menu while it runs. They also animate a left margin, scale margins,
 * and ignore repeated clicks. The animation helpers need views whose layout params are
 * MarginLayoutParams, and they schedule their later steps through Handlers on the main looper.
 */
package com.prinorix.clientcab.helpers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Locale

object UIGlobalUtils {
    /**
     * The format uses Locale.ENGLISH so the decimal separator is a dot, which toFloat can parse;
     * for example, 3.14159f with 2 places becomes "3.14" and then 3.14f.
     */
    fun Float.roundTo(decimalPlaces: Int): Float = "%.${decimalPlaces}f".format(Locale.ENGLISH, this).toFloat()

    /**
     * An extension's receiver compiles to the first parameter, so this wrapper and the extension
     * would share one JVM signature; the JvmName keeps them apart.
     */
    @JvmName("roundToOf")
    fun roundTo(value: Float, decimalPlaces: Int) = value.roundTo(decimalPlaces)

    // The same for money, which needs more digits than a Float keeps: 1234567.891 gives 1234567.89.
    fun roundTo(value: Double, decimalPlaces: Int): Double = "%.${decimalPlaces}f".format(Locale.ENGLISH, value).toDouble()

    /**
     * JvmName separates this wrapper from the Set<View> extension, which compiles to the same JVM
     * signature.
     */
    @JvmName("makeNotFadedOf")
    fun makeNotFaded(views: Set<View>, delay: Long, duration: Long, withShadowLayoutFix: Boolean, inSeparateView: Boolean) =
        views.makeNotFaded(delay, duration, withShadowLayoutFix, inSeparateView)

    /**
     * The toRight argument is passed by position into the extension's leftToRight parameter.
     */
    @JvmName("replaceBySwipeOf")
    fun replaceBySwipe(views: Set<View>, delay: Long = 0, duration: Long, toRight: Boolean, withBottomNavigation: Boolean) =
        views.replaceBySwipe(delay, duration, toRight, withBottomNavigation)

    /**
     * Runs in two phases. First, each view's top margin is saved and the view is made transparent
     * and moved down at once. Then posted runnables put the margins back and, after delay ms,
     * animate alpha and translationY back. Any view without MarginLayoutParams throws
     * ClassCastException on the cast.
     */
    fun Set<View>.makeNotFaded(
        delay: Long,
        duration: Long,
        withShadowLayoutFix: Boolean,
        inSeparateView: Boolean
    ) {
        // The later passes read this list and positionY by the same index, so the set must not
        // change before the posted runnables run.
        val normalMarginTop = ArrayList<Int>()

        val positionY = ArrayList<Float>()


        this.withIndex().forEach {
            normalMarginTop.add((it.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

            // The -1000 margin stays in place until the first posted runnable writes back the
            // saved margin.
            if (withShadowLayoutFix) {
                (it.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -1000

                if (!inSeparateView) {
                    // The listener removes itself, so it runs only on the first layout after this
                    // call. There it fixes the params to the pixel width and height measured in
                    // that layout.
                    it.value.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                it.value.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                val params = it.value.layoutParams

                                params.width = it.value.width
                                params.height = it.value.height

                                it.value.layoutParams = params
                                it.value.requestLayout()
                                it.value.postInvalidate()
                            }
                        })
                }
            }

            // Offsets each view further down by its position in iteration order, e.g. translationY
            // 0 gives 300 for index 0 and 900 for index 2.
            val parkedY = it.value.translationY + (it.index + 1) * 300

            // A zero-duration animator jumps to its end value, so the view becomes fully
            // transparent at once.
            val animator =
                ObjectAnimator.ofFloat(it.value, "alpha", 3f, 0f)
            animator.duration = 0
            val animatorSet = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.start()

            // This jump also uses duration 0, so the view lands at parkedY without visible motion.
            val animator2 =
                ObjectAnimator.ofFloat(it.value, "translationY", it.value.translationY, parkedY)
            animator2.duration = 0
            val animatorSet2 = AnimatorSet()
            animatorSet2.play(animator2)
            animatorSet2.start()

            positionY.add(parkedY)
        }

        // A delay of 0 still defers this block to a later main-looper turn, after this method has
        // returned.
        Handler(Looper.getMainLooper()).postDelayed({
            this.withIndex().forEach {
                (it.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    normalMarginTop[it.index]
            }

            // The reveal starts delay ms after the margins are restored.
            Handler(Looper.getMainLooper()).postDelayed({
                this.withIndex().forEach {
                    // Removes the same per-index offset again, e.g. 300 - 300 = 0 for index 0.
                    val restoredY = positionY[it.index] - (it.index + 1) * 300

                    // The fade lasts 500 ms longer than the slide; with duration 300, the slide
                    // takes 300 ms and the fade 800 ms.
                    val animator2 =
                        ObjectAnimator.ofFloat(it.value, "alpha", 0f, 3f)
                    animator2.duration = duration + 500
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.play(animator2)
                    animatorSet2.start()


                    // The slide starts from the current translationY rather than the stored parked
                    // value, so any change made in between is carried along.
                    val animator =
                        ObjectAnimator.ofFloat(it.value, "translationY", it.value.translationY, restoredY)
                    animator.duration = duration
                    val animatorSet = AnimatorSet()
                    animatorSet.play(animator)
                    animatorSet.start()

                    positionY[it.index] = restoredY
                }
            }, delay)
        }, 0)
    }

    /**
     * Element 0 is the view that leaves, element 1 the view that enters, and element 2 is the
     * BottomNavigationView when withBottomNavigation is true. Fewer elements throw
     * IndexOutOfBoundsException. The steps are chained through listeners: park the entering view
     * off-side, wait delay ms, then slide both views together, hide the leaving view and reset its
     * offset.
     */
    fun Set<View>.replaceBySwipe(
        delay: Long,
        duration: Long,
        leftToRight: Boolean,
        withBottomNavigation: Boolean
    ) {
        val secondElement = elementAt(1)
        secondElement.visibility = View.GONE

        val firstElement = elementAt(0)
        firstElement.visibility = View.VISIBLE

        var navigation: BottomNavigationView? = null

        if (withBottomNavigation) {
            // The menu items stay disabled until the entering view's slide ends.
            navigation = elementAt(2) as BottomNavigationView
            val menu = navigation.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = false
            }
        }

        val startPositionX = 0f
        // Width is zero before the view has been laid out, which makes every offset below zero.
        val widthElement = firstElement.width.toFloat()
        // For width 400 and leftToRight true, the entering view is parked at +520 and the leaving
        // view slides to -520; false mirrors both signs.
        val coef = if (leftToRight) 1 else -1
        val firstX = secondElement.translationX

        val animator = ObjectAnimator.ofFloat(
            secondElement, "translationX", firstX,
            coef * (widthElement * 1.3f)
        )
        animator.duration = 0

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // The entering view becomes visible only after it has been parked off-side, so it
                // does not flash at its old position.
                override fun onAnimationEnd(animation: Animator) {
                    secondElement.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        val secondX = firstElement.translationX

                        val animator2 = ObjectAnimator.ofFloat(
                            firstElement, "translationX", secondX,
                            coef * -(widthElement * 1.3f)
                        )
                        animator2.duration = duration

                        val animatorSet2 = AnimatorSet()
                        animatorSet2.play(animator2)
                        animatorSet2.addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    // Hiding the leaving view first lets its translation be reset
                                    // to 0 ten ms later without a visible jump.
                                    firstElement.visibility = View.GONE

                                    Handler(Looper.getMainLooper()).postDelayed({
                                        val lastX = firstElement.translationX

                                        val animator3 = ObjectAnimator.ofFloat(
                                            firstElement, "translationX", lastX,
                                            startPositionX
                                        )
                                        animator3.duration = 0

                                        val animatorSet3 = AnimatorSet()
                                        animatorSet3.play(animator3)
                                        animatorSet3.start()

                                    }, 10)
                                }

                                // Both slides share duration and start together, so the entering
                                // view reaches 0 while the leaving view moves away.
                                override fun onAnimationStart(animation: Animator) {
                                    val animator3 = ObjectAnimator.ofFloat(
                                        secondElement, "translationX", secondElement.translationX,
                                        startPositionX
                                    )
                                    animator3.duration = duration

                                    val animatorSet3 = AnimatorSet()
                                    animatorSet3.addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {
                                            if (withBottomNavigation) {
                                                // The non-null assertion holds because navigation is
                                                // assigned whenever withBottomNavigation is true.
                                                val menu = navigation!!.menu
                                                for (i in 0 until menu.size()) {
                                                    val menuItem = menu.getItem(i)
                                                    menuItem.isEnabled = true
                                                }
                                            }
                                        }
                                    })
                                    animatorSet3.play(animator3)
                                    animatorSet3.start()
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                            }
                        )
                        animatorSet2.start()
                    }, delay)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}

            }
        )
        animatorSet.start()
    }

    /**
     * Moves a view by rewriting its left margin on every frame of a classic Animation; the view
     * needs MarginLayoutParams.
     */
    class shadowMoveAnimation(
        var view: View,
        val startPositionX: Int,
        var newPositionX: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear interpolation truncated to Int; from 0 to 200, an interpolatedTime of 0.5
            // gives 100.
            val newPos =
                (startPositionX + (newPositionX - startPositionX) * interpolatedTime).toInt()

            val layoutParams: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.leftMargin = newPos
            view.layoutParams = layoutParams

            view.requestLayout()
        }

        /**
         * Returning true tells the framework that this animation changes the view's layout bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Scales only the margins whose factor is given and leaves the rest. Results are truncated
     * toward zero, so a top margin of 15 times 1.5 becomes 22. Views without MarginLayoutParams
     * are left untouched.
     */
    fun View.marginMultiply(
        leftCoef: Float? = null,
        multiplierTop: Float? = null,
        rightCoef: Float? = null,
        bottomCoef: Float? = null
    ) {
        val marginLayoutParam = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        marginLayoutParam.apply {
            leftCoef?.let { leftMargin = (leftMargin * it).toInt() }
            multiplierTop?.let { topMargin = (topMargin * it).toInt() }
            rightCoef?.let { rightMargin = (rightMargin * it).toInt() }
            bottomCoef?.let { bottomMargin = (bottomMargin * it).toInt() }
        }
    }

    /**
     * Exposes only the top and bottom factors; the left and right margins keep their values.
     */
    fun marginMultiply(view: View, multiplierTop: Float? = null, multiplierBottom: Float? = null) =
        view.marginMultiply(multiplierTop = multiplierTop, bottomCoef = multiplierBottom)

    /**
     * Reified T makes the runtime type check possible; the block runs only when the params are of
     * type T, and the params are not reassigned afterwards.
     */
    inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
        if (layoutParams is T) block(layoutParams as T)
    }

    fun View.setOnSingleClickListener(block: () -> Unit) {
        // Each call creates a new listener, so each view gets its own click timer.
        OnSingleClickListener(block).let(::setOnClickListener)
    }

    @JvmName("setOnSingleClickListenerOn")
    fun setOnSingleClickListener(view: View, block: () -> Unit) = view.setOnSingleClickListener(block)

    /**
     * Accepts a click only if at least 700 ms have passed since the last accepted one. For
     * example, after a click accepted at 1000, a click at 1500 is ignored and one at 1800 runs.
     * Ignored clicks do not restart the timer.
     */
    class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
        // Starting at 0 lets the first click through whenever elapsedRealtime reads at least 700.
        private var lastClickTime: Long = 0
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700) return
            lastClickTime = SystemClock.elapsedRealtime()
            block()
        }
    }
}
