/* Stand-in for com.al.open.SplitEditTextView (a split code-input library): an EditText that takes a fixed
   number of digits, draws each in its own box, and tells its listener the code once all boxes are filled. */
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws exactly six boxes, a count fixed here, and reads none of its own XML attributes, so the
 * box count, colours and corners cannot be set from a layout; the library takes these from its
 * attributes.
 */
public class SplitEditTextView extends AppCompatEditText {
    private static final int CONTENT_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener != null && s.length() == CONTENT_LENGTH) {
                    onInputListener.onInputCompleted(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min((getWidth() - gap * (CONTENT_LENGTH - 1)) / CONTENT_LENGTH, getHeight() - 2f);
        float left = (getWidth() - size * CONTENT_LENGTH - gap * (CONTENT_LENGTH - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(size / 2f);
        textPaint.setColor(0xFF2A2A2A);
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < CONTENT_LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, size / 8f, size / 8f, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() + baseline, textPaint);
            }
            left += size + gap;
        }
    }
}
