/*
 * Invoker adapter that casts the target to MainActivity and passes the first argument, cast to
 * PushInfo, to that long-named method. It always returns null.
 */
package app.core;

import app.blank.MainActivity;

import cn.com.cynoro.arouter.bean.PushInfo;

public class DevicePageInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] args) {
        MainActivity target = (MainActivity) object;
        target.jumDevicePage$$129b5511ac090a4db95e3ccf20dcfdb6$$AndroidAOP((PushInfo) args[0]);
        return null;
    }
}
