/*
 * Base for interceptors that wrap incoming join points and invocations in adapters before handing
 * them to the abstract proceed and proceedInvocation. Plain calls go through intercept to proceed
 * and return its result. Suspend calls go through interceptSuspend to the static helper, which
 * keeps only the coroutine-suspended marker and otherwise reports the unit value. Subclasses
 * implement the two proceed methods.
 */
package app.core;

public abstract class AspectInterceptor implements Interceptor {
    /**
     * If proceedInvocation returns the COROUTINE_SUSPENDED marker, it is passed back so the caller
     * suspends. Any other result is discarded and UnitValue.INSTANCE is returned, so a suspend
     * interception never yields a value of its own.
     */
    public static Object interceptSuspendHelper(AspectInterceptor aspectInterceptor, Invocation invocation, String str, CoroutineContinuation<? super UnitValue> continuation) throws CloneNotSupportedException {
        Object proceedInvocation = aspectInterceptor.proceedInvocation(new InvocationAdapter(invocation), str, continuation);
        return proceedInvocation == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? proceedInvocation : UnitValue.INSTANCE;
    }

    @Nullable2
    public abstract Object proceed(@NonNull2 AopJoinPoint joinPoint, @NonNull2 String str);

    @Nullable2
    public abstract Object proceedInvocation(@NonNull2 Invocation invocation, @NonNull2 String str, @NonNull2 CoroutineContinuation<? super UnitValue> continuation);

    @Override
    @Nullable2
    public Object intercept(@NonNull2 AopJoinPoint joinPoint, @NonNull2 String methodName) throws CloneNotSupportedException {
        NullChecks.checkNotNullParameter(joinPoint, "joinPoint");
        NullChecks.checkNotNullParameter(methodName, "methodName");
        // The JoinPointAdapter wrapper means subclasses see the adapter, not the original join
        // point object.
        return proceed(new JoinPointAdapter(joinPoint), methodName);
    }

    @Override
    @Nullable2
    public Object interceptSuspend(@NonNull2 Invocation joinPoint, @NonNull2 String token, @NonNull2 CoroutineContinuation<? super UnitValue> continuation) throws CloneNotSupportedException {
        return interceptSuspendHelper(this, joinPoint, token, continuation);
    }
}
