/*
 * Sets parameters[0] as the right-icon click listener of the EasyTitleBar passed as caller and
 * returns null; arguments of other types fail with ClassCastException.
 */
package app.core;

import android.view.View;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class RightIconClickInvoker implements Invoker {
    @Override
    public Object invoke(Object caller, Object[] parameters) {
        ((EasyTitleBar) caller).setOnRightIconClickListener((View.OnClickListener) parameters[0]);
        return null;
    }
}
