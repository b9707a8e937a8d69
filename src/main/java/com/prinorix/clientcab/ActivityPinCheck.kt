/*
 * Shows a four-digit PIN keypad and checks the typed digits against a PIN passed in through the
 * launching intent's "pin" extra. Each digit tap goes through processPinEnter, which appends to
 * enterPinCode and sets the four star indicators to match its length. processPinDelete removes the
 * last digit and adjusts the stars. At four digits the keypad is disabled: a match finishes the
 * screen with result code 2 after 100 ms, and a mismatch shows an error for 400 ms and then clears
 * the input. The login button opens a confirmation dialog whose yes choice finishes with result
 * code 3, while the system back button is ignored.
 */
package com.prinorix.clientcab

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinorix.clientcab.helpers.HelperTextChange
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils

class ActivityPinCheck : AppCompatActivity() {

    /**
     * Digits typed so far, from zero to four characters; the starOne to starFour indicators are
     * kept in step with its length.
     */
    var enterPinCode = ""
    /**
     * Set to false when the fourth digit is entered; nothing here sets it back to true.
     */
    var firstWrite: Boolean = true
    /**
     * Expected PIN, replaced in onCreate by the intent's "pin" extra when one is present, and
     * compared with enterPinCode once four digits are typed.
     */
    var pin = ""

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, which is when a theme applied to the
        // activity still affects the layout that gets inflated.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        // Compact layout: the first pin section gets factor 0.2, the other three get 0.3, and the
        // title gets 0.0.
        if(InstaService.isSmallScreen)
        {
            val pinSectionLayoutOne = findViewById<LinearLayout>(R.id.pinSectionLayoutOne)
            UIGlobalUtils.marginMultiply(pinSectionLayoutOne, 0.2f)

            val pinSectionLayoutTwo = findViewById<LinearLayout>(R.id.pinSectionLayoutTwo)
            UIGlobalUtils.marginMultiply(pinSectionLayoutTwo, 0.3f)
            val pinSectionLayoutThree = findViewById<LinearLayout>(R.id.pinSectionLayoutThree)
            UIGlobalUtils.marginMultiply(pinSectionLayoutThree, 0.3f)
            val pinSectionLayoutFour = findViewById<LinearLayout>(R.id.pinSectionLayoutFour)
            UIGlobalUtils.marginMultiply(pinSectionLayoutFour, 0.3f)

            val title_text_view = findViewById<TextView>(R.id.title_text_view)
            UIGlobalUtils.marginMultiply(title_text_view, 0.0f)
        }

        // pinContext is assigned before GetLanguage(3) is called, and every InstaText string used
        // on this screen is read after that call.
        HelperTextChange.pinContext = this
        HelperTextChange.GetLanguage(3)

        // getStringExtra returns null when the extra is absent, and in that case pin keeps its
        // initial value.
        val passedPin = intent.getStringExtra("pin")

        if (passedPin != null)
            pin = passedPin

        val title = findViewById<TextView>(R.id.title_text_view)
        title.text = InstaText.strEnterPinCode

        val back = findViewById<ImageView>(R.id.back_button)
        back.visibility = View.GONE

        // Leaving by this path goes through a confirmation dialog rather than finishing at once.
        var loginButton = findViewById<ImageView>(R.id.button_login)
        UIGlobalUtils.setOnSingleClickListener(loginButton) {
            val dialog = HTDialog(this)
            val dialogText1 = dialog.findViewById<TextView>(R.id.dialog_text1)
            val dialogText2 = dialog.findViewById<TextView>(R.id.dialog_text2)
            val dialogYes = dialog.findViewById<TextView>(R.id.textviewYes)
            val dialogNo = dialog.findViewById<TextView>(R.id.textviewNo)

            dialogText1.text = InstaText.strDialogPinFirst
            dialogText2.text = InstaText.strDialogPinSecond
            dialogYes.text = InstaText.strDialogPinYes
            dialogNo.text = InstaText.strDialogPinNo

            // Tapping the lay_back area only dismisses the dialog, with the same effect as the No
            // choice.
            var layBack = dialog.findViewById<RelativeLayout>(R.id.lay_back)
            UIGlobalUtils.setOnSingleClickListener(layBack) {
                dialog.dismiss()
            }

            UIGlobalUtils.setOnSingleClickListener(dialogYes) {
                dialog.dismiss()
                // Returns result code 3 with the same intent that started this activity, then
                // calls the inherited back handling directly, which skips the empty onBackPressed
                // override below.
                setResult(3, intent)
                super.onBackPressed()
            }

            UIGlobalUtils.setOnSingleClickListener(dialogNo) {
                dialog.dismiss()
            }
            dialog.show()
        }

        var delete = findViewById<ImageView>(R.id.button_delete)
        UIGlobalUtils.setOnSingleClickListener(delete) {
            processPinDelete()
        }

        // Digit buttons use plain click listeners because processPinEnter turns them off by
        // setting isClickable to false once four digits are in.
        var but0 = findViewById<TextView>(R.id.button_0)
        but0.setOnClickListener {
            processPinEnter(0)
        }
        var but1 = findViewById<TextView>(R.id.button_1)
        but1.setOnClickListener {
            processPinEnter(1)
        }
        var but2 = findViewById<TextView>(R.id.button_2)
        but2.setOnClickListener {
            processPinEnter(2)
        }
        var but3 = findViewById<TextView>(R.id.button_3)
        but3.setOnClickListener {
            processPinEnter(3)
        }
        var but4 = findViewById<TextView>(R.id.button_4)
        but4.setOnClickListener {
            processPinEnter(4)
        }
        var but5 = findViewById<TextView>(R.id.button_5)
        but5.setOnClickListener {
            processPinEnter(5)
        }
        var but6 = findViewById<TextView>(R.id.button_6)
        but6.setOnClickListener {
            processPinEnter(6)
        }
        var but7 = findViewById<TextView>(R.id.button_7)
        but7.setOnClickListener {
            processPinEnter(7)
        }
        var but8 = findViewById<TextView>(R.id.button_8)
        but8.setOnClickListener {
            processPinEnter(8)
        }
        var but9 = findViewById<TextView>(R.id.button_9)
        but9.setOnClickListener {
            processPinEnter(9)
        }
    }


    /**
     * Dialog that asks for confirmation before leaving with result code 3. The context!! throws if
     * a null context is passed. Because setContentView runs in init, callers can look up
     * dialog_text1, textviewYes and the other views by ID right after construction. The dialog has
     * no title bar, and a touch outside it cancels it.
     */
    class HTDialog(context: Context?) : Dialog(
        context!!,
        R.style.CustomDialogTheme
    ) {
        init {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCanceledOnTouchOutside(true)
            this.setContentView(R.layout.dialog_pin_logout)
        }
    }

    // The back button is ignored on this screen
    override fun onBackPressed() {
    }

    /**
     * Sets the stars to show one fewer than the current length, then drops the last character. For
     * example, "123" shows starOne and starTwo and becomes "12". Length 4 has no branch, so at
     * four digits the stars are left unchanged. An empty string causes no change at all.
     */
    fun processPinDelete(){
        if (enterPinCode.length == 1){
            val starOne = findViewById<TextView>(R.id.starOne)
            starOne.visibility = View.INVISIBLE
            val starTwo = findViewById<TextView>(R.id.starTwo)
            starTwo.visibility = View.INVISIBLE
            val starThree = findViewById<TextView>(R.id.starThree)
            starThree.visibility = View.INVISIBLE
            val starFour = findViewById<TextView>(R.id.starFour)
            starFour.visibility = View.INVISIBLE
        }
        if (enterPinCode.length == 2){
            val starOne = findViewById<TextView>(R.id.starOne)
            starOne.visibility = View.VISIBLE
            val starTwo = findViewById<TextView>(R.id.starTwo)
            starTwo.visibility = View.INVISIBLE
            val starThree = findViewById<TextView>(R.id.starThree)
            starThree.visibility = View.INVISIBLE
            val starFour = findViewById<TextView>(R.id.starFour)
            starFour.visibility = View.INVISIBLE
        }
        if (enterPinCode.length == 3){
            val starOne = findViewById<TextView>(R.id.starOne)
            starOne.visibility = View.VISIBLE
            val starTwo = findViewById<TextView>(R.id.starTwo)
            starTwo.visibility = View.VISIBLE
            val starThree = findViewById<TextView>(R.id.starThree)
            starThree.visibility = View.INVISIBLE
            val starFour = findViewById<TextView>(R.id.starFour)
            starFour.visibility = View.INVISIBLE
        }
        // The guard keeps substring(0, -1) from throwing when nothing has been typed.
        if (enterPinCode.isNotEmpty())
            enterPinCode = enterPinCode.substring(0,enterPinCode.length-1)

    }

    /**
     * Appends one digit only while fewer than four are held, so extra taps are dropped. For
     * example, pressing 5 after "12" gives "125", and starOne to starThree become visible.
     */
    fun processPinEnter(value: Int){
        if (enterPinCode.length < 4 ){
            enterPinCode += value.toString()

            if (enterPinCode.length == 1){
                val starOne = findViewById<TextView>(R.id.starOne)
                starOne.visibility = View.VISIBLE
                val starTwo = findViewById<TextView>(R.id.starTwo)
                starTwo.visibility = View.INVISIBLE
                val starThree = findViewById<TextView>(R.id.starThree)
                starThree.visibility = View.INVISIBLE
                val starFour = findViewById<TextView>(R.id.starFour)
                starFour.visibility = View.INVISIBLE
            }
            if (enterPinCode.length == 2){
                val starOne = findViewById<TextView>(R.id.starOne)
                starOne.visibility = View.VISIBLE
                val starTwo = findViewById<TextView>(R.id.starTwo)
                starTwo.visibility = View.VISIBLE
                val starThree = findViewById<TextView>(R.id.starThree)
                starThree.visibility = View.INVISIBLE
                val starFour = findViewById<TextView>(R.id.starFour)
                starFour.visibility = View.INVISIBLE
            }
            if (enterPinCode.length == 3){
                val starOne = findViewById<TextView>(R.id.starOne)
                starOne.visibility = View.VISIBLE
                val starTwo = findViewById<TextView>(R.id.starTwo)
                starTwo.visibility = View.VISIBLE
                val starThree = findViewById<TextView>(R.id.starThree)
                starThree.visibility = View.VISIBLE
                val starFour = findViewById<TextView>(R.id.starFour)
                starFour.visibility = View.INVISIBLE
            }
            // The fourth digit completes entry, and the comparison with pin happens only here.
            if (enterPinCode.length == 4){
                val starOne = findViewById<TextView>(R.id.starOne)
                starOne.visibility = View.VISIBLE
                val starTwo = findViewById<TextView>(R.id.starTwo)
                starTwo.visibility = View.VISIBLE
                val starThree = findViewById<TextView>(R.id.starThree)
                starThree.visibility = View.VISIBLE
                val starFour = findViewById<TextView>(R.id.starFour)
                starFour.visibility = View.VISIBLE
                firstWrite = false

                // Disabling every digit button keeps more taps from arriving while the match or
                // mismatch handling below is still pending.
                findViewById<TextView>(R.id.button_0).isClickable = false
                findViewById<TextView>(R.id.button_1).isClickable = false
                findViewById<TextView>(R.id.button_2).isClickable = false
                findViewById<TextView>(R.id.button_3).isClickable = false
                findViewById<TextView>(R.id.button_4).isClickable = false
                findViewById<TextView>(R.id.button_5).isClickable = false
                findViewById<TextView>(R.id.button_6).isClickable = false
                findViewById<TextView>(R.id.button_7).isClickable = false
                findViewById<TextView>(R.id.button_8).isClickable = false
                findViewById<TextView>(R.id.button_9).isClickable = false




                // Plain string equality, so leading zeros count. "0123" matches only a stored pin
                // of exactly "0123".
                if (pin == enterPinCode){

                    // A background thread waits 100 ms so the fourth star stays visible briefly.
                    // Then it switches to the UI thread, because views may only be changed on the
                    // main thread.
                    var thread = Thread() {
                        Thread.sleep(100)
                        runOnUiThread {
                            val starOne = findViewById<TextView>(R.id.starOne)
                            starOne.visibility = View.INVISIBLE
                            val starTwo = findViewById<TextView>(R.id.starTwo)
                            starTwo.visibility = View.INVISIBLE
                            val starThree = findViewById<TextView>(R.id.starThree)
                            starThree.visibility = View.INVISIBLE
                            val starFour = findViewById<TextView>(R.id.starFour)
                            starFour.visibility = View.INVISIBLE

                            // Returns result code 2 with the starting intent and finishes through
                            // the inherited back handling, for the same reason as the dialog's yes
                            // path.
                            setResult(2, intent)
                            super.onBackPressed()
                        }
                    }
                    thread.start()
                }
                else
                {
                    // Mismatch: the localized error text is placed in pinDoesntMatch and shown.
                    val doesntMatch = findViewById<TextView>(R.id.pinDoesntMatch)
                    doesntMatch.text = InstaText.strPinWrong
                    val doesntMatchPin = findViewById<TextView>(R.id.pinDoesntMatch)
                    doesntMatchPin.visibility = View.VISIBLE

                    // After 400 ms the entry is reset on the UI thread. Until then enterPinCode
                    // still holds four characters, so any digit tap that gets through is ignored
                    // by the length check.
                    var thread = Thread() {
                        Thread.sleep(400)
                        runOnUiThread {
                            // Clearing the code before re-enabling the buttons means the next tap
                            // starts a new entry of length one.
                            enterPinCode = ""
                            findViewById<TextView>(R.id.button_0).isClickable = true
                            findViewById<TextView>(R.id.button_1).isClickable = true
                            findViewById<TextView>(R.id.button_2).isClickable = true
                            findViewById<TextView>(R.id.button_3).isClickable = true
                            findViewById<TextView>(R.id.button_4).isClickable = true
                            findViewById<TextView>(R.id.button_5).isClickable = true
                            findViewById<TextView>(R.id.button_6).isClickable = true
                            findViewById<TextView>(R.id.button_7).isClickable = true
                            findViewById<TextView>(R.id.button_8).isClickable = true
                            findViewById<TextView>(R.id.button_9).isClickable = true

                            // The error message and all four stars are hidden, which returns the
                            // screen to its starting look.
                            val doesntMatch = findViewById<TextView>(R.id.pinDoesntMatch)
                            doesntMatch.visibility = View.INVISIBLE
                            val starOne = findViewById<TextView>(R.id.starOne)
                            starOne.visibility = View.INVISIBLE
                            val starTwo = findViewById<TextView>(R.id.starTwo)
                            starTwo.visibility = View.INVISIBLE
                            val starThree = findViewById<TextView>(R.id.starThree)
                            starThree.visibility = View.INVISIBLE
                            val starFour = findViewById<TextView>(R.id.starFour)
                            starFour.visibility = View.INVISIBLE
                        }
                    }
                    thread.start()

                }
            }
        }
    }

}
