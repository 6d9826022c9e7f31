/*
 * Declares an AOP entry whose point cut targets the configured log class itself with method
 * pattern "*", handing out a new LogInterceptor on each create call.
 */
package app.core;

@AopEntry
public final class LoggerAopProvider implements InterceptorFactory {
   @Override
   @PointCutConfig(
      pointCutClassName = "cn.com.cynoro.tracker.LoggerAop",
      baseClassName = "cn.com.cynoro.log.ULog",
      matchType = "SELF",
      weavingRules = "{\"excludeWeaving\":[],\"includeWeaving\":[]}",
      overrideMethod = false,
      methodNames = "[\"*\"]",
      excludeClasses = "[]"
   )
   @NotNull
   public final Interceptor create() {
      return new LogInterceptor();
   }
}
