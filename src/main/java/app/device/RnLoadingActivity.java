/*
 * Reads a module id, a main component name and a launch-options bundle from the intent that opened
 * this screen and passes them to RnPreloadManager's jumpOrPreload. It registers itself as the jump
 * listener, so it closes itself just before the React screen opens.
 */
package app.device;

import android.os.Bundle;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.ui.rn.R;
import cn.com.cynoro.ui.rn.databinding.RnActivityRnLoadingBinding;

import app.core.KeepAnnotation;
import app.core.StringDecoder;

@KeepAnnotation
public final class RnLoadingActivity extends BaseActivity<RnActivityRnLoadingBinding> implements RnPreloadManager.JumpListener {

    @Override
    public int getLayoutResId() {
        return R.layout.rn_activity_rn_loading;
    }

    @Override
    public void initView() {
        launchRn();
    }

    public final void launchRn() {
        // Missing string extras become empty strings so the non-null parameters of jumpOrPreload
        // are met; the options bundle may stay null.
        String moduleId = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (moduleId == null) {
            moduleId = "";
        }
        final String mainComponentNameExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        final String mainComponentName = mainComponentNameExtra == null ? "" : mainComponentNameExtra;
        final Bundle launchOptions = getIntent().getBundleExtra(StringDecoder.decode("", ""));
        RnPreloadManager.Companion companion = RnPreloadManager.Companion;
        // 查询是否是忽略的模块
        if (!companion.isIgnored(moduleId)) {
            ULog.d(StringDecoder.decode("", ""));
            // Passes true for waitForPreload and no preload callback; when the module is ignored,
            // nothing is started and this screen stays open.
            companion.jumpOrPreload(this, moduleId, mainComponentName, launchOptions, true, null, this);
        }
    }

    @Override
    public boolean onBeforeJump() {
        // Returns true only the first time, after calling finish(); once finishing, false tells
        // realJumpToRN to skip starting the React activity.
        if (!isFinishing()) {
            finish();
            return true;
        }
        ULog.d(StringDecoder.decode("", ""));
        return false;
    }
}
