/*
 * Builds a title bar entirely in code, with no XML inflation: a white bar at least 48dp high, a
 * 48dp back icon pinned to the start, a bold centred title, and a text action at the end that
 * stays hidden until setRightText shows it. Every child except the right icon is created in the
 * constructor, so all setters can be called as soon as the view exists. Callers attach behaviour
 * only through the click-listener setters.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.tool.R;

import app.core.DensityUtils;

/**
 * Title bar: a back icon at the start and the page title in the middle.
 */
public class EasyTitleBar extends FrameLayout {
    /**
     * The three views created in the constructor are final; rightIcon is not, because it is made
     * lazily.
     */
    private final ImageView leftIcon;
    private final TextView titleTv;
    private final TextView rightTv;
    /**
     * Stays null until setOnRightIconClickListener first runs.
     */
    private ImageView rightIcon;

    public EasyTitleBar(Context context) {
        // Passes null attributes, so both constructors build exactly the same children with no XML
        // styling applied.
        this(context, null);
    }

    public EasyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts white; setPrimaryColor replaces this background later.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setMinimumHeight(DensityUtils.dp(48f));

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftIcon.setContentDescription(context.getString(R.string.str_back));
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        // The 48dp square matches the bar's minimum height, so the icon's touch area spans the
        // whole default bar height.
        addView(leftIcon, new LayoutParams(DensityUtils.dp(48f), DensityUtils.dp(48f), Gravity.START | Gravity.CENTER_VERTICAL));

        titleTv = new TextView(context);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.tool_textColorPrimary));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 56dp side margins are the 48dp icon width plus 8dp, so a long title wraps before it
        // runs under the back icon or the right-hand view.
        titleParams.leftMargin = DensityUtils.dp(56f);
        titleParams.rightMargin = DensityUtils.dp(56f);
        addView(titleTv, titleParams);

        rightTv = new TextView(context);
        rightTv.setTextColor(ContextCompat.getColor(context, R.color.tool_textColorPrimary));
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), 0);
        // GONE rather than INVISIBLE, so the text takes no space until setRightText reveals it.
        rightTv.setVisibility(GONE);
        // MATCH_PARENT height makes the full bar height tappable for the right action.
        addView(rightTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The bar's primary colour: its background, as the app's other primary colours are. */
    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    /** The right icon is made on first use; no caller gives it an image, so it stays hidden. */
    public void setOnRightIconClickListener(View.OnClickListener listener) {
        if (rightIcon == null) {
            rightIcon = new ImageView(getContext());
            rightIcon.setScaleType(ImageView.ScaleType.CENTER);
            rightIcon.setVisibility(GONE);
            // Added after rightTv, so when both occupy the end of the bar, the FrameLayout draws
            // the icon on top.
            addView(rightIcon, new LayoutParams(DensityUtils.dp(48f), DensityUtils.dp(48f), Gravity.END | Gravity.CENTER_VERTICAL));
        }
        // Later calls reuse the same view, so each call replaces the listener instead of adding
        // another icon.
        rightIcon.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitle(int titleRes) {
        titleTv.setText(titleRes);
    }

    /** Shows text at the end of the bar (e.g. a save action). */
    public void setRightText(String text) {
        rightTv.setText(text);
        // No method in this class hides the text again; passing an empty string leaves an empty
        // but visible, tappable area.
        rightTv.setVisibility(VISIBLE);
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    /** The size of the title text, in sp. */
    public void setTitleSize(float size) {
        // TextView.setTextSize(float) interprets the value as sp, matching the 17sp set in the
        // constructor.
        titleTv.setTextSize(size);
    }

    /** The size of the right text, in sp. */
    public void setRightTextSize(float size) {
        rightTv.setTextSize(size);
    }

    public TextView getTitleTv() {
        // Exposes the title view so callers can style it beyond what the setters offer.
        return titleTv;
    }

    public void setOnLeftIconClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }
}
