// Small working replacement for the fast scroller library (not served here): dragging along it
// moves its handle and scrolls the RecyclerView to the matching position.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FastScroller extends FrameLayout {

    private final View mHandle;
    private RecyclerView mRecyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandle = new View(context);
        mHandle.setBackgroundColor(Color.GRAY);
        addView(mHandle, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
    }

    /**
     * Only stores the list. In the library, the handle also follows the list's own scrolling,
     * which this stub does not do.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        mHandle.setBackgroundColor(action == MotionEvent.ACTION_UP ? Color.GRAY : Color.DKGRAY);
        float fraction = Math.max(0, Math.min(1, event.getY() / getHeight()));
        mHandle.setY(fraction * (getHeight() - mHandle.getHeight()));
        int count = mRecyclerView.getAdapter().getItemCount();
        if (count > 0) mRecyclerView.scrollToPosition(Math.round(fraction * (count - 1)));
        return true;
    }
}
