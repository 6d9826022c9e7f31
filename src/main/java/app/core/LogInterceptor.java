/*
 * Intercepts join points. When LogSettings.enabled is set, it joins the string form of every
 * argument and sends the result to TrackLogger before proceeding; the call proceeds exactly once
 * either way.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.tracker.LogTypeEnum;

/**
 * @title 日志拦截
 * @describe 日志拦截
 */
public class LogInterceptor implements JoinPointInterceptor {
    public static String TAG = "czl.dm8";

    public LogInterceptor() {
    }

    @Nullable
    @Override
    public Object intercept(@NonNull JoinPoint joinPoint, @NonNull String rpgFlag) throws Throwable {
        if (!LogSettings.enabled) {
            return joinPoint.proceed();
        }

        if (joinPoint.getArgs() != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < joinPoint.getArgs().length; i++) {
                // Null arguments add nothing and arguments are joined without separators, so the
                // arguments ("a", null, 1) log as "a1".
                if (joinPoint.getArgs()[i] == null) {
                    builder.append("");
                } else {
                    builder.append(joinPoint.getArgs()[i].toString());
                }
            }
            TrackLogger.log(builder.toString(), LogTypeEnum.LOG_CODE_LOGIC.getType());
        }
        return joinPoint.proceed();
    }
}
