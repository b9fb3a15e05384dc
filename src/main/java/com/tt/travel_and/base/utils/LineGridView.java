/*
 * GridView that draws divider lines between its cells and measures itself tall enough for every
 * row. dispatchDraw first draws the children, then strokes lines in the divider_line colour over
 * them.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.tt.travel_and.R;

public class LineGridView extends GridView {

    public LineGridView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context) {
        super(context);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View localView = getChildAt(0);
        // nothing to draw for an empty grid
        if (localView == null) {
            return;
        }
        // The column count comes from the first child's width: a 1080 px grid with 360 px cells
        // gives 3.
        int column = getWidth() / localView.getWidth();
        int childCount = getChildCount();
        Paint localPaint;
        localPaint = new Paint();
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setColor(getContext().getResources().getColor(R.color.divider_line));
        for (int index = 0; index < childCount; index++) {
            View cellView = getChildAt(index);

            // The last cell of each row gets only a bottom line, so no line is drawn on the grid's
            // right edge.
            if ((index + 1) % column == 0) {
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
            } else if ((index + 1) > (childCount - (childCount % column))) {
                // Cells in an incomplete final row get only a right line. With 7 children and 3
                // columns, 7 - 7 % 3 = 6, so only index 6 lands here; a full final row never does.
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
            }
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST with the largest size a MeasureSpec can hold (its top two bits store the mode)
        // lets the grid take its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
