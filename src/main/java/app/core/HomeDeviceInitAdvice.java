package app.core;

import android.content.Context;
import android.view.View;

import ota.dialog.ShareMtQrDialog;

import cn.com.cynoro.arouter.bean.HomeDevice;

public class HomeDeviceInitAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ShareMtQrDialog._init_$lambda$0$$95c00fe1fbec73238e1efec5bf9f0776$$AndroidAOP((ShareMtQrDialog) args[0], (Context) args[1], (HomeDevice) args[2], (View) args[3]);
        return null;
    }
}
