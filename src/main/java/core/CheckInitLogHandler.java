package core;

import app.core.Invoker;

import cn.com.cynoro.log.ULog;

/** Runs the body of ULog.checkInitLog behind its woven entry method. */
public class CheckInitLogHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ULog.checkInitLog$$9f4b79f3269c75474a2f64b0845f9d60$$AndroidAOP();
        return null;
    }
}
