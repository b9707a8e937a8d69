// Stand-in for the CamomileSpinner view of the iOS-dialog library (not served by Maven Central):
// a busy indicator. After start() it draws a ring of dots with a bright head that runs around it.
package com.gmail.samehadar.iosdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class CamomileSpinner extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;

    public CamomileSpinner(Context context) { this(context, null); }

    public CamomileSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
    }

    public void start() {
        started = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        int head = (int) (SystemClock.uptimeMillis() / 100 % DOTS);
        for (int i = 0; i < DOTS; i++) {
            double a = 2 * Math.PI * i / DOTS;
            paint.setAlpha(255 - 200 * ((head - i + DOTS) % DOTS) / DOTS);
            canvas.drawCircle(cx + (float) Math.sin(a) * r * 0.7f, cy - (float) Math.cos(a) * r * 0.7f, r * 0.15f, paint);
        }
        postInvalidateOnAnimation();
    }
}
