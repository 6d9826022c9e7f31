/*
 * Handles the confirm button of a scene deletion dialog. On click it posts a SceneDeleteAction for
 * the held scene on the default bus, dismisses the dialog, and then passes true to the callback if
 * one was given.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

public final class SceneDeleteListener implements TestCommonCenterDialog.ClickListener {

    public final SceneBean bean;

    public final Transformer2<Boolean, Unit> callback;

    public SceneDeleteListener(SceneBean sceneBean, Transformer2<? super Boolean, Unit> transformer2) {
        this.bean = sceneBean;
        // The unchecked cast only widens the wildcard so that invoke can take a Boolean.
        this.callback = (Transformer2<Boolean, Unit>) transformer2;
    }

    @Override
    public void onClick(Dialog dialog, View view) {
        Bus.getDefault().post(new SceneDeleteAction(this.bean));
        dialog.dismiss();
        Transformer2<Boolean, Unit> transformer2 = this.callback;
        if (transformer2 != null) {
            transformer2.invoke(Boolean.TRUE);
        }
    }
}
