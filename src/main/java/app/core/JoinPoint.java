package app.core;

/** A woven call: its arguments, and proceed to run the original method. */
public interface JoinPoint {

    Object[] getArgs();

    Object proceed() throws Throwable;
}
