/*
 * Text sticker view whose content is a TextView styled from a TextStyle, and whose edit action
 * opens a StickerTextDialog loaded with the current style. Each overridden or public method is a
 * thin wrapper: on first use it builds an AopMethodInfo under double-checked locking, recording
 * the method name, body name, argument types, return type and an Invoker that calls the matching
 * $$AndroidAOP body, and then it routes every call through proceed. The bodies share textView,
 * textStyle, dialog and the static defaultTextSize. Throwables from proceed are rethrown
 * unchecked, except in getText, which declares Throwable.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.core.AopMethodInfo;
import app.core.KeepAnnotation2;

import io.dcloud.feature.gallery.imageedit.StickerTextDialog;
import io.dcloud.unimpv2.TextStyle;

public class IMGStickerTextView extends IMGStickerView implements StickerTextDialog.StickerTextListener {
    /**
     * Created on the first call to getDialog and reused after that, so edits made in the dialog
     * persist between openings.
     */
    private StickerTextDialog dialog;
    /**
     * Assigned only by the body of a(Context), so it stays null until the content view has been
     * built, and the style bodies skip updating it until then.
     */
    private TextView textView;
    /**
     * Static and shared by every instance: -1 marks it as not yet computed, and the first body of
     * b that runs replaces it with a pixel value.
     */
    private static float defaultTextSize = -1;
    /**
     * The style last given through a(TextStyle) or setText; it is stored even when null and is
     * what getText returns and what c loads into the dialog.
     */
    private TextStyle textStyle;

    // Lazily built join points through which the woven methods are dispatched
    private volatile AopMethodInfo contentViewAopInfo;
    private volatile AopMethodInfo textStyleAopInfo;
    private volatile AopMethodInfo initAopInfo;
    private volatile AopMethodInfo editAopInfo;
    private volatile AopMethodInfo dialogAopInfo;
    private volatile AopMethodInfo getTextAopInfo;
    private volatile AopMethodInfo setTextAopInfo;

    public IMGStickerTextView(Context context) {
        // Chains to the three-argument constructor with no attributes and a defStyleAttr of 0.
        this(context, null);
    }

    public IMGStickerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGStickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @KeepAnnotation2(keepName = "a")
    public View a(Context context) {
        try {
            // Double-checked locking works here only because the field is volatile, so another
            // thread never sees a partly built info; at most one info per instance is kept.
            if (contentViewAopInfo == null) {
                synchronized (this) {
                    if (contentViewAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invoke22d4d207c8a46a74edb8cc185bfeaf65",
                                IMGStickerTextView.class, "a", "a$$6541e790f13893827ab02b7e4c8bd0c5$$AndroidAOP", false,
                                this);
                        // Tags this join point with one pointcut class name; the same single name
                        // is set on every wrapper in this class.
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // Argument classes, names and the return class must match the body's
                        // signature and the order of the array passed to proceed.
                        info.setArgClasses(new Class[]{Context.class});
                        info.setArgNames(new String[]{"var0"});
                        info.setReturnClass(View.class);
                        // The invoker is what reaches the real body; it casts args[0] back to
                        // Context, so the array below must hold the context at index 0.
                        info.setInvoker(new IMGStickerTextView$Invoke22d4d207c8a46a74edb8cc185bfeaf65(), false);
                        contentViewAopInfo = info;
                    }
                }
            }
            // proceed returns Object, so the result is cast back to View; a ClassCastException
            // here would mean the invoker and the return class disagree.
            return (View) contentViewAopInfo.proceed(new Object[]{context}, null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and the throw only lets this compile; the
            // original throwable propagates without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "a$$6541e790f13893827ab02b7e4c8bd0c5$$AndroidAOP")
    public final View a$$6541e790f13893827ab02b7e4c8bd0c5$$AndroidAOP(Context context) {
        // Builds a fresh TextView on every call and keeps it in the field, replacing any earlier
        // one, so later style changes apply only to the newest view.
        textView = new TextView(context);
        // Uses the static default; if b's body has not run yet, this is still the -1 placeholder.
        textView.setTextSize(defaultTextSize);
        // Pads all four sides by 26 pixels.
        textView.setPadding(26, 26, 26, 26);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    @Override
    @KeepAnnotation2(keepName = "b")
    public void b(Context context) {
        try {
            if (initAopInfo == null) {
                synchronized (this) {
                    if (initAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invoke256504d39d39015b19d437f59d67fbe0",
                                IMGStickerTextView.class, "b", "b$$e948f0acde829be88a017bcf2106a905$$AndroidAOP", false,
                                this);
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[]{Context.class});
                        info.setArgNames(new String[]{"var0"});
                        info.setReturnClass(void.class);
                        info.setInvoker(new IMGStickerTextView$Invoke256504d39d39015b19d437f59d67fbe0(), false);
                        initAopInfo = info;
                    }
                }
            }
            initAopInfo.proceed(new Object[]{context}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "b$$e948f0acde829be88a017bcf2106a905$$AndroidAOP")
    public final void b$$e948f0acde829be88a017bcf2106a905$$AndroidAOP(Context context) {
        if (defaultTextSize <= 0) {
            // Converts 24 sp to pixels with the display metrics; for example, with a scaled
            // density of 3, the result is 72.
            defaultTextSize =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, context.getResources().getDisplayMetrics());
        }
        // The default size is set before calling super.b, so any work done there sees a positive
        // value.
        super.b(context);
    }

    @Override
    @KeepAnnotation2(keepName = "c")
    public void c() {
        try {
            if (editAopInfo == null) {
                synchronized (this) {
                    if (editAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invokecd15fd05cea68ab12417e2e9419a8960",
                                IMGStickerTextView.class, "c", "c$$8a17c9ed7ba429c2e1af74b7c76b0ecd$$AndroidAOP", false,
                                this);
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[0]);
                        info.setArgNames(new String[0]);
                        info.setReturnClass(void.class);
                        info.setInvoker(new IMGStickerTextView$Invokecd15fd05cea68ab12417e2e9419a8960(), false);
                        editAopInfo = info;
                    }
                }
            }
            // No arguments are passed, so null is given instead of an empty array.
            editAopInfo.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "c$$8a17c9ed7ba429c2e1af74b7c76b0ecd$$AndroidAOP")
    public final void c$$8a17c9ed7ba429c2e1af74b7c76b0ecd$$AndroidAOP() {
        // Goes through the getDialog wrapper, so the dialog is created once and shared by every
        // later edit.
        StickerTextDialog dialog = getDialog();
        // Loads the current style, which may be null, into the dialog before showing it.
        dialog.a(this.textStyle);
        dialog.show();
    }

    @Override
    @KeepAnnotation2(keepName = "a")
    public void a(TextStyle textStyle) {
        try {
            if (textStyleAopInfo == null) {
                synchronized (this) {
                    if (textStyleAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invoke58c51fc17c3409c9a4ffbb0acb33f1d7",
                                IMGStickerTextView.class, "a", "a$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP", false,
                                this);
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[]{TextStyle.class});
                        info.setArgNames(new String[]{"var0"});
                        info.setReturnClass(void.class);
                        info.setInvoker(new IMGStickerTextView$Invoke58c51fc17c3409c9a4ffbb0acb33f1d7(), false);
                        textStyleAopInfo = info;
                    }
                }
            }
            textStyleAopInfo.proceed(new Object[]{textStyle}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "a$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP")
    public final void a$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP(TextStyle textStyle) {
        // The style is stored first, so getText and c see it even when the view cannot be updated
        // yet.
        this.textStyle = textStyle;
        // Applies only when the style is non-null and the content view exists; a null style leaves
        // the view as it was.
        if (textStyle != null && textView != null) {
            textView.setText(textStyle.c());
            textView.setTextColor(textStyle.b());
            textView.setBackgroundColor(textStyle.a());
        }
    }

    @KeepAnnotation2(keepName = "getDialog")
    private StickerTextDialog getDialog() {
        try {
            if (dialogAopInfo == null) {
                synchronized (this) {
                    if (dialogAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invoke8d71bfd641d986cf7cf0f4590a46d68e",
                                IMGStickerTextView.class, "getDialog",
                                "getDialog$$d419c16dcc7ba570d52f4a4b69fe817a$$AndroidAOP", false, this);
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[0]);
                        info.setArgNames(new String[0]);
                        info.setReturnClass(StickerTextDialog.class);
                        info.setInvoker(new IMGStickerTextView$Invoke8d71bfd641d986cf7cf0f4590a46d68e(), false);
                        dialogAopInfo = info;
                    }
                }
            }
            return (StickerTextDialog) dialogAopInfo.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "getDialog$$d419c16dcc7ba570d52f4a4b69fe817a$$AndroidAOP")
    public final StickerTextDialog getDialog$$d419c16dcc7ba570d52f4a4b69fe817a$$AndroidAOP() {
        if (dialog == null) {
            // The dialog gets this view's context and this view as its listener.
            dialog = new StickerTextDialog(getContext(), this);
        }
        return dialog;
    }

    @KeepAnnotation2(keepName = "getText")
    public TextStyle getText() throws Throwable {
        if (getTextAopInfo == null) {
            synchronized (this) {
                if (getTextAopInfo == null) {
                    AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invokeaa4dbbca42e62bad3a38e110bc590e00",
                            IMGStickerTextView.class, "getText",
                            "getText$$a01a7ac9ccc6e3b51ab708825aac5b27$$AndroidAOP", false, this);
                    info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                    info.setArgClasses(new Class[0]);
                    info.setArgNames(new String[0]);
                    info.setReturnClass(TextStyle.class);
                    info.setInvoker(new IMGStickerTextView$Invokeaa4dbbca42e62bad3a38e110bc590e00(), false);
                    getTextAopInfo = info;
                }
            }
        }
        return (TextStyle) getTextAopInfo.proceed(null, null);
    }

    @KeepAnnotation2(keepName = "getText$$a01a7ac9ccc6e3b51ab708825aac5b27$$AndroidAOP")
    public final TextStyle getText$$a01a7ac9ccc6e3b51ab708825aac5b27$$AndroidAOP() {
        // Returns the stored style as is, which may be null if none has been set.
        return textStyle;
    }

    @KeepAnnotation2(keepName = "setText")
    public void setText(TextStyle style) {
        try {
            if (setTextAopInfo == null) {
                synchronized (this) {
                    if (setTextAopInfo == null) {
                        AopMethodInfo info = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerTextView$Invokecca182e6e76e9ec260a0c1866247d2fe",
                                IMGStickerTextView.class, "setText",
                                "setText$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP", false, this);
                        info.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setArgClasses(new Class[]{TextStyle.class});
                        info.setArgNames(new String[]{"var0"});
                        info.setReturnClass(void.class);
                        info.setInvoker(new IMGStickerTextView$Invokecca182e6e76e9ec260a0c1866247d2fe(), false);
                        setTextAopInfo = info;
                    }
                }
            }
            setTextAopInfo.proceed(new Object[]{style}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "setText$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP")
    public final void setText$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP(TextStyle style) {
        // Works just like the body of a(TextStyle): store first, then update the view only when
        // both the style and textView are present.
        textStyle = style;
        if (style != null && textView != null) {
            textView.setText(style.c());
            // After the assignment above, textStyle refers to the same object as style, so these
            // calls read the style just passed in.
            textView.setTextColor(textStyle.b());
            textView.setBackgroundColor(textStyle.a());
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at run time; a checked throwable
        // therefore leaves a method that does not declare it.
        throw (T) thrown;
    }
}
