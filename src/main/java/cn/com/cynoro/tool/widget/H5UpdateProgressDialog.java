/*
 * A non-cancelable download-progress dialog built on TestCommonCenterDialog. The constructor
 * inflates the progress layout into the message stub and keeps the progress ring, fail icon and
 * two buttons. Callers chain setters, each returning this, to style the ring, report progress and
 * give each button a label and ClickListener. showProgress and showDownloadFail switch between the
 * ring and the fail icon. A button click goes through a private static method. On first use that
 * method builds an AopMethodInfo describing the click and stores it in a static TargetHolder,
 * shared by all instances. It then invokes that AopMethodInfo with the listener, the dialog and
 * the clicked view.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogCommonCenterBinding;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import com.github.ring.CircleProgress;

import app.core.AopMethodInfo;
import core.CancelClickInvoker;
import core.DownloadClickInvoker;
import core.KeepAnnotation;
import app.core.TargetHolder;

import org.json.JSONException;

public final class H5UpdateProgressDialog extends TestCommonCenterDialog {
    /**
     * Static, so the AopMethodInfo built on the first click is reused by every later dialog.
     */
    public static final TargetHolder downloadClickHook = new TargetHolder();
    public static final TargetHolder cancelClickHook = new TargetHolder();
    public CircleProgress progressBar;
    public ImageView downloadFailIcon;
    public Button downloadButton;
    public Button cancelButton;

    public H5UpdateProgressDialog(@NonNull Context context) {
        super(context, null, 2, null);
        inflateCustomLayout(R.layout.tool_layout_panel_update_progress);
        setCancelable(false);
        // The built-in button bar is hidden because the buttons come from the inflated layout.
        setButtonBarVisible(false);
        // These lookups search under messageStub's root, so they must follow inflateCustomLayout.
        progressBar = ((ToolDialogCommonCenterBinding) getBinding()).messageStub.getRoot().findViewById(R.id.circleProgressBar);
        downloadFailIcon = ((ToolDialogCommonCenterBinding) getBinding()).messageStub.getRoot().findViewById(R.id.iv_download_fail);
        downloadButton = ((ToolDialogCommonCenterBinding) getBinding()).messageStub.getRoot().findViewById(R.id.bt_download_background);
        cancelButton = ((ToolDialogCommonCenterBinding) getBinding()).messageStub.getRoot().findViewById(R.id.bt_cancel_download);
    }

    // 默认参数入口：mask 第 0 位为 1 时使用默认文本
    public static H5UpdateProgressDialog setDownloadText$default(H5UpdateProgressDialog dialog, int resId,
            TestCommonCenterDialog.ClickListener clickListener, int mask, Object marker) {
        // With mask 1 the default background-download text is used; with mask 0 the given resId is
        // used.
        return dialog.setDownloadText((mask & 1) != 0 ? R.string.str_download_background : resId, clickListener);
    }

    // 默认参数入口：mask 第 0 位为 1 时使用默认文本
    public static H5UpdateProgressDialog setCancelText$default(H5UpdateProgressDialog dialog, int resId,
            TestCommonCenterDialog.ClickListener clickListener, int mask, Object marker) {
        return dialog.setCancelText((mask & 1) != 0 ? R.string.str_cancel_download : resId, clickListener);
    }

    /**
     * Calls the caller's listener's onClick, passing this dialog.
     */
    @KeepAnnotation(keepName = "")
    public static final void setCancelDownloadButton$lambda$1$$4ef0cb1b81e8bdacce07ac9137f18b80$$AndroidAOP(TestCommonCenterDialog.ClickListener clickListener,
            H5UpdateProgressDialog dialog, View view) throws JSONException {
        clickListener.onClick(dialog, dialog.downloadButton);
    }

    @KeepAnnotation(keepName = "")
    public static final void setDownloadButton$lambda$0$$4ef0cb1b81e8bdacce07ac9137f18b80$$AndroidAOP(TestCommonCenterDialog.ClickListener clickListener,
            H5UpdateProgressDialog dialog, View view) throws JSONException {
        clickListener.onClick(dialog, dialog.downloadButton);
    }

    @NonNull
    public final H5UpdateProgressDialog setProgressStyle(int progressStyle) {
        progressBar.setProgressStyle(progressStyle);
        return this;
    }

    @NonNull
    public final H5UpdateProgressDialog setDownloadText(int resId, @NonNull ClickListener clickListener) {
        // Resolves the text, then shares the String overload's path.
        String str = getContext().getString(resId);
        return setDownloadText(str, clickListener);
    }

    /**
     * Only swaps the ring for the fail icon; the buttons keep their text and listeners.
     */
    public final void showDownloadFail() {
        progressBar.setVisibility(View.GONE);
        downloadFailIcon.setVisibility(View.VISIBLE);
    }

    @NonNull
    public final H5UpdateProgressDialog setDownloadText(@NonNull String text, @NonNull ClickListener clickListener) {
        downloadButton.setText(text);
        // Each call replaces the previous click handler; clicks reach the listener only through
        // setDownloadButton$lambda$0.
        downloadButton.setOnClickListener(v -> setDownloadButton$lambda$0(clickListener, this, v));
        return this;
    }

    /**
     * 传入进度
     */
    @NonNull
    public final H5UpdateProgressDialog showProgress(int progress) {
        // Makes the ring visible again, which is needed after showDownloadFail set it GONE.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress, false);
        return this;
    }

    /**
     * 设置进度颜色
     */
    @NonNull
    public final H5UpdateProgressDialog setProgressColor(@ColorInt int progressColor) {
        progressBar.setProgressColor(progressColor);
        return this;
    }

    /**
     * 设置取消文本
     */
    @NonNull
    public final H5UpdateProgressDialog setCancelText(int resId, @NonNull ClickListener clickListener) {
        String str = getContext().getString(resId);
        return setCancelText(str, clickListener);
    }

    /**
     * 设置取消文本
     */
    @NonNull
    public final H5UpdateProgressDialog setCancelText(@NonNull String text, @NonNull ClickListener clickListener) {
        cancelButton.setText(text);
        // Same routing as the download button, through setCancelDownloadButton$lambda$1.
        cancelButton.setOnClickListener(v -> setCancelDownloadButton$lambda$1(clickListener, this, v));
        return this;
    }

    @KeepAnnotation(keepName = "setCancelDownloadButton$lambda$1")
    private static final void setCancelDownloadButton$lambda$1(final TestCommonCenterDialog.ClickListener clickListener, final H5UpdateProgressDialog dialog, final View v) {
        try {
            final TargetHolder cancelClickHook = H5UpdateProgressDialog.cancelClickHook;
            // The outer check skips the lock once the target exists; the inner check makes sure
            // concurrent first clicks build it only once.
            if (cancelClickHook.getTarget() == null) {
                synchronized (cancelClickHook) {
                    if (cancelClickHook.getTarget() == null) {
                        // Describes this method: its owner, its name, the OnClickAop annotation,
                        // its parameter types and names, a void return, and CancelClickInvoker as
                        // advice.
                        final AopMethodInfo targetObj = new AopMethodInfo("cn_com_cynoro_tool_widget_H5UpdateProgressDialog$Invokeb1085fa0036bf56b5b57bb4cdfd82946", H5UpdateProgressDialog.class, "setCancelDownloadButton$lambda$1", "", true, null);
                        targetObj.setAnnotationNames(new String[] { "cn.com.cynoro.tracker.OnClickAop" });
                        targetObj.setParameterTypes(new Class[] { TestCommonCenterDialog.ClickListener.class, H5UpdateProgressDialog.class, View.class });
                        targetObj.setParameterNames(new String[] { "$listener", "", "" });
                        targetObj.setReturnType(Void.TYPE);
                        targetObj.setAdvice(new CancelClickInvoker(), false);
                        cancelClickHook.setTarget(targetObj);
                    }
                }
            }
            // Arguments are passed in the declared parameter order.
            cancelClickHook.getTarget().invoke(new Object[] { clickListener, dialog, v }, null);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @KeepAnnotation(keepName = "setDownloadButton$lambda$0")
    private static final void setDownloadButton$lambda$0(final TestCommonCenterDialog.ClickListener clickListener, final H5UpdateProgressDialog dialog, final View v) {
        try {
            final TargetHolder downloadClickHook = H5UpdateProgressDialog.downloadClickHook;
            if (downloadClickHook.getTarget() == null) {
                synchronized (downloadClickHook) {
                    if (downloadClickHook.getTarget() == null) {
                        // Same setup as the cancel path, with DownloadClickInvoker as advice.
                        final AopMethodInfo targetObj = new AopMethodInfo("", H5UpdateProgressDialog.class, "setDownloadButton$lambda$0", "", true, null);
                        targetObj.setAnnotationNames(new String[] { "cn.com.cynoro.tracker.OnClickAop" });
                        targetObj.setParameterTypes(new Class[] { TestCommonCenterDialog.ClickListener.class, H5UpdateProgressDialog.class, View.class });
                        targetObj.setParameterNames(new String[] { "$listener", "", "" });
                        targetObj.setReturnType(Void.TYPE);
                        targetObj.setAdvice(new DownloadClickInvoker(), false);
                        downloadClickHook.setTarget(targetObj);
                    }
                }
            }
            downloadClickHook.getTarget().invoke(new Object[] { clickListener, dialog, v }, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不包装地重新抛出任意异常（包括受检异常）
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
