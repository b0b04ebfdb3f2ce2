// Stand-in for MagicIndicator's LinePagerIndicator: a line along the bottom under the selected title,
// sliding with the pager. Placed by CommonNavigator over the row of titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        // This stub keeps any mode, while LinePagerIndicator rejects unsupported ones with
        // IllegalArgumentException.
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first color is used, and a call with no colors throws here. LinePagerIndicator
        // blends colors while scrolling and leaves the color unchanged for an empty list.
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (offset != 0) return;
        this.position = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ViewGroup row = (ViewGroup) ((ViewGroup) getParent()).getChildAt(0);
        int count = row.getChildCount();
        if (count == 0) return;
        int[] a = bounds(row.getChildAt(Math.min(position, count - 1)));
        int[] b = bounds(row.getChildAt(Math.min(position + 1, count - 1)));
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(a[0] + (b[0] - a[0]) * offset, getHeight() - height, a[1] + (b[1] - a[1]) * offset, getHeight(), paint);
    }

    private int[] bounds(View title) {
        int left = title.getLeft();
        View v = title;
        while (mode == MODE_WRAP_CONTENT && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 1) {
            v = ((ViewGroup) v).getChildAt(0);
            left += v.getLeft();
        }
        return new int[]{left, left + v.getWidth()};
    }
}
