/*
 * Acts as a pass-through screen: on start it builds a PushInfo from the launching intent, hands it
 * to PushInfoParser.forwardToService and closes itself, so the empty layout and initView show
 * nothing.
 */
package app.push;

import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.LayoutEmptyBinding;

import app.core.LoginPaths;
import app.core.PushInfoParser;

public class EmptyLayoutActivity extends BaseActivity<LayoutEmptyBinding> {
    @Override
    public boolean onInitStart() {
        handleIntentAndFinish();
        return true;
    }

    public final void handleIntentAndFinish() {
        ULog.d(LoginPaths.decode("",""));
        // No null check here; whatever the parser returns goes straight to forwardToService.
        PushInfo pushInfo = PushInfoParser.fromIntent(getIntent());
        PushInfoParser.forwardToService(this, pushInfo);
        // Runs after forwarding, so the activity closes whatever the parser returned.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_empty;
    }

    @Override
    public void initView() {

    }
}
