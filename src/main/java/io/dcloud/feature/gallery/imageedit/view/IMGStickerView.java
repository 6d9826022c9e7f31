/*
 * Base view group for a movable, scalable sticker. A subclass supplies the content view, and this
 * class adds a delete button and an adjust button around it, paints a border while the sticker is
 * showing, and lays out all three children. Each wrapper builds its AopMethodInfo once and then
 * calls proceed; the behaviour itself lives in the $$AndroidAOP bodies. Show, dismiss, remove,
 * showing state, callbacks and the frame are delegated to a StickerHelper, and every raw touch
 * event goes to a StickerGestureHelper. Scale is kept in the scale field and applied to the
 * content view, after which the sticker lays itself out again around its old center.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.cynoro.uniapp.R;

import app.core.AopMethodInfo;
import aop.KeepName;
import aop.ValueConverter;

import io.dcloud.unimpv2.Sticker;
import io.dcloud.unimpv2.StickerAdjustHelper;
import io.dcloud.unimpv2.StickerEvents;
import io.dcloud.unimpv2.StickerGestureHelper;
import io.dcloud.unimpv2.StickerHelper;

// 所有贴纸控件的基类
public abstract class IMGStickerView extends ViewGroup implements Sticker, View.OnClickListener {
    /**
     * Top-left child; a click on it removes the sticker through d().
     */
    private ImageView deleteButton;
    /**
     * Bottom-right child, handed to a StickerAdjustHelper in b(Context); this class itself only
     * lays it out.
     */
    private ImageView adjustButton;
    /**
     * View returned by the subclass's a(Context); it is added first, so it is child 0 and is drawn
     * beneath both buttons.
     */
    private View contentView;

    /**
     * Sees every touch event first in the onTouchEvent body, and its result is ORed into that
     * body's return value.
     */
    private StickerGestureHelper gestureHelper;
    /**
     * Backs show, dismiss, remove, the showing state, callbacks and getFrame; it stays null until
     * the last steps of b(Context).
     */
    private StickerHelper stickerHelper;

    /**
     * Absolute scale last passed to setScale; it starts at 1, so the first relative a(float) call
     * multiplies from the unscaled size.
     */
    private float scale = 1;
    private float maxScale = 4.0F;

    // Each public entry point is dispatched through the tracking aspect; the real work is in the
    // matching $$AndroidAOP method, which the aspect reaches through the Invoke classes.
    private volatile AopMethodInfo showingAop;
    /**
     * Each field stays null until its wrapper first runs; volatile together with the synchronized
     * recheck yields one AopMethodInfo per method per instance and publishes it fully built to
     * other threads.
     */
    private volatile AopMethodInfo registerCallbackAop;
    private volatile AopMethodInfo drawContentAop;
    private volatile AopMethodInfo scaleByAop;
    private volatile AopMethodInfo showAop;
    private volatile AopMethodInfo unregisterCallbackAop;
    private volatile AopMethodInfo initAop;
    private volatile AopMethodInfo doubleTapAop;
    private volatile AopMethodInfo removeAop;
    private volatile AopMethodInfo dismissAop;
    private volatile AopMethodInfo drawAop;
    private volatile AopMethodInfo drawChildAop;
    private volatile AopMethodInfo anchorLayoutParamsAop;
    private volatile AopMethodInfo contentLayoutParamsAop;
    private volatile AopMethodInfo frameAop;
    private volatile AopMethodInfo getScaleAop;
    private volatile AopMethodInfo clickAop;
    private volatile AopMethodInfo interceptTouchAop;
    private volatile AopMethodInfo layoutAop;
    private volatile AopMethodInfo measureAop;
    private volatile AopMethodInfo touchAop;
    private volatile AopMethodInfo setScaleAop;

    /**
     * Two-argument form used when no style attribute applies; it passes defStyleAttr 0 to the full
     * constructor.
     */
    public IMGStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, borderPaint's included, run after super() and before this body, so the
     * paint already exists here even though it is declared further down.
     */
    public IMGStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Opaque white with a 3-pixel stroke, used only for the border rectangle in the draw body.
        borderPaint.setColor(0xffffffff);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        // Builds the children through its wrapper; because this happens inside the base
        // constructor, the subclass's a(Context) runs before the subclass's own field initializers
        // and constructor body.
        b(context);
    }

    /**
     * Child-setup wrapper; every wrapper in this class follows the same pattern, building its info
     * on the first call and afterwards only calling proceed.
     */
    @KeepName(keepName = "b")
    public void b(Context context) {
        try {
            // The unsynchronized read avoids locking after the first call; the second check inside
            // the lock stops two threads from both building the info.
            if (initAop == null) {
                synchronized (this) {
                    if (initAop == null) {
                        // The first string names the Invoke class that holds the direct call to
                        // the body, and this is the target that the invoker later casts back to
                        // IMGStickerView.
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke065c9a692ca4935c2e2daefb347fc54d",
                                IMGStickerView.class, "b", "b$$e83ef031d8c709772e94f3523b037075$$AndroidAOP", false,
                                this);
                        // Every wrapper in this class lists this same single cut class name.
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{Context.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        // The invoker instance is created once per sticker and then lives inside
                        // initAop.
                        methodInfo.setInvoker(new IMGStickerView$Invoke065c9a692ca4935c2e2daefb347fc54d(), false);
                        // Assigned only after every setter has run, so the volatile write
                        // publishes a complete object.
                        initAop = methodInfo;
                    }
                }
            }
            // proceed receives the arguments as an Object array in declared order, and the invoker
            // unpacks them again by index.
            initAop.proceed(new Object[]{context}, null);
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked throwable from proceed leave this method unchanged even
            // though no throws clause is declared.
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "b$$e83ef031d8c709772e94f3523b037075$$AndroidAOP")
    public final void b$$e83ef031d8c709772e94f3523b037075$$AndroidAOP(Context context){
        // A transparent background means that only the children and the border are drawn.
        setBackgroundColor(0);
        // Content is added first, so it gets child index 0 and is drawn under the buttons;
        // a(Context) is supplied by the subclass.
        addView(contentView = a(context), getContentLayoutParams());
        deleteButton = new ImageView(context);
        deleteButton.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteButton.setImageResource(R.mipmap.image_ic_delete);
        addView(deleteButton, getAnchorLayoutParams());
        // This view is the click listener; the click body reacts only when the clicked view is
        // deleteButton.
        deleteButton.setOnClickListener(this);
        adjustButton = new ImageView(context);
        adjustButton.setScaleType(ImageView.ScaleType.FIT_XY);
        adjustButton.setImageResource(R.mipmap.image_ic_adjust);
        addView(adjustButton, getAnchorLayoutParams());
        // This instance is not stored in a field here; it receives both this sticker and the
        // adjust button.
        new StickerAdjustHelper(this, adjustButton);
        // The helpers are created only after all three children are added; until then any call
        // that reaches stickerHelper or gestureHelper throws a NullPointerException.
        stickerHelper = new StickerHelper(this);
        gestureHelper = new StickerGestureHelper(this);
    }

    /**
     * Private wrapper; the LayoutParams come back from proceed as an Object and are cast here.
     */
    @KeepName(keepName = "getContentLayoutParams")
    private ViewGroup.LayoutParams getContentLayoutParams() {
        try {
            if (contentLayoutParamsAop == null) {
                synchronized (this) {
                    if (contentLayoutParamsAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoked84d4c8ade26bf8dfa7dec08c5ada253",
                                IMGStickerView.class, "getContentLayoutParams",
                                "getContentLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(ViewGroup.LayoutParams.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoked84d4c8ade26bf8dfa7dec08c5ada253(), false);
                        contentLayoutParamsAop = methodInfo;
                    }
                }
            }
            return (ViewGroup.LayoutParams) contentLayoutParamsAop.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "getContentLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP")
    public final ViewGroup.LayoutParams getContentLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP(){
        // WRAP_CONTENT in both directions, so the content view's own measured size decides its
        // extent.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @KeepName(keepName = "getAnchorLayoutParams")
    private ViewGroup.LayoutParams getAnchorLayoutParams() {
        try {
            if (anchorLayoutParamsAop == null) {
                synchronized (this) {
                    if (anchorLayoutParamsAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invokeb7807f15a2910478c61452120fe1a1a8",
                                IMGStickerView.class, "getAnchorLayoutParams",
                                "getAnchorLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(ViewGroup.LayoutParams.class);
                        methodInfo.setInvoker(new IMGStickerView$Invokeb7807f15a2910478c61452120fe1a1a8(), false);
                        anchorLayoutParamsAop = methodInfo;
                    }
                }
            }
            return (ViewGroup.LayoutParams) anchorLayoutParamsAop.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "getAnchorLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP")
    public final ViewGroup.LayoutParams getAnchorLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP(){
        // 32 + 8 + 8 gives a fixed size of 48 by 48 for each button; ViewGroup.LayoutParams takes
        // raw pixels, so this is not scaled by screen density.
        return new ViewGroup.LayoutParams(32 + 8 + 8, 32 + 8 + 8);
    }

    /**
     * Supplies the sticker's content view; it is called once from b(Context), during the base
     * constructor, so it must not depend on subclass fields that are set by initializers or by the
     * subclass constructor.
     */
    public abstract View a(Context context);

    /**
     * Click wrapper; in b(Context) only deleteButton registers this view as its listener.
     */
    @Override
    @KeepName(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (clickAop == null) {
                synchronized (this) {
                    if (clickAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke863340e0e7ede27cbd0e9cebe4ae2abd",
                                IMGStickerView.class, "onClick",
                                "onClick$$1f28a65c1036be68353cf5bd4823bb80$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{View.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke863340e0e7ede27cbd0e9cebe4ae2abd(), false);
                        clickAop = methodInfo;
                    }
                }
            }
            clickAop.proceed(new Object[]{v}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "onClick$$1f28a65c1036be68353cf5bd4823bb80$$AndroidAOP")
    public final void onClick$$1f28a65c1036be68353cf5bd4823bb80$$AndroidAOP(View v){
        // Identity check: a click from any other view passed through this listener does nothing.
        if (v == deleteButton){
            d();
        }
    }

    /**
     * Removal entry, reached from the delete button's click body.
     */
    @KeepName(keepName = "d")
    public void d() {
        try {
            if (removeAop == null) {
                synchronized (this) {
                    if (removeAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke06d7bcf24e4e0a3c6c1bf0c2b1cc0acf",
                                IMGStickerView.class, "d", "d$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke06d7bcf24e4e0a3c6c1bf0c2b1cc0acf(), false);
                        removeAop = methodInfo;
                    }
                }
            }
            removeAop.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "d$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP")
    public final void d$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP(){
        // The removal itself is left entirely to the sticker helper.
        stickerHelper.remove();
    }

    /**
     * Show entry; besides outside callers, the intercept body calls it on the first down while the
     * sticker is hidden.
     */
    @Override
    @KeepName(keepName = "b")
    public boolean b() {
        try {
            if (showAop == null) {
                synchronized (this) {
                    if (showAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke88d37abe11faae0ace4a730198a5d489",
                                IMGStickerView.class, "b", "b$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke88d37abe11faae0ace4a730198a5d489(), false);
                        showAop = methodInfo;
                    }
                }
            }
            // The boxed result of proceed is turned back into a primitive boolean with
            // ValueConverter.toBoolean.
            return ValueConverter.toBoolean(showAop.proceed(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "b$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP")
    public final boolean b$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP(){
        // Returns whatever the helper reports for the show request.
        return stickerHelper.show();
    }

    /**
     * Unregister entry; it shares the name b with the show and setup methods and differs from them
     * only in its parameter type.
     */
    @Override
    @KeepName(keepName = "b")
    public void b(StickerEvents.Callback itemCallback) {
        try {
            if (unregisterCallbackAop == null) {
                synchronized (this) {
                    if (unregisterCallbackAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke36fe3b60b368639e11c3b942a418d88f",
                                IMGStickerView.class, "b", "b$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{StickerEvents.Callback.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke36fe3b60b368639e11c3b942a418d88f(), false);
                        unregisterCallbackAop = methodInfo;
                    }
                }
            }
            unregisterCallbackAop.proceed(new Object[]{itemCallback}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "b$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP")
    public final void b$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP(StickerEvents.Callback itemCallback){
        stickerHelper.unregisterCallback(itemCallback);
    }

    /**
     * Showing-state query; the draw, drawChild, intercept and touch-related bodies call it
     * repeatedly, and each of those calls passes through the aspect again.
     */
    @Override
    @KeepName(keepName = "a")
    public boolean a() {
        try {
            if (showingAop == null) {
                synchronized (this) {
                    if (showingAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoked063b23fe8538c53a4b40d22b2540173",
                                IMGStickerView.class, "a", "a$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoked063b23fe8538c53a4b40d22b2540173(), false);
                        showingAop = methodInfo;
                    }
                }
            }
            return ValueConverter.toBoolean(showingAop.proceed(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "a$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP")
    public final boolean a$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP(){
        return stickerHelper.isShowing();
    }

    /**
     * Register entry, the counterpart of b(StickerEvents.Callback).
     */
    @Override
    @KeepName(keepName = "a")
    public void a(StickerEvents.Callback itemCallback) {
        try {
            if (registerCallbackAop == null) {
                synchronized (this) {
                    if (registerCallbackAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke2e631bcac1bd0a975248debb410c67cc",
                                IMGStickerView.class, "a", "a$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{StickerEvents.Callback.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke2e631bcac1bd0a975248debb410c67cc(), false);
                        registerCallbackAop = methodInfo;
                    }
                }
            }
            registerCallbackAop.proceed(new Object[]{itemCallback}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "a$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP")
    public final void a$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP(StickerEvents.Callback itemCallback){
        stickerHelper.registerCallback(itemCallback);
    }

    /**
     * Content-only drawing entry; it forwards the canvas unchanged to its body.
     */
    @Override
    @KeepName(keepName = "a")
    public void a(Canvas canvas) {
        try {
            if (drawContentAop == null) {
                synchronized (this) {
                    if (drawContentAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke764b0e4e314a409f6ce00b97f2f5d627",
                                IMGStickerView.class, "a", "a$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{Canvas.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke764b0e4e314a409f6ce00b97f2f5d627(), false);
                        drawContentAop = methodInfo;
                    }
                }
            }
            drawContentAop.proceed(new Object[]{canvas}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Draws only the content view, at its position inside this sticker
    @KeepName(keepName = "a$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP")
    public final void a$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP(Canvas canvas){
        // getX and getY include any translation of the content view; the translate is not undone,
        // so the canvas keeps this offset after the method returns.
        canvas.translate(contentView.getX(), contentView.getY());
        contentView.draw(canvas);
    }

    /**
     * Dismiss entry; the helper's boolean is unboxed from the result of proceed.
     */
    @Override
    @KeepName(keepName = "dismiss")
    public boolean dismiss() {
        try {
            if (dismissAop == null) {
                synchronized (this) {
                    if (dismissAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke3bb1756f4afd1d45eec27c2cce6455c2",
                                IMGStickerView.class, "dismiss",
                                "dismiss$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke3bb1756f4afd1d45eec27c2cce6455c2(), false);
                        dismissAop = methodInfo;
                    }
                }
            }
            return ValueConverter.toBoolean(dismissAop.proceed(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "dismiss$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP")
    public final boolean dismiss$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP(){
        return stickerHelper.dismiss();
    }

    /**
     * Entry fired by the touch body when a release comes within the tap timeout after at least two
     * downs.
     */
    @KeepName(keepName = "c")
    public void c() {
        try {
            if (doubleTapAop == null) {
                synchronized (this) {
                    if (doubleTapAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke2870df4dcc2b66322a1cf2bac6e02da6",
                                IMGStickerView.class, "c", "c$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke2870df4dcc2b66322a1cf2bac6e02da6(), false);
                        doubleTapAop = methodInfo;
                    }
                }
            }
            doubleTapAop.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "c$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP")
    public final void c$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP(){

    }

    /**
     * Counts the ACTION_DOWN events seen by the touch body; it is reset to 0 only when a down
     * arrives while the sticker is not showing.
     */
    private int tapCount = 0;
    /**
     * Created with the other field initializers before the constructor body, which then sets its
     * color, style and width.
     */
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    @KeepName(keepName = "draw")
    public void draw(Canvas canvas) {
        try {
            if (drawAop == null) {
                synchronized (this) {
                    if (drawAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invokeafc7d1857ebd1417c91f7a4d9e483f2d",
                                IMGStickerView.class, "draw", "draw$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP",
                                false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{Canvas.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invokeafc7d1857ebd1417c91f7a4d9e483f2d(), false);
                        drawAop = methodInfo;
                    }
                }
            }
            drawAop.proceed(new Object[]{canvas}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "draw$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP")
    public final void draw$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP(Canvas canvas){
        // The border is painted before super.draw, so the children are drawn over it; it is inset
        // 24 pixels, half the 48-pixel button size, so a 200 by 100 sticker gets the rectangle
        // 24,24 to 176,76.
        if (a()){
            canvas.drawRect(24, 24, getWidth() - 24, getHeight() - 24, borderPaint);
        }
        super.draw(canvas);
    }

    /**
     * Child-drawing wrapper; the drawing time is boxed with ValueConverter.boxLong to fit the
     * Object array.
     */
    @Override
    @KeepName(keepName = "drawChild")
    public boolean drawChild(Canvas canvas, View view, long drawingTime) {
        try {
            if (drawChildAop == null) {
                synchronized (this) {
                    if (drawChildAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke8e7bcc8cf752fa03e85c7a18ff19997c",
                                IMGStickerView.class, "drawChild",
                                "drawChild$$6465b91bd2b833233a85634990f87a1d$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{Canvas.class, View.class, long.class});
                        methodInfo.setArgNames(new String[]{"var0", "var1", "var2"});
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke8e7bcc8cf752fa03e85c7a18ff19997c(), false);
                        drawChildAop = methodInfo;
                    }
                }
            }
            return ValueConverter.toBoolean(drawChildAop.proceed(new Object[]{canvas,
                    view, ValueConverter.boxLong(drawingTime)}, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "drawChild$$6465b91bd2b833233a85634990f87a1d$$AndroidAOP")
    public final boolean drawChild$$6465b91bd2b833233a85634990f87a1d$$AndroidAOP(Canvas canvas, View view, long drawingTime){
        // Children are drawn only while the sticker is showing; when a() is false the super call
        // is skipped and false is returned, so neither the buttons nor the content appear through
        // normal drawing, while a(Canvas) draws the content without this check.
        return a() && super.drawChild(canvas, view, drawingTime);
    }

    /**
     * Layout wrapper; it boxes the flag and the four edges in declared order so the invoker can
     * unbox them at indexes 0 to 4.
     */
    @Override
    @KeepName(keepName = "onLayout")
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            if (layoutAop == null) {
                synchronized (this) {
                    if (layoutAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke02dd567db3cd25b1627f9d6d7d4b395b",
                                IMGStickerView.class, "onLayout",
                                "onLayout$$4fbaee6f499460dec7556244359b8257$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The five argument types, a boolean followed by four ints, match the
                        // boxed array passed to proceed below.
                        Class[] argClasses = new Class[5];
                        argClasses[0] = boolean.class;
                        Class<Integer> intClass = int.class;
                        argClasses[1] = intClass;
                        argClasses[2] = intClass;
                        argClasses[3] = intClass;
                        argClasses[4] = intClass;
                        methodInfo.setArgClasses(argClasses);
                        methodInfo.setArgNames(new String[]{"var0", "var1", "var2", "var3", "var4"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke02dd567db3cd25b1627f9d6d7d4b395b(), false);
                        layoutAop = methodInfo;
                    }
                }
            }
            layoutAop.proceed(new Object[]{ValueConverter.boxBoolean(changed),
                    ValueConverter.boxInt(left), ValueConverter.boxInt(top), ValueConverter.boxInt(right),
                    ValueConverter.boxInt(bottom)}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "onLayout$$4fbaee6f499460dec7556244359b8257$$AndroidAOP")
    public final void onLayout$$4fbaee6f499460dec7556244359b8257$$AndroidAOP(boolean changed, int left, int top, int right, int bottom) {
        // The edges are in the parent's coordinates, so frameRectF records where the sticker sits
        // in its parent; this happens even when there are no children.
        frameRectF.set(left, top, right, bottom);
        // With no children there is nothing to place, and returning here keeps the child fields
        // from being laid out.
        if (getChildCount() == 0){
            return;
        }
        // Children are placed in this view's own coordinates, from 0 to its width and height, with
        // the delete button pinned to the top-left corner.
        deleteButton.layout(0, 0, deleteButton.getMeasuredWidth(), deleteButton.getMeasuredHeight());
        // The adjust button's bottom-right corner meets this view's bottom-right corner; for a 200
        // by 100 sticker and a 48 by 48 button it spans 152,52 to 200,100.
        adjustButton.layout(
                right - left - adjustButton.getMeasuredWidth(),
                bottom - top - adjustButton.getMeasuredHeight(),
                right - left, bottom - top
        );
        // Centering uses halved integers: a 200 by 100 sticker with 120 by 60 content gives 100,50
        // and 60,30, so the content spans 40,20 to 160,80; odd sizes round down, so content 121
        // pixels wide ends up 120 wide.
        int contentHalfWidth = (right - left) >> 1;
        int contentHalfHeight = (bottom - top) >> 1;
        int contentHalfWidth1 = contentView.getMeasuredWidth() >> 1;
        int contentHalfHeight1 = contentView.getMeasuredHeight() >> 1;
        contentView.layout(
                contentHalfWidth - contentHalfWidth1,
                contentHalfHeight - contentHalfHeight1,
                contentHalfWidth + contentHalfWidth1,
                contentHalfHeight + contentHalfHeight1
        );
    }

    @Override
    @KeepName(keepName = "onMeasure")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (measureAop == null) {
                synchronized (this) {
                    if (measureAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke3a2b231f3f9bda88a9ce252815f299ca",
                                IMGStickerView.class, "onMeasure",
                                "onMeasure$$b6188bf34d3bf8ac6d28c652ad710d23$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        Class[] argClasses = new Class[2];
                        // The chained assignment puts int.class in both slots, one for each
                        // measure spec.
                        argClasses[1] = argClasses[0] = int.class;
                        methodInfo.setArgClasses(argClasses);
                        methodInfo.setArgNames(new String[]{"var0", "var1"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke3a2b231f3f9bda88a9ce252815f299ca(), false);
                        measureAop = methodInfo;
                    }
                }
            }
            measureAop.proceed(new Object[]{ValueConverter.boxInt(widthMeasureSpec),
                    ValueConverter.boxInt(heightMeasureSpec)}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Measures to the largest child, taking each child's scale into account
    @KeepName(keepName = "onMeasure$$b6188bf34d3bf8ac6d28c652ad710d23$$AndroidAOP")
    public final void onMeasure$$b6188bf34d3bf8ac6d28c652ad710d23$$AndroidAOP(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Each child gets this view's own measure specs unchanged, not specs derived from
                // its layout params.
                child.measure(widthMeasureSpec, heightMeasureSpec);
                // The scaled width is compared as a float and then rounded; content measured at
                // 100 wide with scale 2 counts as 200, so the sticker grows with setScale.
                maxWidth = Math.round(Math.max(maxWidth, child.getMeasuredWidth() * child.getScaleX()));
                maxHeight = Math.round(Math.max(maxHeight, child.getMeasuredHeight() * child.getScaleY()));
                // The merged child states let resolveSizeAndState flag MEASURED_STATE_TOO_SMALL
                // when a child wanted more space than it got.
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }
        // The suggested minimum comes from minWidth and minHeight and from the background's
        // minimum size.
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        // getMeasuredState stores the height bits below the width bits, so the combined state is
        // shifted back up for the height call.
        setMeasuredDimension(
                resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(
                        maxHeight,
                        heightMeasureSpec,
                        childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    @KeepName(keepName = "onInterceptTouchEvent")
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (interceptTouchAop == null) {
                synchronized (this) {
                    if (interceptTouchAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoked818a3af531d58089e4934f2fb8ff76d",
                                IMGStickerView.class, "onInterceptTouchEvent",
                                "onInterceptTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{MotionEvent.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoked818a3af531d58089e4934f2fb8ff76d(), false);
                        interceptTouchAop = methodInfo;
                    }
                }
            }
            return ValueConverter.toBoolean(interceptTouchAop.proceed(new Object[]{ev}, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "onInterceptTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP")
    public final boolean onInterceptTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP(MotionEvent ev){
        // On the first down while the sticker is not showing, tap counting restarts, b() asks the
        // helper to show it, and returning true takes the whole gesture from the children; that
        // same down then reaches this view's onTouchEvent, so tapCount becomes 1.
        if ((!a() && ev.getAction() == MotionEvent.ACTION_DOWN)){
            tapCount = 0;
            b();
            return true;
        }
        // While hidden, any event other than a down is left to the children; while showing,
        // ViewGroup's default interception decides.
        return a() && super.onInterceptTouchEvent(ev);
    }

    @Override
    @KeepName(keepName = "onTouchEvent")
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (touchAop == null) {
                synchronized (this) {
                    if (touchAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke8df68420dc55c1a7e13f956a8127625b",
                                IMGStickerView.class, "onTouchEvent",
                                "onTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{MotionEvent.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(boolean.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke8df68420dc55c1a7e13f956a8127625b(), false);
                        touchAop = methodInfo;
                    }
                }
            }
            return ValueConverter.toBoolean(touchAop.proceed(new Object[]{event}, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "onTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP")
    public final boolean onTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP(MotionEvent event) {
        // The gesture helper sees every event first, before tap counting, even when a quick
        // repeated tap returns early below.
        boolean handled = gestureHelper.onTouch(this, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Counts every down since the last reset in the intercept body; it is not reset on
                // UP or by time, so once two downs have been counted, every later quick release
                // qualifies.
                tapCount++;
                break;
            case MotionEvent.ACTION_UP:
                // A release after at least two downs qualifies when the press was short: a down at
                // 1000 ms and an up at 1080 ms pass a 100 ms tap timeout, so c() runs and super is
                // skipped.
                if (tapCount > 1) {
                    if (event.getEventTime() - event.getDownTime() < ViewConfiguration.getTapTimeout()) {
                        c();
                        return true;
                    }
                }
                break;
        }
        // The non-short-circuit | makes super.onTouchEvent run even when the gesture helper has
        // already handled the event.
        return super.onTouchEvent(event) | handled;
    }

    /**
     * Reused by the setScale body to scale the frame about its center without allocating a new
     * matrix.
     */
    private Matrix scaleMatrix = new Matrix();
    /**
     * Rounded integer copy of frameRectF, handed to layout() by the setScale body.
     */
    private Rect frameRect = new Rect();
    /**
     * Written by the layout body, which stores the current bounds, and by the setScale body, which
     * stores the target bounds.
     */
    private RectF frameRectF = new RectF();

    /**
     * Frame wrapper; the RectF result is cast from the Object returned by proceed.
     */
    @Override
    @KeepName(keepName = "getFrame")
    public RectF getFrame() {
        try {
            if (frameAop == null) {
                synchronized (this) {
                    if (frameAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke19860cc0ed3a37159fe5a52483b95687",
                                IMGStickerView.class, "getFrame",
                                "getFrame$$93bfd31f3ffb55dad2ac748e6f0cfc9f$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(RectF.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke19860cc0ed3a37159fe5a52483b95687(), false);
                        frameAop = methodInfo;
                    }
                }
            }
            return (RectF) frameAop.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "getFrame$$93bfd31f3ffb55dad2ac748e6f0cfc9f$$AndroidAOP")
    public final RectF getFrame$$93bfd31f3ffb55dad2ac748e6f0cfc9f$$AndroidAOP(){
        // The frame comes from the helper, not from frameRectF.
        return stickerHelper.getFrame();
    }

    @Override
    @KeepName(keepName = "getScale")
    public float getScale() {
        try {
            if (getScaleAop == null) {
                synchronized (this) {
                    if (getScaleAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke2fd591023e5b63d836a138e2a2e1d695",
                                IMGStickerView.class, "getScale",
                                "getScale$$82ba4f36c4386a9ba6d83e4f734aba9b$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[0]);
                        methodInfo.setArgNames(new String[0]);
                        methodInfo.setReturnType(float.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke2fd591023e5b63d836a138e2a2e1d695(), false);
                        getScaleAop = methodInfo;
                    }
                }
            }
            // The float is unboxed with ValueConverter.toFloat.
            return ValueConverter.toFloat(getScaleAop.proceed(null, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "getScale$$82ba4f36c4386a9ba6d83e4f734aba9b$$AndroidAOP")
    public final float getScale$$82ba4f36c4386a9ba6d83e4f734aba9b$$AndroidAOP(){
        return scale;
    }

    /**
     * Relative scaling entry; the factor is boxed before it is passed to proceed.
     */
    @Override
    @KeepName(keepName = "a")
    public void a(float scale) {
        try {
            if (scaleByAop == null) {
                synchronized (this) {
                    if (scaleByAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke7b40f306ce5bfb80606c20c0fd7de169",
                                IMGStickerView.class, "a", "a$$f3729d93be10ae059698700079c54dc0$$AndroidAOP", false,
                                this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{float.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke7b40f306ce5bfb80606c20c0fd7de169(), false);
                        scaleByAop = methodInfo;
                    }
                }
            }
            scaleByAop.proceed(new Object[]{ValueConverter.boxFloat(scale)}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "a$$f3729d93be10ae059698700079c54dc0$$AndroidAOP")
    public final void a$$f3729d93be10ae059698700079c54dc0$$AndroidAOP(float scale){
        // Multiplies onto the current scale, so at scale 2 a factor of 1.5 gives setScale(3);
        // getScale and setScale each pass through the aspect again.
        setScale(getScale() * scale);
    }

    /**
     * Absolute scale entry; the float is boxed before it is passed to proceed.
     */
    @KeepName(keepName = "setScale")
    public void setScale(float scale) {
        try {
            if (setScaleAop == null) {
                synchronized (this) {
                    if (setScaleAop == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("io_dcloud_feature_gallery_imageedit_view_IMGStickerView$Invoke5e1db553a88e8b486d00e7e6f7721980",
                                IMGStickerView.class, "setScale",
                                "setScale$$f3729d93be10ae059698700079c54dc0$$AndroidAOP", false, this);
                        methodInfo.setCutMatchClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{float.class});
                        methodInfo.setArgNames(new String[]{"var0"});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new IMGStickerView$Invoke5e1db553a88e8b486d00e7e6f7721980(), false);
                        setScaleAop = methodInfo;
                    }
                }
            }
            setScaleAop.proceed(new Object[]{ValueConverter.boxFloat(scale)}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @KeepName(keepName = "setScale$$f3729d93be10ae059698700079c54dc0$$AndroidAOP")
    public final void setScale$$f3729d93be10ae059698700079c54dc0$$AndroidAOP(float scale){
        // Stored before the frame is rebuilt, so getScale already returns the new value during the
        // relayout.
        this.scale = scale;
        // Scaling the content view also changes what the measuring body computes, because it
        // multiplies each measured size by getScaleX and getScaleY.
        contentView.setScaleX(scale);
        contentView.setScaleY(scale);
        // Center of the current bounds in parent coordinates; shifting halves the sum and rounds
        // down when the sum is odd.
        int centerX = (getLeft() + getRight()) >> 1;
        int centerY = (getTop() + getBottom()) >> 1;
        // A zero-size rectangle at the center is grown by half the unscaled content size on each
        // side; bounds 100,50 to 300,150 with 120 by 60 content give 140,70 to 260,130.
        frameRectF.set(centerX, centerY, centerX, centerY);
        frameRectF.inset(-(contentView.getMeasuredWidth() >> 1), -(contentView.getMeasuredHeight() >> 1));
        // Scaling about the rectangle's own center keeps that center fixed, so at scale 2 the
        // example becomes 80,40 to 320,160.
        scaleMatrix.setScale(scale, scale, frameRectF.centerX(), frameRectF.centerY());
        scaleMatrix.mapRect(frameRectF);
        frameRectF.round(frameRect);
        // Lays this view out at the scaled content size around the old center; the buttons do not
        // enlarge this size and sit inside its corners.
        layout(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom);
    }

    // Rethrows any throwable from the aspect call without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and checked exceptions escape undeclared;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so that
        // every path ends in a throw.
        throw (T) thrown;
    }
}
