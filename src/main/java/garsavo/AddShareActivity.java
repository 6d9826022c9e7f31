/*
 * Lets the user enter another person's account and asks the presenter to share the current device
 * with it. Companion.start writes the device into the launch Intent, initIntentData reads it back
 * under the same key, and initData loads the family from HomeDeviceRepository; both values feed
 * the request. A debounced confirm click passes through a join point built once and kept in the
 * static clickHook0, and the request itself is assembled in the AndroidAOP-suffixed method.
 * hideProgress posts a RefreshShareUsersEvent and closes the screen.
 */
package garsavo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaActivityAddShareBinding;

import core.ClickAdvice3;
import app.core.DeviceShareContract;
import app.core.HomeDeviceRepository;
import app.core.OtaPaths;
import core.RefreshShareUsersEvent;
import app.core.SharePresenter;
import app.core.Validators;

import app.core.WovenJoinPoint;
import app.core.KeepName;
import app.core.Bus;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.core.JoinPointHolder;

public final class AddShareActivity extends BaseMVPActivity<DeviceShareContract.View2, DeviceShareContract.Presenter, OtaActivityAddShareBinding> implements DeviceShareContract.View2{
    /**
     * Null when the Intent carries no such extra; the share request then sends a null device id
     * instead of failing.
     */
    @Nullable
    public HomeDevice device;
    @Nullable
    public FamilyInfo familyInfo;

    @NonNull
    @Override
    public DeviceShareContract.Presenter createPresenter() {
        return new SharePresenter();
    }
    @Override
    public void showMessage(@Nullable String msg) {
        DeviceShareContract.View2.ViewHelper2.showMessageDefault(this, msg);
    }
    /**
     * Posts RefreshShareUsersEvent, which ShareDeviceActivity handles by reloading its share list,
     * and only then closes this screen.
     */
    @Override
    public void hideProgress() {
        EventBus eventBus = Bus.getDefault();
        eventBus.post(new RefreshShareUsersEvent());
        finish();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.ota_activity_add_share;
    }

    @Override
    public void initData() {
        super.initData();
        familyInfo = HomeDeviceRepository.INSTANCE.getFamilyInfo(this);
    }
    @Override
    public void initIntentData() {
        super.initIntentData();
        // The key must equal the one Companion.start writes, so both compute it with the same
        // OtaPaths.resolve call; an absent extra gives null, which the cast lets through.
        device = (HomeDevice) getIntent().getSerializableExtra(OtaPaths.resolve("", ""));
    }
    @Override
    public void initView() {
        AppConfig2.Companion companion = AppConfig2.companion;
        // Under either of these two service environments the field asks for an email only; every
        // other environment accepts a phone number or an email.
        if (companion.isServiceEnvG() || companion.isServiceEnvA()) {
            getBinding().etAccount.setHint(getString(R.string.ota_str_input_email));
        } else {
            getBinding().etAccount.setHint(getString(R.string.ota_str_input_phone_or_email));
        }
        getBinding().etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (AppConfig2.companion.isServiceEnvG()) {
                    Validators.INSTANCE.matchesPattern(String.valueOf(editable));
                } else {
                    if (!Validators.INSTANCE.matchesPattern(String.valueOf(editable))) {
                        Validators.INSTANCE.hasValidPrefix(String.valueOf(editable));
                    }
                }

                // The confirm button is selected and clickable exactly when the field is
                // non-empty: typing "a" enables it, and deleting back to empty disables it again.
                getBinding().cbSave.setSelected(!(String.valueOf(editable).length() == 0));
                getBinding().cbSave.setClickable(!(String.valueOf(editable).length() == 0));
            }
        });
        // Taps inside the debounce window are dropped; an accepted tap goes through the aspect
        // wrapper initView$lambda$0, not straight to the request.
        DebounceHelper.Companion.debounceClick(getBinding().cbSave, 1L, view -> initView$lambda$0(this, view));
    }

    @KeepName(keepName = "")
    public static final void initView$lambda$0$$bf605e10a0a27535e42d7b6bcd2386e7$$AndroidAOP(AddShareActivity activity, View view) {
        // The country code stays null when no user is stored; device and family ids likewise fall
        // back to null.
        UserInfo userInfo = HomeDeviceRepository.INSTANCE.getUserInfo(activity);
        String country = null;
        if (userInfo != null) {
            country = userInfo.getCountryCode();
        }
        String deviceId = activity.device != null ? activity.device.getId() : null;
        String familyId = activity.familyInfo != null ? activity.familyInfo.getId() : null;
        String account = String.valueOf(activity.getBinding().etAccount.getText());

        activity.showLoadingDialog();
        activity.getPresenter().shareDevice(country, deviceId, familyId, account);
    }

    // Routes the confirm click through the OnClickAop aspect.
    @KeepName(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(AddShareActivity activity, View view) {
        // Double-checked lazy setup: the join point is built on the first click, stored in the
        // static holder and reused by every instance; the lock keeps two threads from building it
        // at once.
        try {
            JoinPointHolder holder = clickHook0;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint aopMethod = new WovenJoinPoint("", AddShareActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        aopMethod.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethod.setArgClasses(new Class[]{AddShareActivity.class, View.class});
                        aopMethod.setArgNames(new String[]{"", ""});
                        aopMethod.setReturnType(void.class);
                        aopMethod.setInvoker(new ClickAdvice3(), false);
                        holder.set(aopMethod);
                    }
                }
            }
            // The argument array must list activity then view, matching the classes given to
            // setArgClasses.
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be rethrown unwrapped
     * without a throws clause; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty until the first confirm click; static, so all AddShareActivity instances share it.
     */
    public static final JoinPointHolder clickHook0 = new JoinPointHolder();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores homeDevice, which may be null, under the key initIntentData reads, then starts
         * the activity from the given context.
         */
        public final void start(@NonNull Context context, @Nullable HomeDevice homeDevice) {
            Intent intent = new Intent(context, AddShareActivity.class);
            intent.putExtra(OtaPaths.resolve("", ""), homeDevice);
            context.startActivity(intent);
        }
    }

    @NonNull
    public static final Companion Companion = new Companion();
}
