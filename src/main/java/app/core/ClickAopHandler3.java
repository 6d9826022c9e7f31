/*
 * Reflective invoker that casts the target to EasterEggActivity, passes the first argument as a
 * View to its onClick, and returns null.
 */
package app.core;

import android.view.View;

import device.address.EasterEggActivity;

public class ClickAopHandler3 implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((EasterEggActivity) obj).onClick((View) objArr[0]);
        return null;
    }
}
