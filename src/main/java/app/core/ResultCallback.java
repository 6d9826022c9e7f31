/*
 * Single-method callback that receives a kotlin Result holding either a value of T or a failure.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.Result;

public interface ResultCallback<T> {
    void onResult(@NonNull Result<T> result);
}
