/*
 * Base dialog that hands its layout and style to BindingDialog with fixed -1 and 80 arguments.
 * When bit 4 of the mask is set, the mask constructor swaps in the tool bottom-sheet style.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.tool.R;

public class BottomSheetBase<VDB> extends BindingDialog<VDB> {
    @GenerateOverloads
    public BottomSheetBase(@NonNull2 Context context, int layoutId) {
        // Mask 4 makes the null style below get replaced by R.style.tool_bottomSheetDialog.
        this(context, layoutId, null, 4, null);
        RuntimeChecks.checkNotNullParameter(context, StringDecoder.of("", ""));
    }

    @GenerateOverloads
    public BottomSheetBase(@NonNull2 Context context, int layoutId, @Nullable2 Integer styleId) {
        super(context, layoutId, -1, 80, styleId);
        RuntimeChecks.checkNotNullParameter(context, StringDecoder.of("", ""));
    }

    public BottomSheetBase(Context context, int layoutId, Integer styleId, int mask, DefaultArgsMarker marker) {
        // With mask 4 any given styleId is ignored; with mask 0 it passes through unchanged, even
        // when null.
        this(context, layoutId, (mask & 4) != 0 ? Integer.valueOf(R.style.tool_bottomSheetDialog) : styleId);
    }
}
