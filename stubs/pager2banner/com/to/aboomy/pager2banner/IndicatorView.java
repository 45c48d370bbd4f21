// Stand-in for pager2banner (not served): a row of dots, the shown page's in the selected colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private int color = 0xFFCCCCCC;
    private int selectedColor = 0xFF1E6FD9;
    private float radius = 3f;
    private float ratio = 1f;
    private float selectedRadius = 3f;
    private float selectedRatio = 1f;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectedColor = color;
        invalidate();
        return this;
    }

    /** Kept for the caller; the dots are always drawn as rounded bars. */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        this.radius = radiusDp;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radiusDp) {
        this.selectedRadius = radiusDp;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount, int current) {
        this.count = pagerCount;
        this.current = current;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    /** The shown page's dot. */
    public int getCurrent() {
        return current;
    }

    /**
     * Only onPageSelected changes what is drawn, so the dots jump from page to page rather than
     * following a drag. With no onMeasure, the view keeps whatever size its layout gives it. The
     * library's IndicatorView, by contrast, animates with the scroll and measures itself to fit
     * the dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float x = getPaddingLeft();
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float r = (selected ? selectedRadius : radius) * density;
            float w = r * 2 * (selected ? selectedRatio : ratio);
            paint.setColor(selected ? selectedColor : color);
            canvas.drawRoundRect(x, cy - r, x + w, cy + r, r, r, paint);
            x += w + r * 2;
        }
    }
}
