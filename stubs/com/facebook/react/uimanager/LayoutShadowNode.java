/* Stand-in for com.facebook.react.uimanager.LayoutShadowNode (React Native, not served): the shadow node of a
   view laid out by its style. */
package com.facebook.react.uimanager;

public class LayoutShadowNode extends ReactShadowNodeImpl {
}
