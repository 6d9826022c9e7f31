/*
 * Reports whether an object is active and its optional Subscription, which may be null.
 */
package app.core;

public interface Activatable {

    boolean isActive();

    @Nullable
    Subscription getSubscription();
}
