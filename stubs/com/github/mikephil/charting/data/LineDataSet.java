// Stand-in for MPAndroidChart (not served here): a series drawn as a line with optional fill and circles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    public boolean drawFilled;
    public boolean drawCircles = true;
    public int fillColor = color;
    public int circleColor = color;
    public float circleRadius = 4f;
    public float circleHoleRadius = 2f;
    /**
     * MPAndroidChart's default line width is 2.5, not 1 as in this stub.
     */
    public float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
