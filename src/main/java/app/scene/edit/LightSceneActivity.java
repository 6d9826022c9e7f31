/*
 * Shows a scene template passed in by intent, lists its conditions and tasks, and saves the scene
 * to the server when the add button is pressed. Companion.launch packs the template, a mode and a
 * source type into the intent. initIntentData reads them back, then initData and initView fill the
 * name, description, background image and both lists from sceneInfo. The back click and the
 * debounced add click each go through an AopMethodInfo that is built once and kept in a static
 * TargetHolder. The save body flattens sceneInfo into a parameter map, posts it with
 * SceneApi.saveScene, and hands the response to SceneUpdateObserver, which reads sourceType
 * through getSourceType.
 */
package app.scene.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import scene.adapter.LightSceneAdapter;

import app.scene2.SceneTemplate;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.DataTypeAdapter;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.tool.utils.LinearLayoutBottonItemSpaceDecoration;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneActivityLightSceneBinding;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.core.AopMethodInfo;
import core.BackClickInvoker;
import app.core.DefaultConstructorMarker;
import app.core.DensityUtils;
import com.google.gson.GsonBuilder;
import app.core.ImageLoaderKt;
import app.core.ImageOptionsBuilder;
import app.core.Intrinsics;
import app.core.KeepAnnotation2;
import app.core.DiagnosticsLogger;
import app.core.NonNull2;
import app.core.SceneApi;
import app.core.StringUtils;
import core.SubmitClickInvoker;
import app.core.TargetHolder;
import app.core.Unit;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LightSceneActivity extends BaseActivity<SceneActivityLightSceneBinding> {
    /**
     * Caches the AopMethodInfo for the navigation click. initView$lambda$0 fills it on the first
     * click and reuses it after that.
     */
    public static final TargetHolder NAVIGATION_CLICK_HOLDER = new TargetHolder();
    /**
     * Caches the AopMethodInfo for the add click. initView$lambda$1 fills it the same way.
     */
    public static final TargetHolder ADD_CLICK_HOLDER = new TargetHolder();
    @NonNull2
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in initIntentData. initData, initView and the save body all dereference it, so they
     * rely on initIntentData having run first.
     */
    public SceneTemplate sceneInfo;

    public int mode;

    /**
     * Read by SceneUpdateObserver: 1 selects the RefreshListEvent path and any other value selects
     * the SceneListEvent path. It is 0 when the intent has no such extra.
     */
    public int sourceType;
    /**
     * Condition adapter runs in mode 0, and taskAdapter below runs in mode 1. Both are created in
     * initView.
     */
    public LightSceneAdapter conditionAdapter;
    public LightSceneAdapter taskAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.scene_activity_light_scene;
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // The extra goes through checkNotNull before it is cast to SceneTemplate.
        Serializable serializableExtra = this.getIntent().getSerializableExtra(StringUtils.decode("", ""));
        Intrinsics.checkNotNull(serializableExtra, StringUtils.decode("", ""));
        this.sceneInfo = (SceneTemplate)serializableExtra;
        // Both int extras default to 0 when the intent lacks them.
        this.mode = this.getIntent().getIntExtra(StringUtils.decode("", ""), 0);
        this.sourceType = this.getIntent().getIntExtra(StringUtils.decode("", ""), 0);
    }

    @Override
    public void initData() {
        // After the base setup, the name and description fields show empty text when the template
        // leaves them null.
        super.initData();
        ((SceneActivityLightSceneBinding)this.getBinding()).sceneName.setText(this.sceneInfo.getExecuteName() != null ? this.sceneInfo.getExecuteName() : "");
        ((SceneActivityLightSceneBinding)this.getBinding()).sceneNameDesc.setText(this.sceneInfo.getTemplateTitle() != null ? this.sceneInfo.getTemplateTitle() : "");
        ImageView bgImage = ((SceneActivityLightSceneBinding)this.getBinding()).bgImage;
        Intrinsics.checkNotNullExpressionValue(bgImage, StringUtils.decode("", ""));
        String sceneUrl = this.sceneInfo.getSceneUrl();
        int placeholder = R.mipmap.scene_ic_recommend_default_bg;
        // The same default background mipmap is passed for both drawable arguments.
        // configureImageLoader attaches the success and resource callbacks.
        ImageLoaderKt.loadImage(bgImage, sceneUrl, placeholder, placeholder, options -> configureImageLoader(this, (ImageOptionsBuilder) options));
    }

    @Override
    public void initView() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();

        // Both lists get an 18dp bottom spacing decoration. Conditions come from
        // getConditionDTOList and tasks from getTaskDTOList, and each is handed to setList as a
        // raw Collection.
        conditionAdapter = new LightSceneAdapter();
        conditionAdapter.setMode(0);
        ((SceneActivityLightSceneBinding)this.getBinding()).conditionList.addItemDecoration(new LinearLayoutBottonItemSpaceDecoration(DensityUtils.dp2px(18.0F)));
        RecyclerView recyclerView = ((SceneActivityLightSceneBinding)this.getBinding()).conditionList;
        LightSceneAdapter adapter = conditionAdapter;
        if (conditionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.decode("", ""));
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        LightSceneAdapter listAdapter = conditionAdapter;
        if (conditionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.decode("", ""));
            listAdapter = null;
        }
        listAdapter.setList((Collection)this.sceneInfo.getConditionDTOList());
        taskAdapter = new LightSceneAdapter();
        taskAdapter.setMode(1);
        ((SceneActivityLightSceneBinding)this.getBinding()).taskList.addItemDecoration(new LinearLayoutBottonItemSpaceDecoration(DensityUtils.dp2px(18.0F)));
        recyclerView = ((SceneActivityLightSceneBinding)this.getBinding()).taskList;
        adapter = taskAdapter;
        if (taskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.decode("", ""));
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        listAdapter = taskAdapter;
        if (taskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.decode("", ""));
            listAdapter = null;
        }
        listAdapter.setList((Collection)this.sceneInfo.getTaskDTOList());
        ((SceneActivityLightSceneBinding)this.getBinding()).titleBar.setNavigationOnClickListener(view -> initView$lambda$0(this, view));
        DebounceHelper.Companion companion = DebounceHelper.Companion;
        AppCompatButton addButton = ((SceneActivityLightSceneBinding)this.getBinding()).addButton;
        Intrinsics.checkNotNullExpressionValue(addButton, StringUtils.decode("", ""));
        companion.debounceClick(addButton, 1L, view -> initView$lambda$1(this, view));

    }

    /** Opens the scene template: Companion.launch as Kotlin callers reach it. */
    public static void launch(@NonNull2 Context context, @NonNull2 SceneTemplate sceneInfo, int mode, int type) {
        Companion.launch(context, sceneInfo, mode, type);
    }

    /**
     * Lets SceneUpdateObserver read sourceType to decide which refresh events to post.
     */
    public static final int getSourceType(LightSceneActivity activity) {
        return activity.sourceType;
    }

    /**
     * Registers two callbacks: a successful load calls applyTitleBar, while the resource callback
     * returns without doing anything.
     */
    public static final Unit configureImageLoader(LightSceneActivity activity, ImageOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, StringUtils.decode("", ""));
        options.onSuccess((it) -> applyTitleBar(activity, it));
        options.onResource(drawable -> drawableCallback(drawable));
        return Unit.INSTANCE;
    }

    /**
     * Runs after the background image loads. It re-initialises ImmersionBar with dark status bar
     * text and sets the black back arrow as the navigation icon.
     */
    public static final Unit applyTitleBar(LightSceneActivity activity, String it) {

        ImmersionBar.with(activity).titleBar(R.id.title_bar).statusBarDarkFont(true).init();

        ((SceneActivityLightSceneBinding)activity.getBinding()).titleBar.setNavigationIcon(ContextCompat.getDrawable((Context)activity, R.mipmap.tool_ic_back_left_black));
        return Unit.INSTANCE;
    }

    public static final Unit drawableCallback(Drawable drawable) {
        return Unit.INSTANCE;
    }

    /**
     * Body run for a title bar back click; it only closes the activity.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$0$$26b7b9f098d3f404e5214b5a270508f1$$AndroidAOP(LightSceneActivity activity, View view) {
        activity.finish();
    }

    /**
     * Body run for an add click; it builds the save request from sceneInfo and sends it.
     */
    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$26b7b9f098d3f404e5214b5a270508f1$$AndroidAOP(LightSceneActivity activity, View view) {
        DiagnosticsLogger.show(activity, true, null);
        // LinkedHashMap keeps the parameters in insertion order. Null strings are sent as empty
        // text and a null hot key as false, so each of the ten keys is always put.
        Map<String, Object> params = new LinkedHashMap<>();
        String conditionAndOr = activity.sceneInfo.getConditionAndOr();
        params.put(StringUtils.decode("", ""), conditionAndOr == null ? "" : conditionAndOr);
        Collection<Object> conditionDTOList = (Collection)activity.sceneInfo.getConditionDTOList();
        // A non-empty condition list is written to JSON, parsed back as List<Object> by a Gson
        // with DataTypeAdapter registered, and formatted to a JSON string again. A null or empty
        // list is sent as empty text.
        if (conditionDTOList != null && !conditionDTOList.isEmpty()) {
            Gson gson = new GsonBuilder().registerTypeAdapter(new ConditionListSerializeToken().getType(), new DataTypeAdapter()).create();
            Object parsed = gson.fromJson(GsonUtils.formatString(activity.sceneInfo.getConditionDTOList()), new ConditionListParseToken().getType());
            List list = (List)parsed;
            params.put(StringUtils.decode("", ""), GsonUtils.formatString(list));
        } else {
            params.put(StringUtils.decode("", ""), "");
        }
        String executeName = activity.sceneInfo.getExecuteName();
        params.put(StringUtils.decode("", ""), executeName == null ? "" : executeName);
        String familyId = activity.sceneInfo.getFamilyId();
        params.put(StringUtils.decode("", ""), familyId == null ? "" : familyId);
        Boolean hotKey = activity.sceneInfo.getHotKey();
        params.put(StringUtils.decode("", ""), hotKey != null ? hotKey.booleanValue() : false);
        String id = activity.sceneInfo.getId();
        params.put(StringUtils.decode("", ""), id == null ? "" : id);
        Integer onOff = activity.sceneInfo.getOnOff();
        // Unlike the fields around them, onOff and showHomePage get no default. Each goes through
        // checkNotNull and into the map as an Integer.
        Intrinsics.checkNotNull(onOff);
        params.put(StringUtils.decode("", ""), onOff);
        String recommendSceneId = activity.sceneInfo.getRecommendSceneId();
        params.put(StringUtils.decode("", ""), recommendSceneId == null ? "" : recommendSceneId);
        Integer showHomePage = activity.sceneInfo.getShowHomePage();
        Intrinsics.checkNotNull(showHomePage);
        params.put(StringUtils.decode("", ""), showHomePage);
        Collection<Object> taskDTOList = (Collection)activity.sceneInfo.getTaskDTOList();
        // Same round trip as the condition list, using the two task tokens instead.
        if (taskDTOList != null && !taskDTOList.isEmpty()) {
            Gson gson = new GsonBuilder().registerTypeAdapter(new TaskListSerializeToken().getType(), new DataTypeAdapter()).create();
            Object parsed = gson.fromJson(GsonUtils.formatString(activity.sceneInfo.getTaskDTOList()), new TaskListParseToken().getType());
            List list = (List)parsed;
            params.put(StringUtils.decode("", ""), GsonUtils.formatString(list));
        } else {
            params.put(StringUtils.decode("", ""), "");
        }
        // The request is composed with the activity's bindToLifecycle and the default sig
        // transformer. SceneUpdateObserver then handles the result and finishes the activity on
        // success.
        CynoroNetClient.createApi(SceneApi.class).saveScene(params).compose(activity.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new SceneUpdateObserver(activity));
    }

    // Click entry that runs the original body through the OnClickAop aspect.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(LightSceneActivity activity, View view) {
        try {
            TargetHolder holder = NAVIGATION_CLICK_HOLDER;
            // Double-checked lazy setup: the first click builds the AopMethodInfo under the
            // holder's lock. The inner check stops a second thread that waited on the lock from
            // building it again, and later clicks skip the lock.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LightSceneActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LightSceneActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        // This entry uses BackClickInvoker, while the add entry uses
                        // SubmitClickInvoker; the rest of the setup matches.
                        methodInfo.setInvoker(new BackClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Passes the activity and view as the call arguments. Any Throwable from proceed is
            // rethrown unchanged.
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Click entry that runs the original body through the OnClickAop aspect.
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(LightSceneActivity activity, View view) {
        try {
            TargetHolder holder = ADD_CLICK_HOLDER;
            // Same lazy setup as the navigation entry, but the result is cached in
            // ADD_CLICK_HOLDER.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LightSceneActivity.class,
                                "initView$lambda$1", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{LightSceneActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new SubmitClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable as is: the unchecked cast to T lets checked exceptions escape
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler treats the catch branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Holds the launcher; the static Companion field is the instance callers use.
     */
    public static final class Companion {
        /**
         * Marker overload that only delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks context and template with checkNotNullParameter, then starts LightSceneActivity.
         * The template, mode and type are put as the three extras that initIntentData reads back.
         */
        public final void launch(@NonNull2 Context context, @NonNull2 SceneTemplate sceneInfo, int mode, int type) {
            Intrinsics.checkNotNullParameter(context, StringUtils.decode("", ""));
            Intrinsics.checkNotNullParameter(sceneInfo, StringUtils.decode("", ""));
            Intent intent = new Intent(context, LightSceneActivity.class);
            intent.putExtra(StringUtils.decode("", ""), sceneInfo);
            intent.putExtra(StringUtils.decode("", ""), mode);
            intent.putExtra(StringUtils.decode("", ""), type);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
