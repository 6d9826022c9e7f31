/*
 * Builds the personal-center screen: it sizes a status-bar spacer, wires debounced click handlers
 * on the menu rows, and fills the nickname, account text and avatar from MineDataStore. Most row
 * taps funnel into onClick, which matches the view id and either launches an activity, navigates
 * through ArouterHelper, or opens a page via an ICynoRoService obtained by routing. EventBus
 * subscribers refresh the user block, the message and feedback dots, and the update badge. Every
 * refresh reads the binding, so these methods need the fragment's view to exist.
 */
package valdara;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.mine.ui.CompleteInfoActivity;
import app.mine.ui.ExitTipsActivity;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseFragment;
import cn.com.cynoro.tool.constants.UniAppId;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.me.R;
import cn.com.cynoro.ui.me.databinding.MineFragmentBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.AppUpdateEvent;
import app.core.ArouterHelper;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation;
import app.core.LogoutEvent;
import app.core.MineDataStore;
import app.core.ReloadEvent;
import app.core.StatusBarUtil;
import app.core.TextComparator;
import app.core.ToggleEventTask;

import org.greenrobot.eventbus.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under an ARouter path so other modules can obtain this fragment by route.
 */
@KeepAnnotation
@Route(path = "/cynoRoMine/MineFragment")
public final class MineFragment extends BaseFragment<MineFragmentBinding> implements
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Built once per instance from TextComparator.compareDecoded and exposed only through
     * getEmailRegex; nothing else in this class reads it.
     */
    private final String emailRegex = TextComparator.compareDecoded("","");

    public String getEmailRegex() {
        return emailRegex;
    }

    @Override
    public int getLayoutResId() {
        // Layout whose generated view-binding class is MineFragmentBinding, the type parameter
        // passed to BaseFragment.
        return R.layout.mine_fragment;
    }

    /**
     * Left empty; all initial content is filled in initView instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Stretches the spacer view to the device status-bar height so the content below starts
        // under the status bar rather than behind it.
        ViewGroup.LayoutParams layoutParams = getBinding().mineStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
        getBinding().mineStatusBar.setLayoutParams(layoutParams);

        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        // The scan icon first removes one entry from TPUtils default storage, then routes to a
        // path; the removal runs before navigation, so the entry is already gone when the
        // destination starts.
        debounceHelper.debounceClick(getBinding().ivFindDeviceScan, 1L, v -> {
            TPUtils.removeFromDefault(requireContext(), TextComparator.compareDecoded("",""));
            ArouterHelper.Companion.getInstance().navigate(requireContext(),TextComparator.compareDecoded("",""));
        });
        // These rows pass this fragment as listener, so their taps reach onClick and are told
        // apart there by view id.
        debounceHelper.debounceClick(getBinding().llMineFamilyManage, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineSetting, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineUserContainer, 1L, this);
        debounceHelper.debounceClick(getBinding().tvMineExitExperience, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineMessageCenter, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineFeedback, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineVoiceAssistant, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineQuestion, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineDeviceShare, 1L, this);
        debounceHelper.debounceClick(getBinding().llMineDiagnosis, 1L, this);
        // Cloud service has its own handler so the SDK check runs before onClick; on older devices
        // a single-button dialog is shown and nothing is opened.
        debounceHelper.debounceClick(getBinding().llCloudService, 1L, view -> {
            if (Build.VERSION.SDK_INT >= 24) {
                this.onClick(getBinding().llCloudService);
            } else {
                // the uni-app container needs Android 7.0 or later
                TestCommonCenterDialog dialog = new TestCommonCenterDialog(requireContext(), null, 2, null);
                dialog.setTitleText("");
                dialog.setMessage(getString(R.string.mine_str_uniapp_support_version_tips));
                // The only button uses ConfirmDismissListener, which just dismisses the dialog.
                dialog.setLeftBtnRes(R.string.confirm, new ConfirmDismissListener()).show();
            }
        });

        // The long-press handler is attached only in debug builds, so onLongClick is not triggered
        // by this fragment on other builds.
        if (AppConfig2.companion.isDebugBuild()) {
            getBinding().llMineSetting.setOnLongClickListener(this);
        }

        // The voice assistant row appears only in service environments A or G; GONE removes it
        // from the layout entirely.
        if (AppConfig2.companion.isServiceEnvA() || AppConfig2.companion.isServiceEnvG()) {
            getBinding().llMineVoiceAssistant.setVisibility(View.VISIBLE);
        } else {
            getBinding().llMineVoiceAssistant.setVisibility(View.GONE);
        }

        // Fills the header and both dots once at startup; false keeps the stored user info instead
        // of clearing it, and later refreshes come from the event handlers below.
        this.updateUserInfo(false);
        this.updateRedPoint();
        this.updateFeedbackPoint();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onVisible on each resume, which logs only while the fragment is attached and
        // shown.
        this.onVisible();
    }

    public void onVisible() {
        // isVisible also requires the fragment not to be hidden and its view to be attached, so a
        // hidden fragment resumed in the background logs nothing.
        if (this.isAdded() && this.isVisible()) {
            ULog.d(TextComparator.compareDecoded("",""));
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch below ends the method, so exactly one action runs per tap.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.ll_mine_feedback) {
            goRN();
            return;
        }
        if (view.getId() == R.id.ll_mine_question) {
            Bundle bundle = new Bundle();
            // The question page receives two string extras: a value converted from AppConfig and
            // the localized mine_question title.
            bundle.putString(TextComparator.compareDecoded("",""), AppConfig.COMPANION.convert(AppConfig.COMPANION.getValueFive()));
            bundle.putString(TextComparator.compareDecoded("",""), getString(R.string.mine_question));
            ArouterHelper.Companion.getInstance().navigateWithBundle(requireContext(), TextComparator.compareDecoded("",""), bundle);
            return;
        }
        if (view.getId() == R.id.ll_mine_family_manage) {
            // navigateToObject returns an untyped object; the instanceof check turns a missing or
            // different service into no action rather than a ClassCastException.
            Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
            ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
            if (cynoRoService != null) {
                cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
            }
            return;
        }
        if (view.getId() == R.id.ll_mine_setting) {
            Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
            ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
            if (cynoRoService != null) {
                cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
            }
            return;
        }
        if (view.getId() == R.id.ll_mine_user_container) {
            // When isLoggedIn is true the tap opens CompleteInfoActivity, matching the
            // complete_info_now hint that updateMobile sets in that case; otherwise a native page
            // is opened through ICynoRoService.
            if (MineDataStore.Companion.isLoggedIn(requireContext())) {
                CompleteInfoActivity.launcher.launch(requireContext());
            } else {
                Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
                ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
                if (cynoRoService != null) {
                    cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
                }
            }
            return;
        }
        if (view.getId() == R.id.ll_mine_message_center) {
            Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
            ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
            if (cynoRoService != null) {
                cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
            }
            return;
        }
        if (view.getId() == R.id.tv_mine_exit_experience) {
            ExitTipsActivity.launcher.launch(requireContext());
            return;
        }
        if (view.getId() == R.id.ll_mine_voice_assistant) {
            Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
            ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
            if (cynoRoService != null) {
                cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
            }
            return;
        }
        if (view.getId() == R.id.ll_mine_device_share) {
            ArouterHelper.Companion.getInstance().navigate(getContext(), TextComparator.compareDecoded("",""));
            return;
        }
        if (view.getId() == R.id.ll_mine_diagnosis) {
            ArouterHelper.Companion.getInstance().navigateWithBundle(getContext(), TextComparator.compareDecoded("",""), null);
            return;
        }
        if (view.getId() == R.id.ll_cloud_service) {
            // Reached from the debounced cloud handler only on API 24 or later; the host service
            // opens the uni-app identified by UniAppId.UNI_583E2E8 with an empty extras map.
            IHostService hostService = (IHostService) ArouterHelper.Companion.getInstance().navigateToObject(getContext(), TextComparator.compareDecoded("",""));
            IHostService.HostServiceDefaultsKt.jumpToUniAppByAppIdNoExtraDefaults(hostService, UniAppId.UNI_583E2E8.getAppId(), new HashMap<String,String>(), null, 4, null);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Shows a long toast whose text depends on the service environment, checking D before H
        // and falling back for all others.
        if (AppConfig2.companion.isServiceEnvD()) {
            ToastUtils2.Companion.showLongText(requireContext(), TextComparator.compareDecoded("",""));
        } else if (AppConfig2.companion.isServiceEnvH()) {
            ToastUtils2.Companion.showLongText(requireContext(), TextComparator.compareDecoded("",""));
        } else {
            ToastUtils2.Companion.showLongText(requireContext(), TextComparator.compareDecoded("",""));
        }
        // Returning true consumes the long press, so Android does not also perform a click for the
        // same gesture.
        return true;
    }

    private void updateUserInfo(boolean isUpdateUserInfo) {
        // true clears the stored user info before redrawing and is used by the logout handler;
        // false redraws from whatever is stored.
        if (isUpdateUserInfo) {
            MineDataStore.Companion.getInstance().setUserInfo(null);
        }
        this.updateNickName();
        this.updateMobile();
        CircleImageView ivMineHead = getBinding().ivMineHead;
        UserInfo userInfo = MineDataStore.Companion.getInstance().getUserInfo(requireContext());
        // A null user info or head image falls back to the default avatar mipmap.
        ImageLoaderKt.loadImageWithDefaults(ivMineHead, userInfo != null ? userInfo.getHeadImage() : null, R.mipmap.mine_ic_user_default, 0, null, 12, null);
    }

    public void updateNickName() {
        String stringValue;
        if (MineDataStore.Companion.isLoggedIn(requireContext())) {
            // The nickname source depends on isLoggedIn: true reads a saved string from TPUtils
            // default storage with an empty default, false uses the nickname in the stored
            // UserInfo.
            stringValue = TPUtils.getOrDefaultFromDefault(requireContext(), TextComparator.compareDecoded("",""), "");
        } else {
            UserInfo userInfo = MineDataStore.Companion.getInstance().getUserInfo(requireContext());
            stringValue = userInfo.getNickname();
        }
        // Empty or null text shows the mine_nickname_empty placeholder instead of a blank label.
        getBinding().tvMineNickname.setText(TextUtils.isEmpty(stringValue) ? getString(R.string.mine_nickname_empty) : stringValue);
    }

    private void updateMobile() {
        // The exit-experience link is visible only in the isLoggedIn branch, while the other
        // branch shows the masked username.
        if (MineDataStore.Companion.isLoggedIn(requireContext())) {
            getBinding().tvMineNicknameDesc.setText(getString(R.string.complete_info_now));
            getBinding().tvMineExitExperience.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMineNicknameDesc.setText(this.protectAccount(MineDataStore.Companion.getInstance().getUserInfo(requireContext()).getUsername()));
            getBinding().tvMineExitExperience.setVisibility(View.GONE);
        }
    }

    private void updateFeedbackPoint() {
        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift when
        // the dot toggles.
        getBinding().mineFeedbackRedPoint.setVisibility(MineDataStore.Companion.getInstance().hasFeedbackPoint() ? View.VISIBLE : View.INVISIBLE);
    }

    // masks the middle part of the account name
    private String protectAccount(String str) {
        // Null or empty input is returned as given; TextUtils.isEmpty accepts null.
        if (!TextUtils.isEmpty(str)) {
            // Patterns are tried in order with find, so a partial match is enough; the first keeps
            // groups 1 and 2 around the mask, e.g. groups "ab" and "yz" give "ab***yz".
            Matcher matcher = Pattern.compile(TextComparator.compareDecoded("","")).matcher(str);
            if (matcher.find()) {
                return matcher.group(1) + "***" + matcher.group(2);
            }
            // The fallback keeps groups 1 and 3 and drops group 2 in favour of the mask; if
            // neither pattern matches, str is returned unchanged.
            Matcher matcher2 = Pattern.compile(TextComparator.compareDecoded("","")).matcher(str);
            if (matcher2.find()) {
                return matcher2.group(1) + "***" + matcher2.group(3);
            }
        }
        return str;
    }

    private void goRN() {
        // Opens the feedback page through the routed ICynoRoService, doing nothing if the route
        // does not yield that type.
        Object serviceObj = ArouterHelper.Companion.getInstance().navigateToObject(requireContext(), TextComparator.compareDecoded("",""));
        ICynoRoService cynoRoService = serviceObj instanceof ICynoRoService ? (ICynoRoService)serviceObj : null;
        if (cynoRoService != null) {
            cynoRoService.openNativePage(requireContext(), false, TextComparator.compareDecoded("",""), TextComparator.compareDecoded("",""), null);
        }
    }

    private void updateRedPoint() {
        // Boolean.TRUE.equals treats a null message flag as false, hiding the dot.
        getBinding().mineMsgRedPoint.setVisibility(Boolean.TRUE.equals(MineDataStore.Companion.getInstance().getMessageInfo().getMessage()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe
    public void onUserInfoChanged(LogoutEvent logoutEvent) {
        // The isAdded guard matters because requireContext inside the refresh throws
        // IllegalStateException when the fragment is detached; with no threadMode given, EventBus
        // calls this on the posting thread.
        if (isAdded()) {
            updateUserInfo(true);
        }
    }

    /**
     * Being sticky, the last posted ReloadEvent is delivered as soon as this subscriber registers,
     * so the dot also reflects events posted earlier; MAIN keeps the view update on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRedPointChanged(ReloadEvent reloadEvent) {
        if (this.isAdded()) {
            updateRedPoint();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFeedbackPointChanged(ToggleEventTask toggleEventTask) {
        // Same sticky delivery as the message dot, so a ToggleEventTask posted before registration
        // still refreshes the feedback dot.
        if (this.isAdded()) {
            updateFeedbackPoint();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateEvent(AppUpdateEvent appUpdateEvent) {
        // A null updateInfo hides the badge; any non-null value shows it.
        getBinding().mineTvAppUpdate.setVisibility((appUpdateEvent.getUpdateInfo() == null) ? View.GONE : View.VISIBLE);
    }
}
