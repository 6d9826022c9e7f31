/*
 * Creates threads with a fixed name whose task is wrapped in PriorityRunnable, so the task runs at
 * background priority.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class ActiveThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(@NonNull final Runnable r) {
        return new Thread(
                new PriorityRunnable(this, r),
                "glide-active-resources");
    }
}
