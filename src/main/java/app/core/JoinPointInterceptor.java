package app.core;

/** Runs around a woven call; returns what the call returns. */
public interface JoinPointInterceptor extends Interceptor {

    Object intercept(JoinPoint joinPoint, String flag) throws Throwable;
}
