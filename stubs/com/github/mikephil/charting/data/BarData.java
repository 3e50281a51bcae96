// Stand-in for MPAndroidChart (not served here): bar chart data; bar width in x-axis units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    float barWidth = 0.85f;

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
