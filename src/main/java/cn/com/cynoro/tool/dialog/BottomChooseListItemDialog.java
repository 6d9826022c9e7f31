/*
 * Shows a bottom sheet listing strings and reports the index of the row the user taps. The
 * constructor fills a CommonTvListAdapter with the list and wires two clicks. An item tap calls
 * onItemClick, which passes the index to the listener set by setOnItemSelected and then dismisses
 * the dialog. The cancel button goes through the OnClickAop interceptor before dismissing.
 * setOnItemSelected must be called before any row is tapped.
 */
package cn.com.cynoro.tool.dialog;

import android.content.Context;
import android.view.View;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.adapter.CommonTvListAdapter;
import cn.com.cynoro.tool.databinding.ToolDialogChooseListItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import core.DismissClickInvoker;
import app.core.Intrinsics;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import app.core.StringDecoder;
import app.core.TargetHolder;
import app.core.Transformer2;
import kotlin.Unit;

import java.util.List;

public final class BottomChooseListItemDialog extends BottomSheetBase<ToolDialogChooseListItemBinding> {

    /**
     * Static, so the cached interceptor info for the cancel click is shared by every dialog
     * instance.
     */
    public static final TargetHolder dismissClickHolder = new TargetHolder();

    /**
     * Null until setOnItemSelected runs; onItemClick throws if it is still unset.
     */
    public Transformer2<? super Integer, Unit> itemSelectedListener;

    public BottomChooseListItemDialog(@NonNull2 Context context, @NonNull2 List<String> contentList) {
        super(context, R.layout.tool_dialog_choose_list_item, null, 4, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(contentList, StringDecoder.decode("", ""));
        final BaseQuickAdapter adapter = new CommonTvListAdapter();
        getBinding().contentList.setAdapter(adapter);
        // The list order sets the indices: for ["A","B","C"], tapping "B" delivers 1 to the
        // listener.
        adapter.setList(contentList);

        adapter.setOnItemClickListener((adapter1, view, idx) -> onItemClick(BottomChooseListItemDialog.this, adapter1, view, idx));
        getBinding().cancelButton.setOnClickListener((v) -> _init_$lambda$1(BottomChooseListItemDialog.this, v));
    }

    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$1$$538dc7d24de14ced0c552f5da717e11c$$AndroidAOP(BottomChooseListItemDialog dialog,
            View view) {
        // Dismisses directly with no interceptor; the cancel button reaches dismissal only through
        // the routed method below.
        dialog.dismiss();
    }

    public static final void onItemClick(BottomChooseListItemDialog dialog, BaseQuickAdapter adapter, View view, int idx) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        Transformer2 listener = dialog.itemSelectedListener;
        // When no listener was set, the throw ends the method here, so the null assignment and the
        // invoke below never run.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            listener = null;
        }
        listener.invoke(idx);
        // Dismiss runs after the listener returns, so an exception from the listener leaves the
        // dialog open.
        dialog.dismiss();
    }

    @NonNull2
    public final BottomChooseListItemDialog setOnItemSelected(@NonNull2 Transformer2<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        this.itemSelectedListener = listener;
        return this;
    }

    // Routes the click through the OnClickAop interceptor chain.
    @KeepAnnotation2(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(BottomChooseListItemDialog dialog, View view) {
        try {
            TargetHolder holder = BottomChooseListItemDialog.dismissClickHolder;
            // Double-checked caching: the outer check avoids locking after setup, and the inner
            // check prevents a duplicate build when two threads race.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_BottomChooseListItemDialog$Invoke9554787f5656b6795ecdf988932679ac",
                                BottomChooseListItemDialog.class, "",
                                "", true, null);
                        methodInfo.setInterceptors(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{BottomChooseListItemDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new DismissClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The arguments are the dialog and the view, in the order declared in
            // setParameterTypes.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any throwable unchecked via generic erasure; the return type exists only so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
