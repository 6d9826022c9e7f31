/*
 * Links one scene to a relation scene for the current family. initIntentData takes the scene id
 * from the launching Intent and initData takes the family id, and both default to empty strings
 * before they reach the presenter's saveRelationScene. The relation can come from
 * RelationPickActivity, launched through resultLauncher, or from a SceneUpdateEvent on the event
 * bus. When the presenter reports onRelationSaved, a list refresh event is posted and the screen
 * closes. The add button instead opens a native page through a routed service, but only after a
 * role check.
 */
package app.scene.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import family.FamilyRole;

import app.scene2.ScenePanel;
import app.scene2.SceneConfig;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySettingsBinding;

import core.SceneSettingsViewDefaults;
import core.SceneListRefreshEvent;
import app.core.ServiceHub;
import core.SceneSettingsPresenter;
import app.core.AopMethodInfo;
import core.NullChecks;
import app.core.SceneHelper;
import app.core.KeepAnnotation;
import core.ConstructorMarker;
import app.core.StringUtils;
import core.EventSubscriber;
import core.KeepMethod;
import core.EventDispatcher;
import core.NonNullable;
import app.core.TargetHolder;
import core.AddSceneClickInvoker;
import core.RelationSceneClickInvoker;
import core.SceneUpdateEvent;
import core.SceneSettingsContract;

import org.greenrobot.eventbus.ThreadMode;

@KeepAnnotation
public final class SceneSettingsActivity extends BaseMVPActivity<SceneSettingsContract.IView,
        SceneSettingsContract.IPresenter, SceneActivitySettingsBinding> implements SceneSettingsContract.IView {

    /**
     * Each holder caches the method info for one click handler. It is built on the first click and
     * reused for every later click.
     */
    public static final TargetHolder RELATION_CLICK_TARGET = new TargetHolder();

    public static final TargetHolder ADD_SCENE_CLICK_TARGET = new TargetHolder();

    @NonNullable
    public String sceneId = "";

    @NonNullable
    public String familyId = "";

    /**
     * Registered in the constructor because AndroidX accepts registerForActivityResult only before
     * the activity reaches STARTED, and a later registration would throw.
     */
    @NonNullable
    public final ActivityResultLauncher<Intent> resultLauncher;

    public SceneSettingsActivity() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRelationResult
        );
    }

    /**
     * Runs when the picker returns. Only RESULT_OK is handled, so backing out of the picker
     * changes nothing. The extra must be present and must be a SceneConfig: a missing extra fails
     * checkNotNull, and any other type fails the cast.
     */
    private void onRelationResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Object obj = ((result.getData() != null)
                    ? result.getData().getSerializableExtra(StringUtils.decrypt("", ""))
                    : null);
            NullChecks.checkNotNull(obj, StringUtils.decrypt("", ""));
            SceneConfig sceneData = (SceneConfig) obj;
            // A null name shows as empty text and a null id is saved as an empty string, so the
            // presenter never receives null from this path.
            getBinding().etRelationSceneNameVal.setText(sceneData.getExecuteName() != null
                    ? sceneData.getExecuteName()
                    : "");
            getPresenter().saveRelationScene(sceneId, sceneData.getId() != null ? sceneData.getId() : "", familyId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scene_activity_settings;
    }

    @Override
    public void initData() {
        super.initData();
        FamilyInfo mInfo = SceneHelper.companion.getFamilyInfo(this);
        // Null family info leaves familyId empty rather than null, which keeps the field's
        // non-null rule.
        familyId = (mInfo != null ? mInfo.getId() : null);
        if (familyId == null)
            familyId = "";
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // getStringExtra returns null when the extra is absent, and this fallback keeps sceneId
        // non-null for the later saveRelationScene calls.
        sceneId = getIntent().getStringExtra(StringUtils.decrypt("", ""));
        if (sceneId == null) {
            sceneId = "";
        }
    }

    @Override
    public void initView() {
        // DebounceHelper drops repeated taps within the given interval. Both clicks are routed
        // through the cached dispatch methods further down instead of acting directly.
        DebounceHelper.Companion
                .debounceClick(getBinding().ivAddScene, 1L, view -> initView$lambda$1(this, view));
        DebounceHelper.Companion
                .debounceClick(getBinding().etRelationSceneNameVal, 1L, view -> initView$lambda$2(this, view));
    }

    @KeepMethod(keepName = "")
    public static final void initView$lambda$1$$3de1a580c68feabb68adcca683583ac6$$AndroidAOP(SceneSettingsActivity activity, View view) {
        activity.openRelationService();
    }

    @KeepMethod(keepName = "")
    public static final void initView$lambda$2$$3de1a580c68feabb68adcca683583ac6$$AndroidAOP(SceneSettingsActivity activity, View view) {
        // Opens the picker through resultLauncher so that the choice arrives in onRelationResult.
        // RelationNavigator.start would open the same screen without returning a result.
        activity.resultLauncher.launch(new Intent(activity, RelationPickActivity.class));
    }

    @Override
    public void onActionSelected(String s1, String s2, String s3, int i, String s4) {
        SceneSettingsViewDefaults.onActionSelected(this, s1, s2, s3, i, s4);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public final void onSceneUpdateEvent(@NonNullable SceneUpdateEvent event) {
        NullChecks.checkParameterNotNull(event, StringUtils.decrypt("", ""));
        if ((event.getSceneId() != null) && (event.getSceneId().length() != 0)) {
            getPresenter().saveRelationScene(sceneId, event.getSceneId(), familyId);
        }
    }

    public final void openRelationService() {
        // Members whose role id equals the ordinary role get a no-permission toast, and nothing
        // opens. The family info is read again below, so only the second read's id is used for the
        // page.
        String ordinaryRoleId = FamilyRole.Ordinary.getRoleId();
        FamilyInfo roleInfo = SceneHelper.companion.getFamilyInfo(this);
        if (NullChecks.areEqual(ordinaryRoleId, roleInfo != null ? roleInfo.getRoleId() : null)) {
            showToast(this, getString(R.string.smart_no_permission));
            return;
        }
        FamilyInfo currentInfo = SceneHelper.companion.getFamilyInfo(this);
        // This local familyId shadows the field and is read fresh here. With no family or an empty
        // id, the method returns without showing any message.
        String familyId = currentInfo != null ? currentInfo.getId() : null;

        if (!TextUtils.isEmpty(familyId)) {
            Bundle bundle = new Bundle();
            bundle.putString(StringUtils.decrypt("", ""), familyId);
            bundle.putString(StringUtils.decrypt("", ""), "");
            bundle.putString(StringUtils.decrypt("", ""), StringUtils.decrypt("", ""));

            // The routed lookup may return null or an unrelated object. The instanceof check turns
            // both into null, and in that case no page opens.
            Object object = ServiceHub.Companion.getInstance()
                    .navigateToObject(this, StringUtils.decrypt("", ""));
            ICynoRoService cynoRoService = (object instanceof ICynoRoService)
                    ? (ICynoRoService) object
                    : null;
            if (cynoRoService != null) {
                cynoRoService.openNativePage(this, false, StringUtils.decrypt("", ""),
                        StringUtils.decrypt("", ""), bundle);
            }
        }
    }

    @Override
    public void onRelationSaved() {
        EventDispatcher.getInstance().post(new SceneListRefreshEvent());
        finish();
    }

    @Override
    public void showSceneDetail(ScenePanel scenePanel) {
        SceneSettingsViewDefaults.showSceneDetail(this, scenePanel);
    }

    @Override
    @NonNullable
    public SceneSettingsPresenter createPresenter() {
        return new SceneSettingsPresenter();
    }

    // Click handlers are dispatched through the tracker aspect before the real handler runs
    @KeepMethod(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(SceneSettingsActivity activity, View view) {
        // Double-checked lazy setup. The unlocked check skips locking once the holder is filled,
        // and the second check under the lock keeps two simultaneous first clicks from building
        // the info twice. proceed then runs with the activity and view as its arguments.
        try {
            TargetHolder holder = ADD_SCENE_CLICK_TARGET;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", SceneSettingsActivity.class,
                                "initView$lambda$1", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{SceneSettingsActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new AddSceneClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            // Any Throwable from proceed, checked ones included, is rethrown unwrapped through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @KeepMethod(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(SceneSettingsActivity activity, View view) {
        try {
            TargetHolder holder = RELATION_CLICK_TARGET;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", SceneSettingsActivity.class,
                                "initView$lambda$2", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{SceneSettingsActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RelationSceneClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SettingsNavigator {
        /**
         * Both arguments are null-checked first, then the scene id is put into the Intent as an
         * extra before the settings screen starts.
         */
        public final void start(@NonNullable Context context, @NonNullable String sceneId) {
            NullChecks.checkParameterNotNull(context, StringUtils.decrypt("", ""));
            NullChecks.checkParameterNotNull(sceneId, StringUtils.decrypt("", ""));
            Intent intent = new Intent(context, SceneSettingsActivity.class);
            intent.putExtra(StringUtils.decrypt("", ""), sceneId);
            context.startActivity(intent);
        }

        public SettingsNavigator() {
        }

        public SettingsNavigator(ConstructorMarker marker) {
            this();
        }
    }

    @NonNullable
    public static final SettingsNavigator Companion = new SettingsNavigator(null);

}
