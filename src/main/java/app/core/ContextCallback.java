/*
 * Single-method callback that receives a non-null Context and a non-null Lifecycle2.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextCallback {
    void onContextReady(@NonNull Context context, @NonNull Lifecycle2 lifecycle);
}
