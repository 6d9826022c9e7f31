package core;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.cynoro.tool.R;

import app.core.SimpleTextWatcher;
import app.core.Validators;

/**
 * Keeps the text of an input box within maxLength and shows "used/limit" in tipsView. With
 * countGroups the characters matched by Validators.countGroups count once more, as the dialogs count
 * them in their first tip.
 */
public class InputLimitWatcher extends SimpleTextWatcher {
    private final Context context;
    private final int maxLength;
    private final boolean countGroups;
    private final EditText editText;
    private final TextView tipsView;

    public InputLimitWatcher(Context context, int maxLength, boolean countGroups, EditText editText, TextView tipsView) {
        this.context = context;
        this.maxLength = maxLength;
        this.countGroups = countGroups;
        this.editText = editText;
        this.tipsView = tipsView;
    }

    private int lengthOf(String text) {
        return countGroups ? text.length() + Validators.INSTANCE.countGroups(text) : text.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (lengthOf(text) > maxLength) {
            int end = text.length();
            while (end > 0 && lengthOf(text.substring(0, end)) > maxLength) {
                end--;
                if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
                    end--;
                }
            }
            // deleting calls this watcher again, which then shows the tip for the shortened text
            s.delete(end, s.length());
            editText.setSelection(end);
            return;
        }
        tipsView.setText(context.getString(R.string.tool_str_input_limit_tips, lengthOf(text), maxLength));
    }
}
