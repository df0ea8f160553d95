package com.zenberel.driver.Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page dots under a horizontal RecyclerView, one per item, the current page's dot in the selected
 * colour. Each item gets indicatorHeight px of room below it, and the dots are centred in that
 * band.
 */
public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {
    private final int radius;
    private final int dotSpacing;
    private final int indicatorHeight;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param radius          dot radius in px
     * @param dotSpacing      distance between the centres of two neighbouring dots, in px
     * @param indicatorHeight height of the band under the items that holds the dots, in px
     */
    public DotsIndicatorDecoration(int radius, int dotSpacing, int indicatorHeight,
                                   @ColorInt int selectedColor, @ColorInt int unselectedColor) {
        this.radius = radius;
        this.dotSpacing = dotSpacing;
        this.indicatorHeight = indicatorHeight;
        selectedPaint.setColor(selectedColor);
        unselectedPaint.setColor(unselectedColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        int count = adapter.getItemCount();
        int current = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            current = manager.findFirstCompletelyVisibleItemPosition();
            if (current == RecyclerView.NO_POSITION) {
                current = manager.findFirstVisibleItemPosition();
            }
        }
        float totalWidth = (count - 1) * dotSpacing;
        float startX = (parent.getWidth() - totalWidth) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            c.drawCircle(startX + i * dotSpacing, y, radius, i == current ? selectedPaint : unselectedPaint);
        }
    }
}
