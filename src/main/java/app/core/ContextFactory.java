/*
 * Factory contract that builds a non-null Glide ConnectivityMonitor from an Android Context and a
 * connectivity listener.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;

public interface ContextFactory {
   @NonNull
   ConnectivityMonitor create(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener config);
}
