package app.core;

import app.core.th9;

import kotlinx.coroutines.flow.Flow;

public interface SlicedFlow<T> extends Flow<T> {

    @th9
    public Flow<T> skip(int count);

    @th9
    public Flow<T> take(int count);

}
