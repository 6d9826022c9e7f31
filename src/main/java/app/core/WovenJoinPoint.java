package app.core;

/**
 * A woven method under the app's short names: the join point that the click tracker runs
 * (see AopMethodInfo, which does the work).
 */
public final class WovenJoinPoint {
    private final AopMethodInfo info;

    public WovenJoinPoint(String invokeClassName, Class<?> targetClass, String methodName, String targetMethodName,
              boolean lambda, Object extra) {
        info = new AopMethodInfo(invokeClassName, targetClass, methodName, targetMethodName, lambda, extra);
    }

    /** The aspect classes that cut this method. */
    public void setAspectClassNames(String[] aspectClassNames) {
        info.setAspectClassNames(aspectClassNames);
    }

    /** The argument types. */
    public void setArgClasses(Class<?>[] argClasses) {
        info.setArgClasses(argClasses);
    }

    /** The argument names. */
    public void setArgNames(String[] argNames) {
        info.setArgNames(argNames);
    }

    public void setReturnType(Class<?> returnType) {
        info.setReturnType(returnType);
    }

    /** The invoker that runs the original body. */
    public void setInvoker(Invoker invoker, boolean isStatic) {
        info.setInvoker(invoker, isStatic);
    }

    /** Runs the method with args on target (null for a static body). */
    public Object proceed(Object[] args, Object target) throws Throwable {
        return info.proceed(args, target);
    }
}
