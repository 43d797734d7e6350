/*
 * Stands in for the GraphView library (com.jjoe64.graphview), whose API of this shape Maven
 * Central does not serve: a small working replacement with only the members MainActivity calls.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled graph of one or more series over a viewport of x values, with a legend. Subclasses
 * draw the series themselves.
 */
public abstract class GraphView extends View {

    /**
     * One point of a series.
     */
    public static class GraphViewData {
        final double valueX;
        final double valueY;

        public GraphViewData(double valueX, double valueY) {
            this.valueX = valueX;
            this.valueY = valueY;
        }
    }

    public enum LegendAlign {
        TOP, BOTTOM
    }

    private final String title;
    private final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private double viewportStart;
    private double viewportSize;
    private double maxY;
    /**
     * In this stub the y range comes only from setManualYAxisBounds and stays 0 to 0 until it is
     * called, so screenY divides by zero; the library's GraphView works out the y range from the
     * series data when no manual bounds are set.
     */
    private double minY;
    private boolean scrollable;
    private boolean scalable;
    private boolean showLegend;
    private LegendAlign legendAlign = LegendAlign.TOP;
    private float legendWidth = 120;
    private float lastTouchX;

    public GraphView(Context context, String title) {
        super(context);
        this.title = title;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        double center = viewportStart + viewportSize / 2;
                        viewportSize = viewportSize / detector.getScaleFactor();
                        setViewPort(center - viewportSize / 2, viewportSize);
                        return true;
                    }
                });
    }

    public void addSeries(GraphViewSeries newSeries) {
        series.add(newSeries);
        invalidate();
    }

    /**
     * Shows the x values from start to start + size, kept within the data.
     */
    public void setViewPort(double start, double size) {
        double dataMinX = Double.MAX_VALUE;
        double dataMaxX = -Double.MAX_VALUE;
        for (GraphViewSeries s : series) {
            for (GraphViewData point : s.values) {
                dataMinX = Math.min(dataMinX, point.valueX);
                dataMaxX = Math.max(dataMaxX, point.valueX);
            }
        }
        if (dataMaxX > dataMinX) {
            size = Math.max(Math.min(size, dataMaxX - dataMinX), 1);
            start = Math.max(Math.min(start, dataMaxX - size), dataMinX);
        }
        viewportStart = start;
        viewportSize = size;
        invalidate();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
        invalidate();
    }

    public void setLegendAlign(LegendAlign legendAlign) {
        this.legendAlign = legendAlign;
        invalidate();
    }

    public void setLegendWidth(float legendWidth) {
        this.legendWidth = legendWidth;
        invalidate();
    }

    public void setManualYAxisBounds(double max, double min) {
        maxY = max;
        minY = min;
        invalidate();
    }

    protected abstract void drawSeries(Canvas canvas, GraphViewSeries series);

    protected float screenX(double x) {
        return (float) (plot.left + (x - viewportStart) / viewportSize * plot.width());
    }

    protected float screenY(double y) {
        return (float) (plot.bottom - (y - minY) / (maxY - minY) * plot.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = textPaint.getTextSize() * 1.4f;
        DecimalFormat labelFormat = new DecimalFormat("#,##0");
        float labelWidth = textPaint.measureText(labelFormat.format(maxY)) + lineHeight / 2;
        plot.set(labelWidth, lineHeight * 1.5f, getWidth() - lineHeight / 2, getHeight() - lineHeight / 2);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, getWidth() / 2f, lineHeight, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(labelFormat.format(maxY), 0, plot.top + textPaint.getTextSize(), textPaint);
        canvas.drawText(labelFormat.format(minY), 0, plot.bottom, textPaint);
        textPaint.setColor(Color.GRAY);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, textPaint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, textPaint);

        canvas.save();
        canvas.clipRect(plot);
        for (GraphViewSeries s : series) {
            drawSeries(canvas, s);
        }
        canvas.restore();

        if (showLegend) {
            float legendHeight = lineHeight * series.size() + lineHeight / 2;
            float legendTop = legendAlign == LegendAlign.BOTTOM ? plot.bottom - legendHeight : plot.top;
            float legendLeft = plot.right - legendWidth;
            textPaint.setColor(Color.argb(180, 60, 60, 60));
            canvas.drawRect(legendLeft, legendTop, plot.right, legendTop + legendHeight, textPaint);
            for (int i = 0; i < series.size(); i++) {
                float rowBottom = legendTop + lineHeight * (i + 1);
                textPaint.setColor(series.get(i).style.color);
                canvas.drawRect(legendLeft + lineHeight / 4, rowBottom - textPaint.getTextSize(),
                        legendLeft + lineHeight / 4 + textPaint.getTextSize(), rowBottom, textPaint);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(series.get(i).description,
                        legendLeft + lineHeight / 2 + textPaint.getTextSize(), rowBottom, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable && !scalable) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        if (scalable) {
            scaleDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollable
                && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            double shift = (lastTouchX - event.getX()) / plot.width() * viewportSize;
            setViewPort(viewportStart + shift, viewportSize);
        }
        lastTouchX = event.getX();
        return true;
    }
}
