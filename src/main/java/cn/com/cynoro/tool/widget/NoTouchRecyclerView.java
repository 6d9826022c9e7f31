/*
 * A RecyclerView that takes every touch event away from its children and then declines it, so
 * touches neither scroll it nor reach its items.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * 不可触摸的 RecyclerView<br><br>
 */
public final class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(@Nullable Context context) {
        // requireNonNull throws NullPointerException on a null context instead of passing it on.
        super(Objects.requireNonNull(context));
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public NoTouchRecyclerView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
    }

    public NoTouchRecyclerView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(Objects.requireNonNull(context), attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // Returning true sends every gesture to this view's onTouchEvent instead of to the
        // children.
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Declining ACTION_DOWN means no later event of that gesture is delivered here, so the
        // list does not scroll by touch.
        return false;
    }
}
