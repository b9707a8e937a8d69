/*
 * Handles the end of an expand or collapse animation on a closed-trade row. When the transition
 * ends or is cancelled, it removes the touch-blocking listener from the adapter's RecyclerView
 * after a 50 ms delay on the main thread. On end it also sets the layout's visibility. Start,
 * pause and resume do nothing.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

internal class ExpandTransitionListener(
    private val adapter: ClosedTradesAdapter,
    private val disabler: RecyclerView.OnItemTouchListener,
    private val ticket: Int,
    private val expandableLayout: LinearLayout
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {
        // The delay keeps touches blocked briefly after the animation settles; the cast fails if
        // parentView is not a RecyclerView.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                (adapter.parentView as RecyclerView).removeOnItemTouchListener(disabler)
            }
        }, 50)
        // Final visibility follows the ticket's expandState, already flipped by the click.
        if (adapter.expandState[ticket]) expandableLayout.visibility = View.VISIBLE else expandableLayout.visibility = View.GONE
    }

    /**
     * Cancel only unblocks touches and leaves visibility wherever the animation stopped.
     */
    override fun onTransitionCancel(transition: Transition) {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                (adapter.parentView as RecyclerView).removeOnItemTouchListener(disabler)
            }
        }, 50)
    }

    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}

}
