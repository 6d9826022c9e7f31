package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.core.b39;
import app.core.bta;

@b39
public abstract class SchedulerConfigFactory {

    @bta
    public static SchedulerConfig createConfig(@Required AppContext appContext) {
        return SchedulerConfig.czlkftry(appContext);
    }
}
