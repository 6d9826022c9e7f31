/*
 * Collects settings for an EventDispatcher through chained setters, each returning this same
 * builder. build then hands the builder itself to the EventDispatcher constructor. Boolean flags
 * start with the values declared on the fields. The two lists are created only on the first add,
 * so they stay null until then. getResolver and getLogger fill in missing values when they are
 * read, not when set. installDefault builds a dispatcher and publishes it as the single
 * process-wide default.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

public class BusBuilder {
    /**
     * Created once when the class loads and shared by every builder that never calls setExecutor.
     * It makes threads on demand and reuses idle ones.
     */
    public static final ExecutorService DEFAULT_POOL = Executors.newCachedThreadPool();

    public boolean eventFallback = true;
    public boolean ignoreIndex = true;
    public boolean inheritEvents = true;
    public boolean logErrors;
    public ResultMapper logger;
    public boolean strictVerify = true;
    public ExecutorService executor = BusBuilder.DEFAULT_POOL;
    public boolean sendNoSubscriberEvent = true;
    public List<SubscriberIndex> subscriberIndexes;
    public boolean throwErrors;
    public boolean verifyMethods;
    public Resolver resolver;

    public BusBuilder addIgnoredClass(Class<?> ignoredClass) {
        // Created on the first call only, so a builder with no ignored classes keeps this null.
        // Adding the same class twice stores it twice.
        if (this.ignoredClasses == null) {
            this.ignoredClasses = new ArrayList<>();
        }
        this.ignoredClasses.add(ignoredClass);
        return this;
    }

    public List<Class<?>> ignoredClasses;

    public BusBuilder setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public BusBuilder setThrowErrors(boolean throwErrors) {
        this.throwErrors = throwErrors;
        return this;
    }

    public BusBuilder setEventFallback(boolean eventFallback) {
        this.eventFallback = eventFallback;
        return this;
    }

    public BusBuilder setIgnoreIndex(boolean ignoreIndex) {
        this.ignoreIndex = ignoreIndex;
        return this;
    }

    public BusBuilder addSubscriberIndex(SubscriberIndex subscriberIndex) {
        // Same lazy creation as ignoredClasses: the list stays null until the first index is
        // added.
        if (subscriberIndexes == null) {
            subscriberIndexes = new ArrayList<>();
        }
        subscriberIndexes.add(subscriberIndex);
        return this;
    }

    public BusBuilder setInheritEvents(boolean inheritEvents) {
        this.inheritEvents = inheritEvents;
        return this;
    }

    public BusBuilder setVerifyMethods(boolean verifyMethods) {
        this.verifyMethods = verifyMethods;
        return this;
    }

    public BusBuilder setResolver(Resolver resolver) {
        this.resolver = resolver;
        return this;
    }

    /**
     * Each call makes a new dispatcher from this builder, so calling build twice gives two
     * separate instances.
     */
    public EventDispatcher build() {
        return new EventDispatcher(this);
    }

    public BusBuilder setExecutor(ExecutorService executor) {
        this.executor = executor;
        return this;
    }

    public Resolver getResolver() {
        if (resolver != null) {
            return resolver;
        }
        return Resolver.Companion.getDefault();
    }

    /**
     * Order of preference: an explicitly set logger, then the platform logger on Android,
     * otherwise null, which callers off Android must handle.
     */
    public ResultMapper getLogger() {
        if (logger != null) {
            return logger;
        }
        if (Platform.isAndroid()) {
            return Platform.get().logger;
        }
        return null;
    }

    public BusBuilder setSendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    public BusBuilder setStrictVerify(boolean strictVerify) {
        this.strictVerify = strictVerify;
        return this;
    }

    public EventDispatcher installDefault() {
        // Locking on the dispatcher class makes the check and the assignment one step, so two
        // threads can't both install a default. Any second call throws, even with identical
        // settings.
        synchronized (EventDispatcher.class) {
            if (EventDispatcher.defaultInstance != null) {
                throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventDispatcher.defaultInstance = build();
            return EventDispatcher.defaultInstance;
        }
    }
}
