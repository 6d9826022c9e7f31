/*
 * Holds the splash layout's single view reference, tvCopyright, and passes the root and the
 * observed-field count to ViewDataBinding.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_splash layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCopyright;

    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCopyright) {
        super(bindingComponent, root, localFieldCount);
        this.tvCopyright = tvCopyright;
    }
}
