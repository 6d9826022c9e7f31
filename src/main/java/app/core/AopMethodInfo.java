/*
 * Holds what is known about one woven method and runs its body through a stored Invoker. The many
 * setters are aliases that feed five stores: aspectClassNames, argClasses, argNames, returnType,
 * and the invoker with its isStatic flag. proceed and invoke both end in Invoker.invoke, given
 * either the passed target or the receiver from construction. An invoker must be set before either
 * is called.
 */
package app.core;

/**
 * Describes one woven method (its class, name, the body method it wraps, argument types and names)
 * and runs the body through its Invoker.
 */
public final class AopMethodInfo {
    private final String invokeClassName;
    private final Class<?> targetClass;
    private final String methodName;
    private final String targetMethodName;
    private final boolean lambda;
    /**
     * The array fields start as empty arrays, so a reader sees length zero until a setter replaces
     * them; a setter given null stores null.
     */
    private String[] aspectClassNames = new String[0];
    private Class<?>[] argClasses = new Class[0];
    private String[] argNames = new String[0];
    private Class<?> returnType;
    private Invoker invoker;
    private boolean isStatic;
    /** The instance a woven instance method was built for; it receives the call when proceed names none. */
    private final Object receiver;

    public AopMethodInfo(String invokeClassName, Class<?> targetClass, String methodName,
                         String targetMethodName, boolean lambda, Object extra) {
        this.invokeClassName = invokeClassName;
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.targetMethodName = targetMethodName;
        this.lambda = lambda;
        // The constructor's last argument is kept as receiver; for a static body it may be null,
        // and invoke then passes null on when no target is given.
        this.receiver = extra;
    }

    public void setAspectClassNames(String[] aspectClassNames) {
        this.aspectClassNames = aspectClassNames;
    }

    public void setArgClasses(Class<?>[] argClasses) {
        this.argClasses = argClasses;
    }

    public void setArgNames(String[] argNames) {
        this.argNames = argNames;
    }

    /**
     * The four type setters (setParamTypes, setParamClasses, setArgTypes, setParameterTypes) all
     * write argClasses, and both name aliases write argNames.
     */
    public void setParamTypes(Class<?>[] paramTypes) {
        setArgClasses(paramTypes);
    }

    public void setParamNames(String[] paramNames) {
        setArgNames(paramNames);
    }

    /**
     * Every String[] alias from here on writes the one aspectClassNames field, so the last call
     * wins; for example, setAspects after setInterceptors replaces the interceptor list.
     */
    public void setAnnotationNames(String[] annotationNames) {
        setAspectClassNames(annotationNames);
    }

    public void setCutClassNames(String[] cutClassNames) {
        setAspectClassNames(cutClassNames);
    }

    public void setAspectClasses(String[] aspectClasses) {
        setAspectClassNames(aspectClasses);
    }

    public void setAnnotations(String[] annotations) {
        setAspectClassNames(annotations);
    }

    public void setAopClassNames(String[] aopClassNames) {
        setAspectClassNames(aopClassNames);
    }

    public void setAdviceClassNames(String[] adviceClassNames) {
        setAspectClassNames(adviceClassNames);
    }

    public void setParamClasses(Class<?>[] paramClasses) {
        setArgClasses(paramClasses);
    }

    public void setArgTypes(Class<?>[] argTypes) {
        setArgClasses(argTypes);
    }

    public void setCutMatchClassNames(String[] cutMatchClassNames) {
        setAspectClassNames(cutMatchClassNames);
    }

    public void setInterceptors(String[] interceptors) {
        setAspectClassNames(interceptors);
    }

    public void setAspects(String[] aspects) {
        setAspectClassNames(aspects);
    }

    public void setAnnotationClasses(String[] annotationClasses) {
        setAspectClassNames(annotationClasses);
    }

    /**
     * setHandler, setOriginalInvoker, setAdvice and setAgent are all setInvoker under other names.
     */
    public void setHandler(Invoker invoker, boolean isStatic) {
        setInvoker(invoker, isStatic);
    }

    public void setParameterTypes(Class<?>[] parameterTypes) {
        setArgClasses(parameterTypes);
    }

    public void setParameterNames(String[] parameterNames) {
        setArgNames(parameterNames);
    }

    public void setReturnType(Class<?> returnType) {
        this.returnType = returnType;
    }

    public void setReturnClass(Class<?> returnClass) {
        setReturnType(returnClass);
    }

    /**
     * Must run before proceed or invoke: invoker starts null and invoke calls it, so an earlier
     * call throws NullPointerException. A later call replaces both invoker and isStatic.
     */
    public void setInvoker(Invoker invoker, boolean isStatic) {
        this.invoker = invoker;
        this.isStatic = isStatic;
    }

    public void setOriginalInvoker(Invoker invoker, boolean isStatic) {
        setInvoker(invoker, isStatic);
    }

    public void setAdvice(Invoker invoker, boolean isStatic) {
        setInvoker(invoker, isStatic);
    }

    public void setAgent(Invoker invoker, boolean isStatic) {
        setInvoker(invoker, isStatic);
    }

    /**
     * Same as invoke with the same arguments; it runs only the stored Invoker, nothing else.
     */
    public Object proceed(Object[] args, Object target) throws Throwable {
        return invoke(args, target);
    }

    /**
     * Runs the wrapped body with the given arguments on target (when null, on the instance it was built
     * for, null for a static body) and
     * returns its result.
     */
    public Object invoke(Object[] args, Object target) throws Throwable {
        // A null args becomes an empty array, so invoke(null, null) passes receiver and new
        // Object[0]. An Invoker such as AopInvoker indexes args directly and would then throw
        // ArrayIndexOutOfBoundsException.
        return invoker.invoke(target != null ? target : receiver, args == null ? new Object[0] : args);
    }
}
