/*
 * Shows a bottom sheet of checkable items where tapping a row flips its checked flag, with cancel
 * and confirm buttons that run an optional callback and then dismiss. The constructor gives the
 * list to a CommonListAdapter, binds the adapter to the content list and wires the row, cancel and
 * confirm clicks. Button clicks go through the private _init_ lambdas, which build one class-wide
 * AopMethodInfo per button the first time and invoke it with the click arguments. The public
 * $$AndroidAOP methods hold the callback-then-dismiss bodies. Title, message and button setters
 * return the dialog, so calls can be chained before showing it.
 */
package cn.com.cynoro.tool.dialog;

import android.content.Context;
import android.view.View;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.adapter.CommonListAdapter;
import cn.com.cynoro.tool.databinding.ToolDialogBottomCommonListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import app.core.CheckableListItem;
import core.CommonListClickAdvice;
import core.DismissClickAdvice;
import app.core.Intrinsics;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import core.Nullable2;
import app.core.StringDecoder;
import app.core.Supplier;
import app.core.TargetHolder;
import app.core.Transformer2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 底部显示的常规列表弹框（简单的）
 */
public final class BottomCommonListDialog extends BottomSheetBase<ToolDialogBottomCommonListBinding> {
    /**
     * Shared by every instance of the dialog. It stays empty until the first confirm click fills
     * it in _init_$lambda$3, and later clicks reuse the same AopMethodInfo.
     */
    public static final TargetHolder confirmClickTarget = new TargetHolder();
    /**
     * The same lazy, class-wide slot for the cancel button, filled by the first cancel click in
     * _init_$lambda$1.
     */
    public static final TargetHolder cancelClickTarget = new TargetHolder();
    /**
     * Receives only the checked items when confirm is tapped. When it is null, confirm only
     * dismisses.
     */
    @Nullable2
    public Transformer2<? super List<CheckableListItem>, Unit> confirmCallback;
    /**
     * Runs before the dismiss on cancel. When it is null, cancel only dismisses.
     */
    @Nullable2
    public Supplier<Unit> cancelCallback;

    public BottomCommonListDialog(@NonNull2 Context context, @NonNull2 List<CheckableListItem> commonListArray) {
        super(context, R.layout.tool_dialog_bottom_common_list, null, 4, null);
        CommonListAdapter commonListAdapter = new CommonListAdapter();
        commonListAdapter.setList(commonListArray);
        getBinding().contentList.setAdapter(commonListAdapter);
        // Row taps are read through commonListAdapter itself rather than the baseQuickAdapter
        // argument, so the index must refer to that adapter's data.
        commonListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemToggle(commonListAdapter, baseQuickAdapter, view, i));
        getBinding().cancelButton.setOnClickListener(view -> _init_$lambda$1(BottomCommonListDialog.this, view));
        // The confirm handler also captures the adapter because it needs each row's checked state
        // at click time, not at construction.
        getBinding().confirmButton.setOnClickListener(view -> _init_$lambda$3(commonListAdapter, BottomCommonListDialog.this, view));
    }

    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$1$$4f86a7bd5c8e2ac729b84afb3bea66a8$$AndroidAOP(BottomCommonListDialog refer, View it) {
        // The callback runs while the dialog is still showing. Dismissal follows whether or not a
        // callback was set.
        Supplier<Unit> supplier = refer.cancelCallback;
        if (supplier != null) {
            supplier.invoke();
        }
        refer.dismiss();
    }

    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$3$$df418b0be62dff27fc74e172ce839b90$$AndroidAOP(CommonListAdapter commonListAdapter, BottomCommonListDialog dialog, View view) {
        // Collects rows whose isChecked is exactly true, in adapter order. areEqual treats a null
        // flag like false, so items flagged true, null and false yield a one-item list. A new list
        // is built on each click.
        Collection destination = new ArrayList();
        for (Object item : commonListAdapter.getData()) {
            if (Intrinsics.areEqual(((CheckableListItem) item).isChecked(), true)) {
                destination.add(item);
            }
        }
        Transformer2 transformer = dialog.confirmCallback;
        if (transformer != null) {
            transformer.invoke(destination);
        }
        dialog.dismiss();
    }

    /**
     * Flips the tapped row's flag and redraws only that row. For example, false becomes true and
     * notifyItemChanged(i) rebinds row i alone. Unlike the confirm filter, a null flag fails
     * checkNotNull here instead of counting as unchecked, so items need a non-null flag before
     * they are tapped.
     */
    public static final void onItemToggle(CommonListAdapter commonListAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        CheckableListItem item = commonListAdapter.getData().get(i);
        Boolean isChecked = item.isChecked();
        Intrinsics.checkNotNull(isChecked);
        item.setChecked(!isChecked);
        commonListAdapter.notifyItemChanged(i);
    }

    /**
     * Bit 2 of the mask marks the supplier as omitted and replaces it with null. The label is
     * always passed through.
     */
    public static BottomCommonListDialog setCancelButton$default(BottomCommonListDialog bottomCommonListDialog, String str, Supplier supplier, int i, Object obj) {
        if ((i & 2) != 0) {
            supplier = null;
        }
        return bottomCommonListDialog.setCancelButton(str, supplier);
    }

    @NonNull2
    public final BottomCommonListDialog setCancelButton(@NonNull2 String str, @Nullable2 Supplier<Unit> supplier) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        // An empty label hides the button with GONE (8), so it takes no space. Any other label
        // shows it with VISIBLE (0).
        getBinding().cancelButton.setVisibility(str.length() == 0 ? 8 : 0);
        getBinding().cancelButton.setText(str);
        // Overwrites any earlier callback. Passing null leaves cancel as dismiss-only.
        this.cancelCallback = supplier;
        return this;
    }

    /**
     * Bit 2 of the mask marks the callback as omitted and replaces it with null before delegating.
     */
    public static BottomCommonListDialog setConfirmButton$default(BottomCommonListDialog bottomCommonListDialog, String str, Transformer2 transformer2, int i, Object obj) {
        if ((i & 2) != 0) {
            transformer2 = null;
        }
        return bottomCommonListDialog.setConfirmButton(str, transformer2);
    }

    @NonNull2
    public final BottomCommonListDialog setConfirmButton(@NonNull2 String str, @Nullable2 Transformer2<? super List<CheckableListItem>, Unit> transformer2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        // The same empty-label rule as the cancel button: "" hides confirm, anything else shows
        // it.
        getBinding().confirmButton.setVisibility(str.length() == 0 ? 8 : 0);
        getBinding().confirmButton.setText(str);
        this.confirmCallback = transformer2;
        return this;
    }

    @NonNull2
    public final BottomCommonListDialog setTitle(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        getBinding().titleText.setText(str);
        return this;
    }

    @NonNull2
    public final BottomCommonListDialog setMessage(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        getBinding().tipsText.setText(str);
        return this;
    }

    // Dispatches the cancel click through the click-tracking aspect
    @KeepAnnotation2(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(BottomCommonListDialog dialog, View view) {
        // The holder is checked both outside and inside the lock. Concurrent first clicks
        // therefore build only one AopMethodInfo, and later clicks skip the lock entirely.
        try {
            TargetHolder holder = BottomCommonListDialog.cancelClickTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_BottomCommonListDialog$Invokefd7c5534d90c38f8ae2627fb6bdf1125",
                                BottomCommonListDialog.class, "",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The parameter types mirror the argument array passed to invoke below, in
                        // the same order.
                        methodInfo.setParameterTypes(new Class[]{BottomCommonListDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new DismissClickAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // At this point the holder is always filled, either by this call or by an earlier one.
            holder.get().invoke(new Object[]{dialog, view}, null);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the click handler without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Dispatches the confirm click through the click-tracking aspect
    @KeepAnnotation2(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(CommonListAdapter commonListAdapter, BottomCommonListDialog dialog, View view) {
        try {
            // The same double-checked lazy setup as the cancel path, using the confirm slot and
            // the three-argument signature.
            TargetHolder holder = BottomCommonListDialog.confirmClickTarget;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_BottomCommonListDialog$Invoke158826f35b9c5d9fcaf01e4d644cf9f2",
                                BottomCommonListDialog.class, "",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{CommonListAdapter.class, BottomCommonListDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$commonListAdapter", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new CommonListClickAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The adapter travels with the dialog and the view, so the confirm body can read the
            // checked rows.
            holder.get().invoke(new Object[]{commonListAdapter, dialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
