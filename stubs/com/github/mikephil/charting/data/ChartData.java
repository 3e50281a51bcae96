// Stand-in for MPAndroidChart (not served here): the data sets one chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public ChartData() {
        this(new ArrayList<>());
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** Values are never written next to the points in this stand-in. */
    public void setDrawValues(boolean enabled) {
    }
}
