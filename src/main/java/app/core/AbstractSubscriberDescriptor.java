/*
 * Describes one event-bus subscriber class: the class itself, an optional descriptor class for its
 * parent, and whether superclasses should be checked. The find and create methods look up a method
 * on the subscriber by reflection and wrap it in a TypeNode with thread mode, priority and sticky
 * flag. getParent builds the parent descriptor, so descriptors form a chain that ends in null.
 */
package app.core;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractSubscriberDescriptor implements TypeDescriptor {
    public final Class subscriberClass;
    public final Class<? extends TypeDescriptor> superSubscriberInfoClass;
    public final boolean shouldCheckSuperclass;

    public AbstractSubscriberDescriptor(Class subscriberClass, Class<? extends TypeDescriptor> superSubscriberInfoClass, boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    /**
     * Uses the defaults: POSTING thread mode, priority 0, not sticky.
     */
    public TypeNode findSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public TypeNode findSubscriberMethodWithMode(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public TypeDescriptor getParent() {
        if (superSubscriberInfoClass != null) {
            try {
                // Each call builds a fresh instance, which needs an accessible no-arg constructor;
                // checked reflection failures are rethrown unchecked.
                return superSubscriberInfoClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    @Override
    public Class getType() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    public TypeNode createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared on subscriberClass itself, not
            // inherited ones, and needs an exact parameter-type match with eventType.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new TypeNode(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass
                    + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
