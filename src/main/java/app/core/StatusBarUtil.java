/*
 * Controls the window status bar: it can make the bar transparent with content laid out
 * underneath, paint it a solid color darkened by an alpha amount, switch between light and dark
 * icon modes, and reserve space for it with padding or a colored placeholder view. Icon mode goes
 * through setStatusBarDarkMode, which may first try one of two reflection-based paths and then
 * always sets the platform light-status-bar flag. resetStatusBar combines the pieces: it removes
 * the placeholder, stops the children fitting system windows, makes the bar transparent and pads
 * the given view by the status bar height.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 设置状态栏透明并可以对状态栏字体颜色进行更改。
 * */
public class StatusBarUtil {

    /**
     * An alpha of 0 makes blendColor return the color unchanged.
     */
    public static final int NO_ALPHA = 0;

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself, and
     * LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the now transparent bar.
     */
    public static void setTransparentStatusBar(final Activity activity) {
        Window window = new WeakReference<>(activity).get().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Only ViewGroup children of the content view are touched, and clipToPadding follows fit, so
     * with false the children may draw into their padding area.
     */
    public static void setChildrenFitsSystemWindows(final Activity activity, boolean fit) {
        ViewGroup rootView = new WeakReference<>(activity).get().findViewById(android.R.id.content);
        for (int i = 0, n = rootView.getChildCount(); i < n; i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(fit);
                ((ViewGroup) child).setClipToPadding(fit);
            }
        }
    }
    public static void setStatusBarColor(Activity activity, int statusColor) {
        setStatusBarColorAlpha(new WeakReference<>(activity).get(), statusColor, NO_ALPHA);
    }

    public static void setStatusBarColorAlpha(Activity activity, int statusColor, int alpha) {
        Window window = new WeakReference<>(activity).get().getWindow();

        // The translucent-status flag must be cleared, because setStatusBarColor has no effect
        // while it is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blendColor(statusColor, alpha));
    }
    /**
     * Reuses the view with id android.R.id.custom if one exists and creates one, sized to the
     * status bar height, only when the blended color is not fully transparent; an existing view is
     * recolored even to transparent.
     */
    public static void addStatusBarColorView(ViewGroup contentLayout, int statusColor, int alpha) {
        int nowColor = blendColor(statusColor, alpha);
        View statusBarColorView = contentLayout.findViewById(android.R.id.custom);
        if (statusBarColorView == null && nowColor != Color.TRANSPARENT) {
            statusBarColorView = new View(contentLayout.getContext());
            statusBarColorView.setId(android.R.id.custom);
            contentLayout.addView(statusBarColorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(contentLayout.getContext())));
        }

        if (statusBarColorView != null) {
            statusBarColorView.setBackgroundColor(nowColor);
        }
    }

    /**
     * Passes true, which sets the light-status-bar mode (dark icons for a light background).
     */
    public static void setLightStatusBar(Activity activity) {
        Window window = new WeakReference<>(activity).get().getWindow();
        setStatusBarDarkMode(window, true);
    }

    public static void setDarkStatusBar(Activity activity) {
        Window window = new WeakReference<>(activity).get().getWindow();
        setStatusBarDarkMode(window, false);
    }

    /**
     * From API 23 it sets or clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps the other
     * visibility bits; below 23 it does nothing.
     */
    public static void setLightStatusBarFlag(Window window, boolean isLigth) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int vis = window.getDecorView().getSystemUiVisibility();
            if (isLigth) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(vis);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    public static void setStatusBarDarkMode(Window window, boolean lightStatusBar) {
        if (isRomMatchedByBuild()) {
            setReflectiveStatusBarDarkMode(window, lightStatusBar);
        } else if (isRomVersionAtLeast6()) {
            setStatusBarModeByWindowMethod(window, lightStatusBar);
        }
        setLightStatusBarFlag(window, lightStatusBar);
    }

    /**
     * True if any of three Build fields matches; the Build.DISPLAY check is a case-insensitive
     * regex search.
     */
    public static boolean isRomMatchedByBuild() {
        return Build.FINGERPRINT.contains(StringDecoder.decode("", "")) || Build.VERSION.INCREMENTAL.contains(StringDecoder.decode("", "")) || Pattern
                .compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
    }

    /**
     * Reads an int flag from a class by reflection and calls a window method with the value and
     * the mask; passing the flag as value sets that bit, 0 clears it, and the mask limits the
     * change to that bit. Any failure is logged and swallowed.
     */
    public static void setStatusBarModeByWindowMethod(Window window, boolean lightStatusBar) {
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> flagHolder = Class.forName(StringDecoder.decode("", ""));
            int darkModeFlag = flagHolder.getField(StringDecoder.decode("", "")).getInt(flagHolder);
            Method modeMethod = clazz.getMethod(StringDecoder.decode("", ""), int.class, int.class);
            modeMethod.invoke(window, lightStatusBar ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * Reads a static bit and the instance flags field of the window's LayoutParams, sets or clears
     * the bit, and writes the params back with setAttributes so the window applies them. Example:
     * flags 0b0100 with bit 0b0001 and lightStatusBar true become 0b0101.
     */
    public static void setReflectiveStatusBarDarkMode(Window window, boolean lightStatusBar) {
        try {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode("", ""));
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode("", ""));
            darkFlag.setAccessible(true);
            flagsField.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = flagsField.getInt(layoutParams);
            if (lightStatusBar) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(layoutParams, value);
            window.setAttributes(layoutParams);
        } catch (Exception ignored) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * Invokes a static String-to-String method by reflection, strips the characters matched by a
     * regex and parses the rest as an int; any failure, including non-numeric text, returns false.
     */
    public static boolean isRomVersionAtLeast6() {
        try {
            Class cls = Class.forName(StringDecoder.decode("", ""));
            Method method = cls.getMethod(StringDecoder.decode("", ""), String.class);
            String version = (String) method.invoke(null, StringDecoder.decode("", ""));
            int versionNum = Integer.parseInt(version.replaceAll(StringDecoder.decode("", ""), ""));
            return versionNum >= 6;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Looks up the dimension resource id by name, type and package at runtime, then converts it to
     * pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarId = context.getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return context.getResources().getDimensionPixelSize(statusBarId);
    }

    /**
     * Darkens color1 toward black by color2/255 and always returns an opaque color, dropping
     * color1's own alpha, unless color2 is 0. Example: 0x00FF3366 with alpha 51 gives ratio 0.8,
     * so r is 204, g is 41 and b is 82, and the result is 0xFFCC2952.
     */
    public static int blendColor(int color1, int color2) {
        if (color2 == 0) {
            return color1;
        }
        float ratio = 1.0F - color2 / 255.0F;
        int r = (int) (((color1 & 0x00FF0000) >> 16) * ratio + 0.5);
        int g = (int) (((color1 & 0x0000FF00) >> 8) * ratio + 0.5);
        int b = (int) ((color1 & 0x000000FF) * ratio + 0.5);
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }


    /**
     * The order matters: the children must stop fitting system windows before the bar turns
     * transparent, so content can go under it, and v is then padded so it is not overlapped.
     */
    public static void resetStatusBar(Activity activity, View v) {
        Activity ac = new WeakReference<>(activity).get();
        ViewGroup viewGroup = (ViewGroup) ac.getWindow().getDecorView();
        View viewById = viewGroup.findViewById(android.R.id.custom);
        if (null != viewById) viewGroup.removeView(viewById);
        StatusBarUtil.setChildrenFitsSystemWindows(ac, false);
        StatusBarUtil.setTransparentStatusBar(ac);
        StatusBarUtil.addPaddingForStatusBar(ac,v);
    }

    /**
     * 给状态栏提供空间
     * */
    public static void addPaddingForStatusBar(final Context ac, View v) {
        // Applies only to a fixed positive height with zero top padding, so repeated calls add the
        // space once; the height grows by the same amount as the padding, keeping the content
        // area. Example: height 56 px with a 24 px bar becomes height 80 px with top padding 24
        // px.
        ViewGroup.LayoutParams viewLp = v.getLayoutParams();
        if (viewLp != null && viewLp.height > 0 && v.getPaddingTop() == 0) {
            viewLp.height = viewLp.height + StatusBarUtil.getStatusBarHeight(ac);
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + StatusBarUtil.getStatusBarHeight(ac), v.getPaddingRight(), v.getPaddingBottom());
        }
    }
}
