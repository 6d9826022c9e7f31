/*
 * Dagger-style Factory that builds a SchedulerConfig from a Clock supplied by a Provider.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Provider;

public final class SchedulerConfigFactory2 implements Factory<SchedulerConfig> {

    public final Provider<Clock> contextProvider;

    public SchedulerConfigFactory2(Provider<Clock> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SchedulerConfig get() {
        // Asks the provider for a Clock on every call, so each get builds a new config.
        return provideSchedulerConfig(this.contextProvider.get());
    }

    public static SchedulerConfig provideSchedulerConfig( Clock context) {
        // A null result from createConfig throws NullPointerException with this message.
        return Preconditions.checkNotNull(SchedulerConfigFactory.createConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerConfigFactory2 create(Provider<Clock> contextProvider) {
        // Static entry point for building the factory; it is equivalent to calling the
        // constructor.
        return new SchedulerConfigFactory2(contextProvider);
    }
}
