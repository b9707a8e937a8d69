/*
 * Shows the details of one finance operation inside a bottom sheet. The caller passes date,
 * comment, ticket, account and money as string extras; these fill the value views, while the
 * headers come from InstaText. The sign prefix of the money string picks the amount colour and
 * which sentence template is filled. The sheet starts hidden and slides up to collapsed shortly
 * after creation. Once the sheet reaches the hidden state the activity ends, and finish is
 * overridden so the sheet slides away before the activity closes.
 */
package com.prinorix.clientcab

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinorix.clientcab.helpers.HelperThemeChange

class ActivityFinanceItemInfo : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?){

        // Runs before super.onCreate and setContentView so the layout is inflated under whatever
        // theme it applies.
        HelperThemeChange.updateTheme(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_item_info)

        // A missing extra becomes an empty string, so its view shows blank text instead of
        // failing.
        val date = intent.getStringExtra("date") ?: ""
        val comment = intent.getStringExtra("comment") ?: ""
        val ticket = intent.getStringExtra("ticket") ?: ""
        val account = intent.getStringExtra("account") ?: ""
        val money = intent.getStringExtra("money") ?: ""

        val strBalanceChange: TextView = findViewById(R.id.finance_item_account_balance_change)
        strBalanceChange.text = InstaText.strFinanceBalanceChange

        val tvMoney: TextView = findViewById(R.id.finance_item_money)
        tvMoney.text = money

        val tvDate: TextView = findViewById(R.id.finance_item_date)
        tvDate.text = date

        val strOperationDetails: TextView = findViewById(R.id.finance_item_info_operation_details)
        strOperationDetails.text = InstaText.strFinanceOperationDetails

        val strComments: TextView = findViewById(R.id.finance_item_comment_header)
        strComments.text = InstaText.strFinanceComment

        val tvComment: TextView = findViewById(R.id.finance_item_comment)
        tvComment.text = comment

        val strTicket: TextView = findViewById(R.id.finance_item_ticket_header)
        strTicket.text = InstaText.strFinanceTicketNumber

        val tvTicket: TextView = findViewById(R.id.finance_item_ticket)
        tvTicket.text = ticket

        val strStatus: TextView = findViewById(R.id.finance_item_status_header)
        strStatus.text = InstaText.strFinanceStatus

        val tvStatus: TextView = findViewById(R.id.finance_item_status)
        // The status is always shown as completed in green; no extra controls it.
        tvStatus.text = InstaText.strFinanceCompleted
        findViewById<TextView>(R.id.finance_item_status).setTextColor(resources.getColor(R.color.theme_color_green))

        val copy: LinearLayout = findViewById(R.id.ticket_copy_item)
        // Copies the ticket as plain text and confirms with a toast; with no ticket extra, an
        // empty string is copied.
        copy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", ticket)
            clipboard.setPrimaryClip(clip)
            InstaService.ShowToast(this, InstaText.strCopied+": "+ticket, false)
        }

        // Strips the sign prefix and turns the remaining spaces into no-break spaces so the amount
        // cannot wrap inside the sentence; for example "+ 1 500" becomes "1 500" joined by a
        // no-break space.
        val moneyForReplace = money.replace("+ ", "").replace("- ", "").replace(" ", "\u00A0")

        // The two checks are independent: with neither prefix the money colour and
        // finance_item_text keep their layout defaults, and if both prefixes appear the negative
        // branch runs last and wins.
        if(money.contains("+ ")){
            findViewById<TextView>(R.id.finance_item_money).setTextColor(resources.getColor(R.color.theme_color_green))
            val tvText: TextView = findViewById(R.id.finance_item_text)
            tvText.text = InstaText.strFinanceTextUp.replace("%ACCOUNT%", account).replace("%MONEY%", moneyForReplace).replace("%DATE%", date)
        }
        if(money.contains("- ")){
            findViewById<TextView>(R.id.finance_item_money).setTextColor(resources.getColor(R.color.theme_color_highlight_negative))
            val tvText: TextView = findViewById(R.id.finance_item_text)
            tvText.text = InstaText.strFinanceTextDown.replace("%ACCOUNT%", account).replace("%MONEY%", moneyForReplace).replace("%DATE%", date)
        }

        val bottomSheet = findViewById<LinearLayout>(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)


        // Starting hidden lets the delayed switch to collapsed slide the sheet into view.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.isHideable = true

        bottomSheet.postDelayed(
            { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED },
            200
        )

        // Dragging the sheet fully down reaches STATE_HIDDEN and calls finish, which then finds
        // the sheet already hidden and closes at once.
        bottomSheetBehavior.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })



    }
    /**
     * When the sheet is still showing, it is first hidden and the real finish runs 200 ms later,
     * which leaves time for the sheet to slide out.
     */
    override fun finish() {
        val bottomSheet = findViewById<LinearLayout>(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        if(bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheet.postDelayed(
                {
                    super.finish()
                    // Replaces the default closing transition with a fade.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                },
                200
            )
        } else {
            super.finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
