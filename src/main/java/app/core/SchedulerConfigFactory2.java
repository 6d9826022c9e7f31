package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

public final class SchedulerConfigFactory2 implements Factory<SchedulerConfig> {

    public final Provider<AppContext> contextProvider;

    public SchedulerConfigFactory2(Provider<AppContext> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SchedulerConfig get() {
        return provideSchedulerConfig(this.contextProvider.get());
    }

    public static SchedulerConfig provideSchedulerConfig( AppContext context) {
        return Preconditions2.checkNotNull(SchedulerConfigFactory.createConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerConfigFactory2 create(Provider<AppContext> contextProvider) {
        return new SchedulerConfigFactory2(contextProvider);
    }
}
