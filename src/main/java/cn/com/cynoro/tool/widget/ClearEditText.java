/*
 * An EditText that shows a clear icon in the right compound-drawable slot only while it has focus
 * and holds text; tapping that icon empties the field unless a ClearClickListener intercepts it.
 * The view registers itself as its own focus listener and text watcher. The focused field, written
 * on focus changes, lets onTextChanged update the icon only while focused. Outside code must use
 * setOuterFocusChangeListener, which is called after the icon is updated. A static helper also
 * builds a horizontal shake animation.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import cn.com.cynoro.tool.R;

/**
 * 可以清除内容的输入框<br><br>
 */
public class ClearEditText extends AppCompatEditText
        implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Taken from the right drawable given in XML, or else the default mipmap, so it is not null
     * after construction.
     */
    public Drawable clearDrawable;

    public boolean focused;
    public android.view.View.OnFocusChangeListener outerFocusListener;
    public ClearClickListener clearClickListener;
    public Context context;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the normal EditText look; passing 0
        // would drop it.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Index 2 is the right slot, in the order left, top, right, bottom.
        clearDrawable = getCompoundDrawables()[2];
        // 获得CompoundDrawables中右边的图片资源
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.mipmap.tool_ic_edit_clear);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // intrinsic size here or the icon has no size.
        clearDrawable.setBounds(
                0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // Calling setOnFocusChangeListener from outside would replace this and the icon would stop
        // following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 创建抖动动画
     *
     * @param counts 动画的周期
     */
    public static Animation createShakeAnimation(int counts) {
        // CycleInterpolator gives a value swinging from -1 to 1, so the view moves between -10 and
        // +10 px. With counts = 5 there are five swings in 1000 ms, 200 ms each.
        Animation translateAnimation =
                new TranslateAnimation(
                        0,/*fromXDelta*/
                        10,/*toXDelta*/
                        0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public interface ClearClickListener {
        /**
         * 扩展清除后的处理
         * @return true，拦截自动处理，不再执行 setText("")
         */
        boolean interceptClear();
    }

    public void setOnClearClickListener(ClearClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    public void setOuterFocusChangeListener(android.view.View.OnFocusChangeListener outerFocusListener) {
        this.outerFocusListener = outerFocusListener;
    }

    /**
     * 设置清除图标的显示与隐藏, 调用setCompoundDrawables为其设置图标
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // setCompoundDrawables replaces all four slots, so the other three are read back to keep
        // them.
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件, 所以我们用记住我们按下的位置来模拟点击事件<br>
     * 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标. <br>
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // clearIcon的图片不为null
        if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int y = (int) event.getY();
            int x = (int) event.getX();
            // clearIcon占的区域, bounds用来匹配点击的位置
            Rect bounds = clearDrawable.getBounds();
            // imgAbsoluteHeight为Image的高度
            int imgAbsoluteHeight = bounds.height();
            // getTotalPaddingRight includes the right drawable and its padding. While the icon is
            // hidden it equals getPaddingRight, so this range is empty and no tap clears.
            boolean isInnerWidth =
                    x > (getWidth() - getTotalPaddingRight()) && x < (getWidth() - getPaddingRight());
            // 横坐标只要在X内即可
            if (isInnerWidth) {
                // 竖方向上，只点击图标里的面板
                int vPaint = (getHeight() - imgAbsoluteHeight) / 2;
                int yDArea = vPaint + imgAbsoluteHeight;
                // For example, with a height of 120 and an icon 48 high, vPaint is 36 and yDArea
                // is 84, so y must lie strictly between 36 and 84.
                if (y > vPaint && y < yDArea) {
                    boolean handled = false;
                    if (clearClickListener != null) {
                        handled = clearClickListener.interceptClear();
                    }
                    // setText("") fires onTextChanged, which hides the icon while focused.
                    if (!handled) {
                        setText("");
                    }
                }
            }
        }

        // Super still runs, so cursor and focus handling happen even on an icon tap.
        return super.onTouchEvent(event);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (outerFocusListener != null) {
            // Gets the same view and flag after the icon has been updated.
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused, for example from code, leaves the icon hidden.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void startShake() {
        this.startAnimation(createShakeAnimation(5));
    }

}
