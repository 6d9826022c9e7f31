/*
 * Bridges the generic Invoker call to one MainActivity handler, casting the target and the first
 * argument to a DeviceFlagEvent, then returning null.
 */
package app.core;

public class AopInvocationHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        app.blank.MainActivity targetTarget = (app.blank.MainActivity) target;
        targetTarget.onShowGlobalDialogDeviceRemoved$$d154bce7019e38c114031c3b5dfb819c$$AndroidAOP((DeviceFlagEvent) param[0]);
        return null;
    }
}
