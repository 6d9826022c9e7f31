/*
 * Modal dialog that collects a test device id and a product id from two text fields. Confirm shows
 * a short toast and stays open if either field is empty; otherwise it passes both values to the
 * optional callback and dismisses. Cancel only dismisses.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.cynoro.tool.databinding.ToolDialogCommonCenterBinding;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 显示测试设备id对话框
 */
public final class TestDeviceDialog extends TestCommonCenterDialog {
    /**
     * When null, confirm still dismisses but reports nothing.
     */
    @Nullable2
    public DeviceInfoCallback callback;

    /**
     * Receives the device id first and the product id second, both non-empty.
     */
    public interface DeviceInfoCallback {
        void onConfirm(@NonNull2 String str, @NonNull2 String str2);
    }

    public TestDeviceDialog(@NonNull2 Context context) {
        super(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        setTitleText(ConfigDecoder.decode("", ""));
        // Back press and taps outside are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setLeftBtnRes(R.string.cancel, new ClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                Intrinsics.checkNotNullParameter(dialog, ConfigDecoder.decode("", ""));
                TestDeviceDialog.this.dismiss();
            }
        });
        TestCommonCenterDialog.setRightBtnResDefault(this, R.string.confirm, new ClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                Intrinsics.checkNotNullParameter(dialog, ConfigDecoder.decode("", ""));
                // The fields are looked up from the binding root on each click, so the values are
                // read at the moment of confirm.
                EditText editText = (EditText) TestDeviceDialog.this.getBinding().getRoot().findViewById(R.id.et_test_device_id);
                EditText editText2 = (EditText) TestDeviceDialog.this.getBinding().getRoot().findViewById(R.id.et_test_product_id);
                String string2 = editText.getText().toString();
                String string3 = editText2.getText().toString();
                // isEmpty rejects null and zero-length text, but whitespace-only input passes.
                if (TextUtils.isEmpty(string2) || TextUtils.isEmpty(string3)) {
                    ToastUtils2.Companion companion = ToastUtils2.Companion;
                    Context context2 = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, ConfigDecoder.decode("", ""));
                    companion.showShortMessage(context2, ConfigDecoder.decode("", ""));
                    return;
                }
                // Read through the getter at click time, so a callback set after construction is
                // still used.
                DeviceInfoCallback callback = TestDeviceDialog.this.getCallback();
                if (callback != null) {
                    callback.onConfirm(string2, string3);
                }
                TestDeviceDialog.this.dismiss();
            }
        }, null, 4, null);
    }

    @Nullable2
    public final DeviceInfoCallback getCallback() {
        return this.callback;
    }

    /**
     * Can be set any time before confirm; passing null turns reporting off.
     */
    public final void setCallback(@Nullable2 DeviceInfoCallback deviceInfoCallback) {
        this.callback = deviceInfoCallback;
    }

    @Override
    public void show() {
        super.show();
    }
}
