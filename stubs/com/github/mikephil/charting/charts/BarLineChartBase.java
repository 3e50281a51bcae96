// Stand-in for MPAndroidChart (not served here): a plain chart view. It holds its data, axes and a visible x window
// (zoom / moveViewToX, dragged sideways by touch), draws the left axis labels and grid, the x labels and hands the
// data to its subclass to draw, all scaled to the axis range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Kept but never drawn in this stub, unlike MPAndroidChart, which also draws the right axis
     * when it is enabled, as it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float zoomX = 1f;
    private float viewX = Float.NaN;
    private float lastTouchX;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected final float dp;
    protected float visLeft, visRange, yMin, yMax;
    private float xMin, xMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This setter and the next four are ignored in this stub, while MPAndroidChart stores each
     * flag and acts on it; touch here only drags, with no pinch or double-tap zoom.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Only the x factor counts here (y is never zoomed); the view shows 1/scaleX of the x range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomX = Math.max(1f, zoomX * scaleX);
        invalidate();
    }

    /** Puts x at the left edge of the visible window. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /** No animation in this stand-in: draws at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - visLeft) / visRange * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void computeRange() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (Object set : mData.getDataSets()) {
                for (Entry e : ((BaseDataSet<?>) set).getEntries()) {
                    dxMin = Math.min(dxMin, e.getX());
                    dxMax = Math.max(dxMax, e.getX());
                    dyMin = Math.min(dyMin, e.getY());
                    dyMax = Math.max(dyMax, e.getY());
                }
            }
        }
        if (dxMin > dxMax) {
            dxMin = dyMin = 0f;
            dxMax = dyMax = 1f;
        }
        xMin = xAxis.axisMinimum != null ? xAxis.axisMinimum : dxMin;
        xMax = xAxis.axisMaximum != null ? xAxis.axisMaximum : dxMax;
        yMin = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : dyMin;
        yMax = axisLeft.axisMaximum != null ? axisLeft.axisMaximum : dyMax;
        if (xMax <= xMin) xMax = xMin + 1f;
        // The y range is the data's bare minimum and maximum here, while MPAndroidChart by default
        // adds ten percent of space above and below.
        if (yMax <= yMin) yMax = yMin + 1f;
        visRange = (xMax - xMin) / zoomX;
        visLeft = Float.isNaN(viewX) ? xMin : Math.max(xMin, Math.min(viewX, xMax - visRange));
        boolean xBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        content.set(axisLeft.enabled ? 36 * dp : 8 * dp, (xAxis.enabled && !xBottom ? 20 : 8) * dp,
                getWidth() - 12 * dp, getHeight() - (xAxis.enabled && xBottom ? 20 : 8) * dp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRange();
        paint.setTextSize(10 * dp);
        // Labels split the range into exactly n - 1 equal steps from yMin to yMax; MPAndroidChart
        // rounds the step to a readable value unless the label count is forced.
        int n = Math.max(2, axisLeft.labelCount);
        for (int i = 0; i < n; i++) {
            float v = yMin + i * (yMax - yMin) / (n - 1);
            if (axisLeft.drawGridLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp);
                paint.setColor(axisLeft.gridColor);
                paint.setPathEffect(axisLeft.gridDash);
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
                paint.setPathEffect(null);
            }
            if (axisLeft.enabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.textColor);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v), content.left - 4 * dp, py(v) + 4 * dp, paint);
            }
        }
        paint.setColor(axisLeft.textColor);
        if (axisLeft.enabled && axisLeft.drawAxisLine) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        n = Math.max(2, xAxis.labelCount);
        for (int i = 0; i < n; i++) {
            float v = visLeft + i * visRange / (n - 1);
            if (xAxis.drawGridLines) {
                paint.setColor(xAxis.gridColor);
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            }
            if (xAxis.enabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.textColor);
                paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == n - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                float y = xAxis.position == XAxis.XAxisPosition.BOTTOM ? content.bottom + 14 * dp : content.top - 6 * dp;
                canvas.drawText(xAxis.label(v), px(v), y, paint);
            }
        }
        if (mData != null) {
            canvas.save();
            canvas.clipRect(content.left, 0, content.right, getHeight());
            drawData(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            computeRange();
            viewX = visLeft - (event.getX() - lastTouchX) / content.width() * visRange;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
