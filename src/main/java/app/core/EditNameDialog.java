/*
 * Wraps the dialog's device-name field. Each method looks up et_edit_device_name again. When the
 * view is not found, reads return an empty string and writes do nothing.
 */
package app.core;

import android.content.Context;
import android.widget.EditText;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.ui.config.net.R;

/** Centre dialog whose custom layout (confignet_dialog_edit_device_name) holds the device name input. */
public final class EditNameDialog extends TestCommonCenterDialog {

    public EditNameDialog(Context context) {
        super(context);
    }

    public final CharSequence getInputText() {
        EditText input = findViewById(R.id.et_edit_device_name);
        return input != null ? input.getText() : "";
    }

    public final void setInputMaxLength(int maxLength) {
        EditText input = findViewById(R.id.et_edit_device_name);
        if (input != null) {
            // Replaces any filters already set with a single length limit.
            input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        }
    }

    public final void setInputText(String text) {
        EditText input = findViewById(R.id.et_edit_device_name);
        if (input != null) {
            // text must be non-null, since its length places the cursor at the end.
            input.setText(text);
            input.setSelection(text.length());
        }
    }
}
