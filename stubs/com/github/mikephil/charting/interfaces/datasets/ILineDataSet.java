// Stand-in for MPAndroidChart (not served here): the type line chart data holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
