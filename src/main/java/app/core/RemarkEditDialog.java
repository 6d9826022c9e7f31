package app.core;

import android.content.Context;
import android.widget.EditText;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.ui.config.net.R;

/** The centre dialog with a text field for the remark of a received share (layout confignet_dialog_share_remark_edit). */
public final class RemarkEditDialog extends TestCommonCenterDialog {

    public RemarkEditDialog(Context context) {
        super(context);
    }

    /** Puts text into the field, with the cursor at its end. */
    public RemarkEditDialog setInitialText(String text) {
        EditText edit = findViewById(R.id.et_share_remark);
        if (edit != null) {
            edit.setText(text);
            edit.setSelection(edit.getText().length());
        }
        return this;
    }

    /** What the field holds now. */
    public CharSequence getInputText() {
        EditText edit = findViewById(R.id.et_share_remark);
        return edit != null ? edit.getText() : "";
    }
}
