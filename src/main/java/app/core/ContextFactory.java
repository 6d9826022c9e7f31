package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextFactory {
   @NonNull
   e64 create(@NonNull Context context, @NonNull e64.czlkfdo config);
}
