// Stand-in for WheelDatePicker of the aigestudio WheelPicker library (not served by Maven Central):
// three wheels side by side (day, month, year). The day wheel always holds the days of the chosen
// month and year. The month wheel carries the app's id wheel_date_picker_month, so the app can
// find it and put its own month names on it.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {
    public class DayPicker extends WheelPicker {
        DayPicker(Context context) { super(context); }

        public int getCurrentDay() { return getCurrentItemPosition() + 1; }
    }

    public class YearPicker extends WheelPicker {
        YearPicker(Context context) { super(context); }

        public int getCurrentYear() { return yearStart + getCurrentItemPosition(); }

        @Override
        protected void onItemSelected() { updateDays(); super.onItemSelected(); }
    }

    private final DayPicker day;
    private final WheelPicker month;
    private final YearPicker year;
    private int yearStart, yearEnd;
    private boolean curved;

    public WheelDatePicker(Context context) { this(context, null); }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        day = new DayPicker(context);
        month = new WheelPicker(context) {
            @Override
            protected void onItemSelected() { updateDays(); super.onItemSelected(); }
        };
        month.setId(getResources().getIdentifier("wheel_date_picker_month", "id", context.getPackageName()));
        year = new YearPicker(context);
        for (WheelPicker p : new WheelPicker[]{day, month, year}) addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Calendar now = Calendar.getInstance();
        month.setData(range(1, 12));
        month.setSelectedItemPosition(now.get(Calendar.MONTH), false);
        yearStart = 1900;
        yearEnd = now.get(Calendar.YEAR);
        updateYears(yearEnd);
        updateDays();
        day.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1, false);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateYears(int keep) {
        year.setData(range(yearStart, yearEnd));
        year.setSelectedItemPosition(keep - yearStart, false);
    }

    private void updateDays() {
        int max = new GregorianCalendar(year.getCurrentYear(), month.getCurrentItemPosition(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getData().size() != max) day.setData(range(1, max));
    }

    public DayPicker getWheelDayPicker() { return day; }
    public WheelPicker getWheelMonthPicker() { return month; }
    public YearPicker getWheelYearPicker() { return year; }

    public int getYearStart() { return yearStart; }
    public void setYearStart(int start) { int keep = year.getCurrentYear(); yearStart = start; updateYears(keep); updateDays(); }
    public int getYearEnd() { return yearEnd; }
    public void setYearEnd(int end) { int keep = year.getCurrentYear(); yearEnd = end; updateYears(keep); updateDays(); }

    public int getVisibleItemCount() { return year.getVisibleItemCount(); }
    public void setVisibleItemCount(int count) { day.setVisibleItemCount(count); month.setVisibleItemCount(count); year.setVisibleItemCount(count); }
    public void setCyclic(boolean cyclic) { day.setCyclic(cyclic); month.setCyclic(cyclic); year.setCyclic(cyclic); }
    public boolean isCurved() { return curved; }
    public void setCurved(boolean curved) { this.curved = curved; day.setCurved(curved); month.setCurved(curved); year.setCurved(curved); }
    public void setItemTextSize(int size) { day.setItemTextSize(size); month.setItemTextSize(size); year.setItemTextSize(size); }
    public void setItemTextColor(int color) { day.setItemTextColor(color); month.setItemTextColor(color); year.setItemTextColor(color); }
    public void setSelectedItemTextColor(int color) { day.setSelectedItemTextColor(color); month.setSelectedItemTextColor(color); year.setSelectedItemTextColor(color); }
}
