/* Stand-in for com.facebook.react.uimanager.ReactShadowNodeImpl (React Native, not served): a node of the layout
   tree that mirrors the views; it keeps its children and style size, and lays nothing out. */
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactShadowNodeImpl {
    private final List<ReactShadowNodeImpl> children = new ArrayList<>();
    private ReactContext themedContext;
    private float styleWidth = Float.NaN;
    private float styleHeight = Float.NaN;

    public void addChildAt(ReactShadowNodeImpl child, int i) {
        children.add(i, child);
    }

    public void setStyleWidth(float widthPx) {
        styleWidth = widthPx;
    }

    public void setStyleHeight(float heightPx) {
        styleHeight = heightPx;
    }

    public void setThemedContext(ReactContext themedContext) {
        this.themedContext = themedContext;
    }

    public ReactContext getThemedContext() {
        return themedContext;
    }
}
