package core;

import app.core.Invoker;

import cn.com.cynoro.log.ULog;

/** Runs the body of ULog.i behind its woven entry method. */
public class LogInfoThrowableHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ULog.i$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP((String) args[0], (Throwable) args[1]);
        return null;
    }
}
