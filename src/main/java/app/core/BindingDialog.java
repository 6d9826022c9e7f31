/*
 * Builds a Dialog whose content is a data-binding layout and exposes the generated binding to
 * subclasses and callers. The short constructors record which of width, gravity and theme were
 * left out as bits in a mask. The mask constructor turns those bits into defaults and passes them
 * to the full constructor. That constructor picks the style, inflates and attaches the layout,
 * then edits the window attributes.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

/**
 * dialog基类
 */
public class BindingDialog<VDB> extends Dialog {

    /**
     * Assigned once in the constructor from the inflated layout; replacing it through setBinding
     * does not change the content view already set.
     */
    public VDB binding;

    /**
     * Void admits only null, so this field and its accessors can never carry a value.
     */
    @Nullable
    public Void placeholder;

    public final VDB getBinding() {
        return binding;
    }

    public final void setBinding(VDB vdb) {
        this.binding = vdb;
    }

    @Nullable
    public final Void getPlaceholder() {
        return placeholder;
    }

    public final void setPlaceholder(@Nullable Void voidR) {
        this.placeholder = voidR;
    }


    public BindingDialog(@NonNull2 Context mBaseContext, int layoutId) {
        // Mask 28 sets bits 4, 8 and 16, so width, gravity and theme all fall back to their
        // defaults.
        this(mBaseContext, layoutId, null, null, null, 28, null);
    }

    public BindingDialog(@NonNull2 Context mBaseContext, int layoutId, @Nullable Integer width) {
        // Mask 24 sets bits 8 and 16, keeping the given width.
        this(mBaseContext, layoutId, width, null, null, 24, null);
    }

    public BindingDialog(@NonNull2 Context mBaseContext, int layoutId, @Nullable Integer width,
                         @Nullable Integer gravity) {
        // Mask 16 defaults only the theme; a null width or gravity given here stays null and
        // leaves that window attribute unchanged.
        this(mBaseContext, layoutId, width, gravity, null, 16, null);
    }

    // Arguments flagged in defaultsMask fall back to width -1, gravity 17 and no theme.
    public BindingDialog(Context mBaseContext,
                         int layoutId,
                         Integer width,
                         Integer gravity,
                         Integer themeResId,
                         int defaultsMask,
                         DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 16 are read, so other mask bits have no effect.
        this(mBaseContext, layoutId,
                (defaultsMask & 4) != 0 ? Integer.valueOf(-1) : width,
                (defaultsMask & 8) != 0 ? Integer.valueOf(17) : gravity,
                (defaultsMask & 0x10) != 0 ? null : themeResId);
    }

    public BindingDialog(@NonNull2 Context mBaseContext,
                         int layoutId,
                         @Nullable Integer width,
                         @Nullable Integer gravity,
                         @Nullable Integer themeResId) {
        // A null themeResId selects R.style.tool_CommonDialog; the mask constructor passes null
        // whenever bit 16 is set.
        super(mBaseContext, themeResId != null
                ? themeResId.intValue() : R.style.tool_CommonDialog);

        // Inflated with no parent and not attached, so the root can be handed to setContentView.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(mBaseContext),
                layoutId, null, false);
        // The cast is unchecked, so VDB must match the binding class generated for layoutId.
        binding = (VDB) inflated;
        setContentView(inflated.getRoot());
        WindowManager.LayoutParams ol =
                null;

        // If getWindow returns null, ol stays null and every attribute change below is skipped.
        Window localWindow = getWindow();
        if (localWindow != null) {
            ol = localWindow.getAttributes();
        }
        if ((width != null) && (ol != null)) {
            ol.width = Integer.valueOf(width);
        }
        if (ol != null) {
            // Height is set to -2 on every construction, whatever the arguments.
            ol.height = -2;
        }
        if ((gravity != null) && (ol != null)) {
            ol.gravity = Integer.valueOf(gravity);
        }
        Window mWindow = getWindow();
        // Writing the edited attributes back applies width, height and gravity together.
        if (mWindow != null) {
            mWindow.setAttributes(ol);
        }
    }
}
