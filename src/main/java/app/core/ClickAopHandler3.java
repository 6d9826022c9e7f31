/*
 * Reflective invoker that casts the target to EasterEggActivity, passes the first argument as a
 * View to its AOP-renamed onClick, and returns null.
 */
package app.core;

import android.view.View;

import device.address.EasterEggActivity;

public class ClickAopHandler3 implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((EasterEggActivity) obj).onClick$$1d9f05cb2bd08726efa1f15edb5fed28$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
