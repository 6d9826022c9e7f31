/*
 * Shows a bottom sheet with one or two text choices and a cancel row, and reports which choice was
 * tapped through ItemClickListener. The constructor fills the rows from the list and binds each
 * row to a private lambda method. That method builds an AopMethodInfo in a static TargetHolder
 * once and hands the call to proceed, which routes it through the click-tracking aspect to the
 * matching public handler. The choice handlers pass a 1-based position to the listener and then
 * dismiss the sheet.
 */
package ota.dialog;

import android.content.Context;
import android.view.View;

import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaDialogPicChooseBinding;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import common.CancelInvoker;
import common.FirstItemInvoker;
import common.KeepAnnotation;
import common.SecondItemInvoker;
import app.core.TargetHolder;

import java.util.List;

import org.json.JSONException;

public final class PicChooseDialog extends BottomSheetBase<OtaDialogPicChooseBinding> {
    /**
     * May be null; the handlers read it at click time, so a listener set after construction still
     * takes effect.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * The position is 1 for the first row and 2 for the second; a JSONException thrown here
         * reaches the click caller unwrapped through rethrow$.
         */
        void onItemClick(int position) throws JSONException;
    }

    public PicChooseDialog(Context context, List<String> list) {
        super(context, R.layout.ota_dialog_pic_choose, null, 4, null);
        // The list must hold at least one item, since get(0) throws IndexOutOfBoundsException when
        // it is empty.
        getBinding().tvFirstItem.setText(list.get(0));
        getBinding().tvFirstItem.setOnClickListener(view -> _init_$lambda$0(PicChooseDialog.this, view));
        // Items past index 1 are ignored, so ["A"] shows only A and cancel, while ["A","B","C"]
        // shows A and B.
        if (list.size() >= 2) {
            getBinding().tvSecondItem.setText(list.get(1));
        } else {
            // 8 is View.GONE, so the hidden row takes no space and cannot be tapped, even though a
            // listener is still bound below.
            getBinding().tvSecondItem.setVisibility(8);
        }
        getBinding().tvSecondItem.setOnClickListener(view -> _init_$lambda$1(PicChooseDialog.this, view));
        getBinding().tvCancel.setOnClickListener(view -> _init_$lambda$2(PicChooseDialog.this, view));
    }

    @KeepAnnotation(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(PicChooseDialog picChooseDialog, View view) {
        try {
            // Builds the join point once, then lets the click tracker run onFirstClick
            TargetHolder holder = PicChooseDialog.firstItemClickHook;
            // The holder is static, so all dialogs share one AopMethodInfo per row, built on the
            // first click of any instance.
            if (holder.get() == null) {
                synchronized (holder) {
                    // Checked again under the lock so that a thread which waited does not build a
                    // second AopMethodInfo.
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", PicChooseDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The argument classes and names line up with the two-element array passed
                        // to proceed, so a change to the handler signature must update all three
                        // together.
                        methodInfo.setArgClasses(new Class[]{PicChooseDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new FirstItemInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{picChooseDialog, view}, null);
        } catch (Throwable throwable) {
            // rethrow$ lets checked exceptions such as JSONException escape the lambda without
            // being wrapped.
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onFirstClick(PicChooseDialog picChooseDialog, View view)
            throws JSONException {
        ItemClickListener itemClickListener = picChooseDialog.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(1);
        }
        // Runs after the listener, even when there is none; if onItemClick throws, the sheet stays
        // open.
        picChooseDialog.dismiss();
    }

    @KeepAnnotation(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(PicChooseDialog picChooseDialog, View view) {
        try {
            // Builds the join point once, then lets the click tracker run onSecondClick
            TargetHolder holder = PicChooseDialog.secondItemClickHook;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", PicChooseDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{PicChooseDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new SecondItemInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{picChooseDialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onSecondClick(PicChooseDialog picChooseDialog, View view)
            throws JSONException {
        ItemClickListener itemClickListener = picChooseDialog.itemClickListener;
        if (itemClickListener != null) {
            // The second row reports position 2.
            itemClickListener.onItemClick(2);
        }
        picChooseDialog.dismiss();
    }

    @KeepAnnotation(keepName = "_init_$lambda$2")
    private static final void _init_$lambda$2(PicChooseDialog picChooseDialog, View view) {
        try {
            // Builds the join point once, then lets the click tracker run onCancel
            TargetHolder holder = PicChooseDialog.cancelClickHook;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", PicChooseDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{PicChooseDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new CancelInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{picChooseDialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onCancel(PicChooseDialog picChooseDialog, View view) {
        // Cancel only closes the sheet and never calls the listener.
        picChooseDialog.dismiss();
    }

    public final PicChooseDialog setItemClickListener(ItemClickListener itemClickListener) {
        // Returns this so the call can be chained straight onto the constructor.
        this.itemClickListener = itemClickListener;
        return this;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is; the caller's throw statement only satisfies the
        // compiler.
        throw (T) thrown;
    }

    /**
     * One holder per button, each empty until its button's first click.
     */
    public static final TargetHolder firstItemClickHook = new TargetHolder();
    public static final TargetHolder cancelClickHook = new TargetHolder();
    public static final TargetHolder secondItemClickHook = new TargetHolder();

}
