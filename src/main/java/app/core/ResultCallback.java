package app.core;

import androidx.annotation.NonNull;

public interface ResultCallback<T> {
    void onResult(@NonNull Outcome<T> result);
}
