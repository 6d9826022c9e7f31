/*
 * A SwipeRefreshLayout whose refresh spinner takes the library's primary colour, set once in the
 * constructor that inflation from XML uses.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynoro.tool.R;

public class AppSwipeRefreshLayout extends SwipeRefreshLayout {

    public AppSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.tool_colorPrimary);
    }
}
