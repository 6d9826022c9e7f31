/*
 * React Native layout shadow node. It first inserts a child through the parent implementation,
 * then reads the screen size from the themed context and writes it into that child's style width
 * and height.
 */
package app.core;

import android.graphics.Point;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNodeImpl;

public class ScreenSizedShadowNode
    extends LayoutShadowNode
{
    @Override
    public void addChildAt(ReactShadowNodeImpl child, int i)
    {
        super.addChildAt(child, i);
        // Every added child is sized to the screen.
        Point sr = ScreenUtils.getScreenSize(getThemedContext());
        child.setStyleWidth(sr.x);
        child.setStyleHeight(sr.y);
    }
}
