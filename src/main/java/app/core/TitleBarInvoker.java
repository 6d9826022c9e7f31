package app.core;

import android.view.View;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class TitleBarInvoker implements Invoker {
    // Forwards the woven call to the original lambda with its receiver and view.
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        EasyTitleBar.setRightText$lambda$2$$1f2f5b5283b14df8c974575a93d988ce$$AndroidAOP((EasyTitleBar) objArr[0],
                (View) objArr[1]);
        return null;
    }
}
