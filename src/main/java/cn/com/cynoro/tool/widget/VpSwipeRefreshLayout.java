/*
 * Keeps the refresh layout from taking horizontal swipes away from a ViewPager inside it. Once a
 * drag moves sideways past the touch slop and further than it moves vertically, the gesture is
 * marked as the pager's, and interception returns false until the finger lifts. All other events
 * fall through to the parent's own pull-to-refresh logic.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pull-to-refresh layout that holds a ViewPager: a sideways drag is left to the pager.
 */
public class VpSwipeRefreshLayout extends AppSwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean pagerDragging;

    public VpSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts unclaimed.
                pagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pagerDragging) {
                    // Once the pager owns a gesture, the layout stays out of it even if the drag
                    // later turns vertical.
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 8, dx 20 and dy 5 hand the gesture to the pager, while dx 6
                // leaves the decision to the parent.
                if (dx > touchSlop && dx > dy) {
                    pagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pagerDragging = false;
                break;
            default:
                break;
        }
        // Down events and vertical moves still reach the parent, so it can track a pull from the
        // start of the gesture.
        return super.onInterceptTouchEvent(ev);
    }
}
