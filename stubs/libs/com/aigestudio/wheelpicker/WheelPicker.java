// Stand-in for WheelPicker of the aigestudio WheelPicker library (not served by Maven Central):
// a vertical wheel that draws its data rows around the selected one (highlighted), and moves the
// selection when the user drags, flings or taps a row. The listener hears every selection change.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int position, visibleItemCount = 7, itemTextSize, itemTextColor = 0xFF888888, selectedItemTextColor = 0xFF000000;
    private boolean cyclic, curved;
    private float downY, dragY;
    private VelocityTracker tracker;

    public WheelPicker(Context context) { this(context, null); }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<?> getData() { return data; }

    public void setData(List<?> data) {
        this.data = data;
        position = Math.max(0, Math.min(position, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public int getCurrentItemPosition() { return position; }

    /**
     * The animated flag is ignored here, so the wheel jumps straight to the row; the library's
     * WheelPicker scrolls to the row when animated is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) return;
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == this.position) return;
        this.position = position;
        invalidate();
        onItemSelected();
    }

    /** Called after every selection change; subclasses that keep other wheels in step extend it. */
    protected void onItemSelected() {
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    public int getVisibleItemCount() { return visibleItemCount; }
    public void setVisibleItemCount(int count) { visibleItemCount = count; requestLayout(); invalidate(); }
    public int getItemTextSize() { return itemTextSize; }
    public void setItemTextSize(int size) { itemTextSize = size; requestLayout(); invalidate(); }
    public void setItemTextColor(int color) { itemTextColor = color; invalidate(); }
    public void setSelectedItemTextColor(int color) { selectedItemTextColor = color; invalidate(); }
    public boolean isCyclic() { return cyclic; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }
    public boolean isCurved() { return curved; }
    public void setCurved(boolean curved) { this.curved = curved; invalidate(); }

    private float rowHeight() { return itemTextSize * 1.8f; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float widest = 0;
        paint.setTextSize(itemTextSize);
        for (Object o : data) widest = Math.max(widest, paint.measureText(String.valueOf(o)));
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) (rowHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        if (n == 0) return;
        float row = rowHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        int shift = Math.round(dragY / row);
        float rest = dragY - shift * row;
        int half = visibleItemCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int i = position - shift + k;
            if (cyclic) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            float offset = k * row + rest;
            // Curving here only shrinks each row and pulls it toward the centre according to its
            // distance from the centre; the library's WheelPicker tilts each row in 3D with a
            // Camera.
            float scale = curved ? (float) Math.cos(Math.min(Math.abs(offset) / (row * half), 1) * Math.PI / 2 * 0.8) : 1;
            paint.setTextSize(itemTextSize * scale);
            paint.setColor(k == 0 ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), cx, cy + offset * scale - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data.isEmpty()) return false;
        float row = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = e.getY();
                tracker = VelocityTracker.obtain();
                tracker.addMovement(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                tracker.addMovement(e);
                dragY = e.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                tracker.addMovement(e);
                tracker.computeCurrentVelocity(1000);
                float v = tracker.getYVelocity();
                tracker.recycle();
                int steps;
                if (Math.abs(dragY) < row / 4) steps = Math.round((e.getY() - getHeight() / 2f) / row);   // tap on a row
                else steps = -Math.round((dragY + v * 0.25f) / row);                                      // drag + fling
                dragY = 0;
                // A release here jumps straight to the target row; the library's wheel scrolls
                // there with a fling animation.
                moveBy(steps);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                tracker.recycle();
                dragY = 0;
                invalidate();
                return true;
        }
        return false;
    }

    private void moveBy(int steps) {
        int n = data.size();
        int target = position + steps;
        setSelectedItemPosition(cyclic ? ((target % n) + n) % n : target, true);
    }
}
