package io.dcloud.feature.gallery.imageedit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.dcloud.unimpv2.TextStyle;

/**
 * Edits the text of a text sticker: the text field starts with the sticker's text, and the
 * confirm button hands the new text to the listener.
 */
public class StickerTextDialog extends Dialog {
    private final StickerTextListener listener;
    private final EditText editText;
    private TextStyle textStyle;

    public interface StickerTextListener {
        void a(TextStyle textStyle);
    }

    public StickerTextDialog(Context context, StickerTextListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        layout.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> onConfirm());
        layout.addView(confirm);
        setContentView(layout);
    }

    /** Sets the style being edited (null for a new sticker). */
    public void a(TextStyle textStyle) {
        this.textStyle = textStyle;
        editText.setText(textStyle != null ? textStyle.c() : "");
    }

    private void onConfirm() {
        String text = editText.getText().toString();
        int textColor = textStyle != null ? textStyle.b() : Color.WHITE;
        int backgroundColor = textStyle != null ? textStyle.a() : Color.TRANSPARENT;
        listener.a(new TextStyle(text, textColor, backgroundColor));
        dismiss();
    }
}
