// Stand-in for MPAndroidChart (not served here): draws each line data set as a line through its points, with the
// fill under it and the point circles when asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet iSet : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            if (set.getEntries().isEmpty()) continue;
            Path line = new Path();
            for (Entry e : set.getEntries()) {
                if (line.isEmpty()) line.moveTo(px(e.getX()), py(e.getY()));
                else line.lineTo(px(e.getX()), py(e.getY()));
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(px(set.getEntries().get(set.getEntries().size() - 1).getX()), py(yMin));
                fill.lineTo(px(set.getEntries().get(0).getX()), py(yMin));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill is painted at the colour's own opacity here, while MPAndroidChart
                // applies the data set's fill alpha, 85 by default.
                paint.setColor(set.fillColor);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            if (set.drawCircles) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : set.getEntries()) {
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleRadius * dp, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleHoleRadius * dp, paint);
                }
            }
        }
    }
}
