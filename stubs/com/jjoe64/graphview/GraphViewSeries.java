/*
 * Stands in for the GraphView library (com.jjoe64.graphview), whose API of this shape Maven
 * Central does not serve: a small working replacement with only the members MainActivity calls.
 */
package com.jjoe64.graphview;

import com.jjoe64.graphview.GraphView.GraphViewData;

/**
 * A named run of points, drawn in one style.
 */
public class GraphViewSeries {

    /**
     * The colour and line thickness (in pixels) of a series.
     */
    public static class GraphViewSeriesStyle {
        final int color;
        final int thickness;

        public GraphViewSeriesStyle(int color, int thickness) {
            this.color = color;
            this.thickness = thickness;
        }
    }

    final String description;
    final GraphViewSeriesStyle style;
    final GraphViewData[] values;

    public GraphViewSeries(String description, GraphViewSeriesStyle style, GraphViewData[] values) {
        this.description = description;
        this.style = style;
        this.values = values;
    }
}
