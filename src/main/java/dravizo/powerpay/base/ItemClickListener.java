/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Every intercepted
 * event is fed to a gesture detector. When the detector recognises a single tap or a long press,
 * the child view under the touch point and its adapter position are passed to the
 * OnItemClickListener.
 */
package dravizo.powerpay.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    private OnItemClickListener clickListener;

    private GestureDetectorCompat gestureDetector;

    public ItemClickListener(final RecyclerView recyclerView, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());//触摸到所在的RecyclerView的那个item的view
                // A touch between items finds no child, and a null listener is skipped, so in
                // either case no callback fires.
                if (childView != null && ItemClickListener.this.clickListener != null) {
                    ItemClickListener.this.clickListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));//触发回调点击方法
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && ItemClickListener.this.clickListener != null) {
                    ItemClickListener.this.clickListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));//触发回调长按方法
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false lets the detector only observe, so scrolling and clicks on child views
        // still work.
        return false;
    }
}
