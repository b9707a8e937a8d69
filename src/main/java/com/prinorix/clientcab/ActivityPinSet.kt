/*
 * Runs a two-step PIN setup screen: the user types a four-digit PIN, then types it again, and the
 * screen hands the PIN back to whoever launched it only if both entries match. Each digit button
 * feeds processPinEnter and the delete button feeds processPinDelete. The firstWrite flag decides
 * whether a tap goes to enterPinCodeFirst or enterPinCodeSecond, and the four star views always
 * show how many digits the active buffer holds. A mismatch shows an error, locks the digits for
 * 600 ms and restarts from the first entry. A match returns the PIN under the "pin" extra with
 * result code 1 and closes the screen.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils

class ActivityPinSet : AppCompatActivity() {
    /**
     * True while the first entry is being typed; it turns false as soon as the fourth digit of the
     * first entry arrives, and turns true again only after a mismatch reset.
     */
    var firstWrite = true
    /**
     * Digits of the first entry, stored as text so leading zeros survive; it never grows past four
     * characters.
     */
    var enterPinCodeFirst = ""
    /**
     * Digits of the confirmation entry, compared as a string against enterPinCodeFirst once it
     * reaches four characters.
     */
    var enterPinCodeSecond = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView, so the inflated views
        // pick up the chosen theme.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        // On small screens the four pin sections get their margins scaled by 0.2 or 0.3, and the
        // title margin is scaled to zero, so the keypad fits.
        if (InstaService.isSmallScreen) {
            UIGlobalUtils.marginMultiply(findViewById<View>(R.id.pinSectionLayoutOne), 0.2f)
            UIGlobalUtils.marginMultiply(findViewById<View>(R.id.pinSectionLayoutTwo), 0.3f)
            UIGlobalUtils.marginMultiply(findViewById<View>(R.id.pinSectionLayoutThree), 0.3f)
            UIGlobalUtils.marginMultiply(findViewById<View>(R.id.pinSectionLayoutFour), 0.3f)
            UIGlobalUtils.marginMultiply(findViewById<View>(R.id.title_text_view), 0f)
        }

        // The login button from the shared layout is hidden, because this screen finishes on its
        // own after a match.
        findViewById<ImageView>(R.id.button_login).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.title_text_view).text = InstaText.strPinCreate

        // The back arrow goes through this class's onBackPressed override, so it cancels the same
        // way as the system back key.
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            this.onBackPressed()
        }

        findViewById<ImageView>(R.id.button_delete).setOnClickListener {
            processPinDelete()
        }

        // Each digit button passes its own value, so the buffer receives the digits in the order
        // they are tapped; for example, 0, 4, 0, 7 gives "0407".
        findViewById<TextView>(R.id.button_0).setOnClickListener {
            processPinEnter(0)
        }

        findViewById<TextView>(R.id.button_1).setOnClickListener {
            processPinEnter(1)
        }

        findViewById<TextView>(R.id.button_2).setOnClickListener {
            processPinEnter(2)
        }

        findViewById<TextView>(R.id.button_3).setOnClickListener {
            processPinEnter(3)
        }

        findViewById<TextView>(R.id.button_4).setOnClickListener {
            processPinEnter(4)
        }

        findViewById<TextView>(R.id.button_5).setOnClickListener {
            processPinEnter(5)
        }

        findViewById<TextView>(R.id.button_6).setOnClickListener {
            processPinEnter(6)
        }

        findViewById<TextView>(R.id.button_7).setOnClickListener {
            processPinEnter(7)
        }

        findViewById<TextView>(R.id.button_8).setOnClickListener {
            processPinEnter(8)
        }

        findViewById<TextView>(R.id.button_9).setOnClickListener {
            processPinEnter(9)
        }
    }

    /**
     * Uses the buffer length before the last character is removed to choose which stars to show.
     * For example, at length 3 the first two stars are shown, which matches the two digits that
     * remain after deletion.
     */
    fun processPinDelete() {
        // There is no length 4 branch here, because reaching four digits in the first entry sets
        // firstWrite to false.
        if (firstWrite) {
            if (enterPinCodeFirst.length == 1) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            if (enterPinCodeFirst.length == 2) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            if (enterPinCodeFirst.length == 3) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            // The emptiness guard makes delete on an empty buffer do nothing instead of calling
            // substring(0, -1).
            if (enterPinCodeFirst.isNotEmpty()) enterPinCodeFirst =
                enterPinCodeFirst.substring(0, enterPinCodeFirst.length - 1)
        } else {
            // This branch also serves taps made during the 300 ms pause after the first entry,
            // because firstWrite is already false by then.
            if (enterPinCodeSecond.length == 1) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            if (enterPinCodeSecond.length == 2) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            if (enterPinCodeSecond.length == 3) {
                this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
            }
            // Only the last digit is dropped, so the earlier digits of the confirmation stay in
            // place.
            if (enterPinCodeSecond.isNotEmpty()) enterPinCodeSecond =
                enterPinCodeSecond.substring(0, enterPinCodeSecond.length - 1)
        }
    }

    /**
     * Appends one digit to the active buffer and redraws the stars from the new length. At length
     * 4 it either switches to the confirmation step or compares the two entries.
     */
    fun processPinEnter(num: Int) {
        if (firstWrite) {
            // Taps beyond four digits are ignored, which keeps every buffer at four characters or
            // fewer.
            if (enterPinCodeFirst.length < 4) {
                enterPinCodeFirst += num.toString()

                if (enterPinCodeFirst.length == 1) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                if (enterPinCodeFirst.length == 2) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                if (enterPinCodeFirst.length == 3) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                // The fourth star is shown first, so the user sees the entry as complete before
                // the screen resets for the repeat.
                if (enterPinCodeFirst.length == 4) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.VISIBLE
                    // The flag is flipped right away rather than after the pause, so any tap
                    // during the next 300 ms is counted toward the confirmation.
                    firstWrite = false

                    // The wait runs on a worker thread so the UI thread is not blocked; the view
                    // changes are posted back with runOnUiThread because Android views may only be
                    // touched from the UI thread.
                    Thread {
                        Thread.sleep(300)
                        this@ActivityPinSet.runOnUiThread {
                            this@ActivityPinSet.findViewById<TextView>(R.id.title_text_view).text =
                                InstaText.strPinRepeat
                            this@ActivityPinSet.findViewById<TextView>(R.id.starOne).visibility = View.INVISIBLE
                            this@ActivityPinSet.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                            this@ActivityPinSet.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                            this@ActivityPinSet.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                        }
                    }.start()
                }
            }
        } else {
            if (enterPinCodeSecond.length < 4) {
                enterPinCodeSecond += num.toString()

                if (enterPinCodeSecond.length == 1) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                if (enterPinCodeSecond.length == 2) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                if (enterPinCodeSecond.length == 3) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                }
                // Reaching four confirmation digits is the only place the two entries are
                // compared.
                if (enterPinCodeSecond.length == 4) {
                    this.findViewById<TextView>(R.id.starOne).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starTwo).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starThree).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.starFour).visibility = View.VISIBLE

                    // The comparison is on the full strings, so "1234" and "1243" count as a
                    // mismatch even though they use the same digits.
                    if (enterPinCodeFirst != enterPinCodeSecond) {
                        this.findViewById<TextView>(R.id.pinDoesntMatch).text = InstaText.strPinWrong
                        this.findViewById<TextView>(R.id.pinDoesntMatch).visibility = View.VISIBLE
                        // Only the ten digit buttons are made unclickable during the error pause;
                        // the delete and back buttons keep working.
                        this.findViewById<TextView>(R.id.button_0).isClickable = false
                        this.findViewById<TextView>(R.id.button_1).isClickable = false
                        this.findViewById<TextView>(R.id.button_2).isClickable = false
                        this.findViewById<TextView>(R.id.button_3).isClickable = false
                        this.findViewById<TextView>(R.id.button_4).isClickable = false
                        this.findViewById<TextView>(R.id.button_5).isClickable = false
                        this.findViewById<TextView>(R.id.button_6).isClickable = false
                        this.findViewById<TextView>(R.id.button_7).isClickable = false
                        this.findViewById<TextView>(R.id.button_8).isClickable = false
                        this.findViewById<TextView>(R.id.button_9).isClickable = false

                        // After 600 ms the error is hidden, the digits are unlocked and the screen
                        // returns to the create step. Both buffers are cleared, so the user
                        // re-enters the PIN from the beginning.
                        Thread {
                            Thread.sleep(600)
                            this@ActivityPinSet.runOnUiThread {
                                this@ActivityPinSet.findViewById<TextView>(R.id.pinDoesntMatch).visibility = View.INVISIBLE
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_0).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_1).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_2).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_3).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_4).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_5).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_6).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_7).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_8).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.button_9).isClickable = true
                                this@ActivityPinSet.findViewById<TextView>(R.id.title_text_view).text =
                                    InstaText.strPinCreate

                                // Resetting firstWrite together with both buffers sends the next
                                // tap into a fresh first entry.
                                firstWrite = true
                                enterPinCodeFirst = ""
                                enterPinCodeSecond = ""
                                this@ActivityPinSet.findViewById<TextView>(R.id.starOne).visibility = View.INVISIBLE
                                this@ActivityPinSet.findViewById<TextView>(R.id.starTwo).visibility = View.INVISIBLE
                                this@ActivityPinSet.findViewById<TextView>(R.id.starThree).visibility = View.INVISIBLE
                                this@ActivityPinSet.findViewById<TextView>(R.id.starFour).visibility = View.INVISIBLE
                            }
                        }.start()
                    } else {
                        this@ActivityPinSet.findViewById<TextView>(R.id.title_text_view).text =
                            InstaText.strPinSuccessful

                        // The digits are locked so that no tap can change the buffers during the
                        // 300 ms before the screen closes.
                        this.findViewById<TextView>(R.id.button_0).isClickable = false
                        this.findViewById<TextView>(R.id.button_1).isClickable = false
                        this.findViewById<TextView>(R.id.button_2).isClickable = false
                        this.findViewById<TextView>(R.id.button_3).isClickable = false
                        this.findViewById<TextView>(R.id.button_4).isClickable = false
                        this.findViewById<TextView>(R.id.button_5).isClickable = false
                        this.findViewById<TextView>(R.id.button_6).isClickable = false
                        this.findViewById<TextView>(R.id.button_7).isClickable = false
                        this.findViewById<TextView>(R.id.button_8).isClickable = false
                        this.findViewById<TextView>(R.id.button_9).isClickable = false

                        Thread {
                            Thread.sleep(300)
                            this@ActivityPinSet.runOnUiThread {
                                // The PIN is attached to this activity's own intent, which is then
                                // passed to setResult as the result data.
                                intent.putExtra("pin", enterPinCodeFirst)
                                // The result code 1 equals Activity.RESULT_FIRST_USER, not
                                // RESULT_OK (-1), so the caller must check for 1 to detect
                                // success.
                                setResult(1, intent)
                                // Skips this class's onBackPressed so the result set here is kept
                                super@ActivityPinSet.onBackPressed()
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Runs for both the system back key and the on-screen back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The result is set to RESULT_CANCELED, with the launching intent as data.
        setResult(RESULT_CANCELED, intent)
    }
}
