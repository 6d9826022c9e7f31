package app.core;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class TitleBarRightTextSizeInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EasyTitleBar) instance).setRightTextSize$$d6733700f4d12bc1fdf0e3a3f7e3d323$$AndroidAOP(ValueConverter.toFloat(args[0]));
        return null;
    }
}
