package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * The app's one event bus: greenrobot's default EventBus, built with this class as its subscriber
 * index so that it also delivers to the methods marked with the app's own subscriber annotations.
 * Every other bus facade of the app hands out this same instance.
 */
public final class Bus implements SubscriberInfoIndex {
    public static final List<Class<? extends Annotation>> SUBSCRIBER_ANNOTATIONS = Arrays.asList(
            Subscribe.class, EventSubscriber.class, EventSubscribe.class, SubscribeEvent.class,
            core.EventSubscriber.class, core.EventSubscribe.class, core.EventHandler.class);

    public static EventBus bus;

    private Bus() {
    }

    public static synchronized EventBus getDefault() {
        if (bus == null) {
            EventBusBuilder builder = EventBus.builder().addIndex(new Bus());
            try {
                bus = builder.installDefaultEventBus();
            } catch (EventBusException defaultAlreadyMade) {
                // greenrobot's default was made without this index, so it can't see the app's annotations
                bus = builder.build();
            }
        }
        return bus;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    /**
     * Lists the subscriber methods one class declares, when any of them carries an app annotation;
     * null otherwise, so that EventBus looks the class up itself.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        Method[] declared;
        try {
            declared = subscriberClass.getDeclaredMethods();
        } catch (Throwable unloadable) {
            return null;
        }
        List<SubscriberMethod> found = new ArrayList<>();
        boolean appAnnotated = false;
        for (Method method : declared) {
            int modifiers = method.getModifiers();
            if (!Modifier.isPublic(modifiers) || (modifiers & (Modifier.STATIC | Modifier.ABSTRACT)) != 0
                    || method.isBridge() || method.isSynthetic() || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> eventType = method.getParameterTypes()[0];
            org.greenrobot.eventbus.Subscribe own = method.getAnnotation(org.greenrobot.eventbus.Subscribe.class);
            if (own != null) {
                found.add(new SubscriberMethod(method, eventType, own.threadMode(), own.priority(), own.sticky()));
                continue;
            }
            for (Class<? extends Annotation> type : SUBSCRIBER_ANNOTATIONS) {
                Annotation mark = method.getAnnotation(type);
                if (mark != null) {
                    appAnnotated = true;
                    found.add(new SubscriberMethod(method, eventType, (ThreadMode) attribute(mark, "threadMode"), 0,
                            (Boolean) attribute(mark, "sticky")));
                    break;
                }
            }
        }
        if (!appAnnotated) {
            return null;
        }
        SubscriberMethod[] methods = found.toArray(new SubscriberMethod[0]);
        return new SubscriberInfo() {
            @Override
            public Class<?> getSubscriberClass() {
                return subscriberClass;
            }

            @Override
            public SubscriberMethod[] getSubscriberMethods() {
                return methods;
            }

            @Override
            public SubscriberInfo getSuperSubscriberInfo() {
                return null;
            }

            @Override
            public boolean shouldCheckSuperclass() {
                return true;
            }
        };
    }

    public static Object attribute(Annotation mark, String name) {
        try {
            return mark.annotationType().getMethod(name).invoke(mark);
        } catch (ReflectiveOperationException e) {
            throw new EventBusException(e);
        }
    }
}
