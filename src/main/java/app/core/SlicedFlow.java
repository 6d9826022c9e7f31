/*
 * Extends a coroutine Flow with skip and take, each returning a Flow bounded by an element count.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

public interface SlicedFlow<T> extends Flow<T> {

    @NonNull
    public Flow<T> skip(int count);

    @NonNull
    public Flow<T> take(int count);

}
