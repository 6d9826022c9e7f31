/*
 * Binds the three text views of the Matter pairing screen by looking each one up by id on a root
 * view, either a root passed in or one freshly inflated. Every data binding hook is a no-op:
 * nothing is ever pending and executeBindings does nothing, so callers set text on the fields
 * directly.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

/**
 * Binding of the Matter pairing screen (confignet_activity_matter_scan_result): its status line, its countdown
 * label {@code l} and its cancel button. It has no variables.
 */
public class ConfignetActivityMatterScanResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatus;

    /** The countdown label. */
    @NonNull
    public final TextView l;

    @NonNull
    public final TextView tvCancel;

    public ConfignetActivityMatterScanResultBinding(@NonNull View root) {
        // No binding component and zero observed fields, since nothing here is bound.
        super(null, root, 0);
        this.tvStatus = root.findViewById(R.id.tv_matter_pairing_status);
        this.l = root.findViewById(R.id.tv_matter_pairing_countdown);
        this.tvCancel = root.findViewById(R.id.tv_matter_pairing_cancel);
    }

    @NonNull
    public static ConfignetActivityMatterScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container; the XML root's layout parameters are not resolved against any parent.
        return new ConfignetActivityMatterScanResultBinding(
                inflater.inflate(R.layout.confignet_activity_matter_scan_result, null, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
