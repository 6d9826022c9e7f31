package app.core;

import android.view.View;

import com.facebook.react.bridge.ReactContext;

/** The SVG filter primitive view that FilterImageView extends: a view made in a React context, which stores itself as a definition of its SVG. */
public abstract class SvgFilterPrimitiveView extends View {

    public SvgFilterPrimitiveView(ReactContext reactContext) {
        super(reactContext);
    }

    public abstract void saveDefinition();
}
