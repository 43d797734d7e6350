/*
 * Stands in for the GraphView library (com.jjoe64.graphview), whose API of this shape Maven
 * Central does not serve: a small working replacement with only the members MainActivity calls.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jjoe64.graphview.GraphView.GraphViewData;

/**
 * A graph that joins each series' points with straight lines.
 */
public class LineGraphView extends GraphView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineGraphView(Context context, String title) {
        super(context, title);
    }

    @Override
    protected void drawSeries(Canvas canvas, GraphViewSeries series) {
        linePaint.setColor(series.style.color);
        linePaint.setStrokeWidth(series.style.thickness);
        GraphViewData[] values = series.values;
        for (int i = 1; i < values.length; i++) {
            canvas.drawLine(screenX(values[i - 1].valueX), screenY(values[i - 1].valueY),
                    screenX(values[i].valueX), screenY(values[i].valueY), linePaint);
        }
    }
}
