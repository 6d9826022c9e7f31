package app.core;

/** Makes the interceptor of a point cut. */
public interface InterceptorFactory {

    Interceptor create();
}
