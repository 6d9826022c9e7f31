package app.core;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/** One subscriber method of a type: the method, the event it takes and how it is delivered. */
public final class TypeNode {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public TypeNode(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
