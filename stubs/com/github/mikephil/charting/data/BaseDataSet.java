// Stand-in for MPAndroidChart (not served here): the entries of one series and the colour they are drawn in.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    final List<T> entries;
    final String label;
    int color = Color.rgb(140, 234, 255);

    public BaseDataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
