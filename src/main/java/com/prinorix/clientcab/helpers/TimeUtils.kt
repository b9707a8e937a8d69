package com.prinorix.clientcab.helpers

import android.text.format.DateFormat
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.StaticValues
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Parses the string as UTC, subtracts InstaService.MTTZOffset seconds and formats the result.
     * For example, "...T12:00:00" with an offset of "7200" becomes 10:00 UTC, shown in the device
     * zone. Spaces become non-breaking so the text doesn't wrap mid-date. A parse error, a null
     * date or a non-numeric offset gives "--/-".
     */
    fun convertStringTimeToRealTime(inputTime: String): String {
        try {
            val c = Calendar.getInstance()
            val tz = TimeZone.getTimeZone("UTC")
            c.timeZone = tz
            val inMetaTraderTimeZoneLocation = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            inMetaTraderTimeZoneLocation.timeZone = tz
            val parsedDate =inMetaTraderTimeZoneLocation.parse(inputTime)
            c.time = parsedDate!!
            c.add(
                Calendar.SECOND,
                -Integer.parseInt(InstaService.MTTZOffset)
            )
            val timeEET = c.time
            return dateToText(timeEET).replace(" ", "\u00A0")
        } catch (e: Exception) {
            return "--/-"
        }
    }

    /**
     * Unlike the UTC parse above, this parses in the device's default zone, throws on input it
     * can't parse, and truncates milliseconds to whole seconds.
     */
    fun convertStringToUnixTime(inputTime: String): Long {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(inputTime)!!
        return date.getTime() / 1000L
    }

    /**
     * Expects epoch seconds, the unit convertStringToUnixTime returns.
     */
    fun convertUnixTimeToText(inputTime: Long): String{
        val date = Date(inputTime * 1000L)
        return dateToText(date)
    }

    fun dateToText(date: Date): String{
        // Date.month is 0-based, so January comes back as 0 and becomes 1 here.
        val month = date.month + 1
        var month_name = ""
        when (month) {
            1 -> month_name = InstaText.strMonthJanuary
            2 -> month_name = InstaText.strMonthFebruary
            3 -> month_name = InstaText.strMonthMarch
            4 -> month_name = InstaText.strMonthApril
            5 -> month_name = InstaText.strMonthMay
            6 -> month_name = InstaText.strMonthJune
            7 -> month_name = InstaText.strMonthJuly
            8 -> month_name = InstaText.strMonthAugust
            9 -> month_name = InstaText.strMonthSeptember
            10 -> month_name = InstaText.strMonthOctober
            11 -> month_name = InstaText.strMonthNovember
            12 -> month_name = InstaText.strMonthDecember
        }
        // Approximate current year; the year is shown only for dates outside it
        val curYear = (System.currentTimeMillis() / 1000 / 3600 / 24 / 365.25 + 1970).toInt()
        var yr = ""
        if (date.year + 1900 != curYear) {
            yr = " " + (date.year + 1900)
        }
        // "#00" pads to two digits; e.g. 9 becomes "09", and the hour's leading zero is then cut
        // to "9" while "10" stays. Minutes keep the pad, giving "9:05".
        val formatter = DecimalFormat("#00")
        val decMinute = formatter.format(date.minutes)
        var decHour = formatter.format(date.hours)
        if (decHour.startsWith("0"))
            decHour = decHour.substring(1, 2)
        // Two-digit day with the same leading-zero cut, so "07" becomes "7".
        var day = DateFormat.format("dd", date).toString()
        if (day.startsWith("0"))
            day = day.substring(1, 2)
        // English uses a 12-hour clock in the default locale and zone, e.g. "9:05 PM". Other
        // languages use the 24-hour fields built above, e.g. "21:05".
        return if (StaticValues.languageCode == "en") {
            val outputFormat = SimpleDateFormat("h:mm aa")
            day + " " + month_name + yr + " " + InstaText.strIn + " " + outputFormat.format(date)
        } else {
            day + " " + month_name + yr + " " + InstaText.strIn + " " + decHour + ":" + decMinute
        }

    }


}
