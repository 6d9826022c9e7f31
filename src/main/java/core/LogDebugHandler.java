package core;

import app.core.Invoker;

import cn.com.cynoro.log.ULog;

/** Runs the body of ULog.d behind its woven entry method. */
public class LogDebugHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ULog.d$$627e1871df488da6c17581db6dc939fa$$AndroidAOP((String) args[0]);
        return null;
    }
}
