package core;

import app.core.Invoker;

import cn.com.cynoro.log.ULog;

/** Runs the body of ULog.json behind its woven entry method. */
public class LogJsonTagHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ULog.json$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP((String) args[0], (String) args[1]);
        return null;
    }
}
