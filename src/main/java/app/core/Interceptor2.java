package app.core;

/** An interceptor that InterceptWith names. */
public interface Interceptor2 {
}
