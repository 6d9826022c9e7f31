/*
 * Dagger module whose provider method builds the scheduler configuration by passing the Clock
 * injected with the @WallTime qualifier to SchedulerConfig.getDefault.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.dagger.Module;
import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTime;

@Module
public abstract class SchedulerConfigFactory {

    @Provides
    public static SchedulerConfig createConfig(@WallTime Clock appContext) {
        return SchedulerConfig.getDefault(appContext);
    }
}
