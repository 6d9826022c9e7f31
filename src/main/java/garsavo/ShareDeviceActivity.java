/*
 * Shows who a device is shared with and offers ways to add or remove shares. The device arrives as
 * an Intent extra in initIntentData and the family comes from HomeDeviceRepository in initData;
 * refreshShareUsers needs both ids and fills the adapter from the presenter's fetchShares
 * callback. The list is reloaded from initData, from hideProgress and on a RefreshShareUsersEvent
 * such as the one AddShareActivity posts. The add button opens a two-item dialog handled by
 * ShareDeviceMenuListener, a swiped row offers a delete that calls removeShare, and showMessage
 * turns the string it receives into an invite link sent by email.
 */
package garsavo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.adapter.ShareUserAdapter;

import ota.dialog.PicChooseDialog;

import cn.com.cynoro.arouter.bean.DeviceShareBean;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaActivityShareDeviceBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.ArouterHelper;
import core.ClickAdvice1;
import core.ClickAdvice2;
import core.ClickableTextSpan;
import app.core.DeviceShareContract;
import app.core.HomeDeviceRepository;
import app.core.Logger2;
import app.core.OtaPaths;
import core.RefreshShareUsersEvent;
import app.core.SharePresenter;
import app.core.SpanFactory;
import app.core.SpannableBuilder;
import app.core.UriFileUtils;

import kotlin.Lazy;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import app.core.WovenJoinPoint;
import app.core.mf0;
import org.greenrobot.eventbus.Subscribe;
import app.core.KeepName;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import androidx.annotation.NonNull;
import kotlin.LazyKt;
import androidx.annotation.Nullable;
import app.core.JoinPointHolder;

import java.util.ArrayList;

@mf0
@Route(path = "/uaScentota/ShareDeviceActivity")
public final class ShareDeviceActivity extends BaseMVPActivity<DeviceShareContract.View2, DeviceShareContract.Presenter, OtaActivityShareDeviceBinding> implements DeviceShareContract.View2{

    /**
     * Returns the single ShareUserAdapter, created on the first call through the lazy field below.
     */
    public final ShareUserAdapter getAdapter() {
        return (ShareUserAdapter) this.adapter.getValue();
    }

    @NonNull
    public final Lazy adapter = LazyKt.lazy(() -> createShareAdapter());

    /**
     * Returns without any request when the family, its id, the device or its id is null, so
     * nothing is fetched until both initData and initIntentData have filled the fields.
     */
    public final void refreshShareUsers() {
        if (null == family) return;
        String familyId = family.getId();
        if (null == familyId) return;
        if (null == device) return;
        String deviceId = device.getId();
        if (null == deviceId) return;
        getPresenter().fetchShares(familyId, deviceId, (shareUsers)->{
            // Hint and list hide only for a non-null empty result: an empty list hides both, a
            // list of two shows both, and a null result leaves them visible.
            getBinding().tvShareHint.setVisibility(shareUsers!=null&&shareUsers.isEmpty()? View.GONE:View.VISIBLE);
            getBinding().rvShareUsers.setVisibility(shareUsers!=null&&shareUsers.isEmpty()? View.GONE:View.VISIBLE);

            // A null result keeps whatever rows are already shown.
            if (null != shareUsers) getAdapter().setList(shareUsers);
            return app.core.Unit.INSTANCE;
        });
    }

    public final String tag = ShareDeviceActivity.class.getName();
    @Nullable
    public HomeDevice device;
    @Nullable
    public FamilyInfo family;

    /**
     * Static accessors let ShareDeviceMenuListener reach the device and presenter of the activity
     * it was built with.
     */
    public static final HomeDevice deviceOf(ShareDeviceActivity activity) {
        return activity.device;
    }

    public static final DeviceShareContract.Presenter presenterOf(ShareDeviceActivity activity) {
        return activity.getPresenter();
    }

    @NonNull
    @Override
    public DeviceShareContract.Presenter createPresenter() {
        return new SharePresenter();
    }

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the activity is started; the email screen is launched through it and
     * only its result code is logged.
     */
    @NonNull
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        ULog.d(tag, "onActivityResult: " + result.getResultCode());
        if (result.getResultCode() == RESULT_OK) {
            result.getData();
        }
    });

    @NonNull
    public final ActivityResultLauncher<Intent> getLauncher() {
        return launcher;
    }

    public final void setLauncher(@NonNull ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    /**
     * Here msg is used as the invite code. The sender is the user's nickname or, when there is
     * none, the environment's app name followed by the invite-share-user text. For msg "ABC" the
     * link reads base URL + "/deviceSharing/?inviteCode=ABC&appId=" + app id + "&scheme=" + scheme
     * URL.
     */
    @Override
    public void showMessage(@Nullable String msg) {
        UserInfo userInfo = HomeDeviceRepository.INSTANCE.getUserInfo(this);
        AppConfig2.Companion companion = AppConfig2.companion;

        int resId = companion.isServiceEnvG() || companion.isServiceEnvA() ? R.string.app_name_1 : R.string.app_name_2;
        String str_app_name = getString(resId);

        String str_user = userInfo == null ? null : userInfo.getNickname();
        if (str_user == null) {
            str_user = str_app_name + getString(R.string.ota_str_invite_share_user);
        }
        // A missing device leaves str_device null, which the format inserts as the text null.
        String str_device = device != null ? device.getDeviceName() : null;
        String str_content = getString(R.string.ota_str_Inviting_desc_format, str_user, str_device);

        String apiUrl = companion.getPrimaryBaseUrl();
        String deepLinkUri = companion.getSchemeUrl();
        // 接口地址/deviceSharing/?inviteCode=""&appId=""&scheme=""
        String link = apiUrl + "/deviceSharing/?inviteCode=" + msg + "&appId=" + companion.getAppId() + "&scheme=" + deepLinkUri;

        // Description and link are joined with no separator and passed with launcher to sendEmail.
        UriFileUtils.sendEmail(this, str_content + link, launcher);
    }
    /**
     * Reloads the share list instead of only hiding a dialog, so each presenter action ending in
     * hideProgress shows fresh data.
     */
    @Override
    public void hideProgress() {
        refreshShareUsers();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ota_activity_share_device;
    }

    /**
     * family must be set before refreshShareUsers, which returns early while it is null.
     */
    @Override
    public void initData() {
        super.initData();
        family = HomeDeviceRepository.INSTANCE.getFamilyInfo(this);
        refreshShareUsers();
    }
    @Override
    public void initIntentData() {
        super.initIntentData();
        // Read with the same OtaPaths.resolve key AddShareActivity uses; a missing extra leaves
        // device null and refreshShareUsers does nothing.
        device = (HomeDevice) getIntent().getSerializableExtra(OtaPaths.resolve("", ""));
    }
    @Override
    public void initView() {
        // The family-settings phrase is appended as an un-underlined clickable span whose tap runs
        // through the aspect wrapper initView$lambda$5.
        ClickableTextSpan clickSpan = new ClickableTextSpan(this, view -> initView$lambda$5(this, view));
        clickSpan.setUnderlined(false);
        SpannableBuilder builder = new SpannableBuilder().append(getString(R.string.ota_str_share_device_title_tips))
                .appendWithSpans(getString(R.string.ota_str_family_settings), SpanFactory.fromBuilder(clickSpan));
        getBinding().tvTips.setText(builder);
        // Without LinkMovementMethod the TextView does not pass touches to the clickable span, so
        // the link would not react.
        getBinding().tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        DebounceHelper.Companion.debounceClick(getBinding().btnAddShare, 1L, view -> initView$lambda$6(this, view));

        // The swipe creator and menu listener are set before setAdapter because SwipeRecyclerView
        // refuses them once an adapter is attached.
        getBinding().rvShareUsers.setSwipeMenuCreator(swipeMenuCreator);
        getBinding().rvShareUsers.setOnItemMenuClickListener(menuClickListener);
        getBinding().rvShareUsers.setAdapter(getAdapter());
    }

    /**
     * Looks up a routed object; only when it implements ICynoRoService is the native page opened,
     * otherwise the click does nothing.
     */
    @KeepName(keepName = "")
    public static final void initView$lambda$5$$52a73aa9a8031b9fd652eff2485e3155$$AndroidAOP(ShareDeviceActivity activity, View view) {
        Object target = ArouterHelper.Companion.getInstance().navigateToObject(activity, OtaPaths.resolve("", ""));
        ICynoRoService service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (service != null) {
            service.openNativePage(activity, false, OtaPaths.resolve("", ""), OtaPaths.resolve("", ""), null);
        }
    }

    /**
     * Item order fixes the positions ShareDeviceMenuListener receives: account sharing is 0 and
     * invite share is 1.
     */
    @KeepName(keepName = "")
    public static final void initView$lambda$6$$52a73aa9a8031b9fd652eff2485e3155$$AndroidAOP(ShareDeviceActivity activity, View view) {
        ArrayList<String> items = new ArrayList<>();
        items.add(activity.getString(R.string.ota_str_account_sharing));
        items.add(activity.getString(R.string.ota_str_invite_share));
        new PicChooseDialog(activity, items).setItemClickListener(new ShareDeviceMenuListener(activity)).show();
    }

    /**
     * Handles the event AddShareActivity posts before it closes, so a newly added share appears
     * here.
     */
    @Subscribe
    public final void onRefreshListShareUserEvent(@NonNull RefreshShareUsersEvent event) {
        refreshShareUsers();
    }

    private final ShareUserAdapter createShareAdapter() {
        ShareUserAdapter adapter = new ShareUserAdapter();
        return adapter;
    }
    /**
     * Adds one delete item to the right-hand menu of each row, with its width from R.dimen.dp70
     * and the row's full height; the left menu stays empty.
     */
    @NonNull
    public final SwipeMenuCreator swipeMenuCreator = (menu1, menu2, viewType) -> {
        //获取右边菜单的宽度
        int width = getResources().getDimensionPixelSize(R.dimen.dp70);
        SwipeMenuItem bt_del = new SwipeMenuItem(this).setBackground(R.drawable.tool_bg_ea4d3e)//菜单项背景
                .setText(getString(R.string.tool_str_delete))//文本标题
                .setTextSize(14)//标题size
                .setTextColor(Color.WHITE)//标题颜色
                .setWidth(width) //每个条目的宽度
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//高度

        // 添加右侧的菜单
        menu2.addMenuItem(bt_del);
    };
    /**
     * The menu is closed in every case. Only a getDirection() of -1, the library's right side
     * where the delete item lives, deletes: the row's item is read, the loading dialog shown, and
     * removeShare runs if the item has a share id.
     */
    @NonNull
    public final OnItemMenuClickListener menuClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int bridgePosition = menuBridge.getDirection();
        int direction = menuBridge.getPosition();

        if (bridgePosition == -1) {
            Logger2.INSTANCE.d(tag, "mMenuItemClickListener第" + adapterPosition + "" + direction + ",size:" + getAdapter().getData().size());
            // get throws IndexOutOfBoundsException if adapterPosition lies outside the adapter's
            // data.
            DeviceShareBean deviceShare = getAdapter().getData().get(adapterPosition);
            showLoadingDialog();
            String shareId = deviceShare.getShareId();
            if (shareId != null)
                getPresenter().removeShare(shareId);
        }
    };

    // Routes the family settings click through the OnClickAop aspect.
    @KeepName(keepName = "initView$lambda$5")
    private static final void initView$lambda$5(ShareDeviceActivity activity, View view) {
        // Same once-only join point setup as initView$lambda$6, but kept in clickHook5 with
        // ClickAdvice1 as invoker; each wrapper has its own holder so the two join points never
        // mix.
        try {
            JoinPointHolder holder = clickHook5;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint aopMethod = new WovenJoinPoint("", ShareDeviceActivity.class,
                                "initView$lambda$5", "",
                                true, null);
                        aopMethod.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethod.setArgClasses(new Class[]{ShareDeviceActivity.class, View.class});
                        aopMethod.setArgNames(new String[]{"", ""});
                        aopMethod.setReturnType(void.class);
                        aopMethod.setInvoker(new ClickAdvice1(), false);
                        holder.set(aopMethod);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Routes the add share click through the OnClickAop aspect.
    @KeepName(keepName = "initView$lambda$6")
    private static final void initView$lambda$6(ShareDeviceActivity activity, View view) {
        // Builds its join point once, under the holder's lock with a second null check, keeps it
        // in clickHook6, then proceeds with activity and view in the order given to setArgClasses.
        try {
            JoinPointHolder holder = clickHook6;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint aopMethod = new WovenJoinPoint("", ShareDeviceActivity.class,
                                "initView$lambda$6", "",
                                true, null);
                        aopMethod.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethod.setArgClasses(new Class[]{ShareDeviceActivity.class, View.class});
                        aopMethod.setArgNames(new String[]{"", ""});
                        aopMethod.setReturnType(void.class);
                        aopMethod.setInvoker(new ClickAdvice2(), false);
                        holder.set(aopMethod);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unwrapped; the unchecked cast to T lets it skip a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each stays empty until the first click of its wrapper; static, so shared across all
     * instances of this activity.
     */
    public static final JoinPointHolder clickHook5 = new JoinPointHolder();
    public static final JoinPointHolder clickHook6 = new JoinPointHolder();

    public static final class Companion {
        public Companion() {
        }

        public final void start(@NonNull Context context) {
            Intent intent = new Intent(context, ShareDeviceActivity.class);
            context.startActivity(intent);
        }
    }

    @NonNull
    public static final Companion Companion = new Companion();

}
