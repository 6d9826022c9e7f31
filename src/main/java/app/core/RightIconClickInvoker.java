package app.core;

import android.view.View;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class RightIconClickInvoker implements Invoker {
    @Override
    public Object invoke(Object caller, Object[] parameters) {
        ((EasyTitleBar) caller).setOnRightIconClickListener$$626fc8fb3ef618790b3b2761c61df8ce$$AndroidAOP((View.OnClickListener) parameters[0]);
        return null;
    }
}
