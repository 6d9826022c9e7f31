/*
 * Invoker that unwraps args[0] with ArgUnwrapper.unwrapMessage, logs it at info level through ULog
 * and returns null.
 */
package app.core;

import cn.com.cynoro.log.ULog;

public class LogInfoHandler implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ULog.i$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(ArgUnwrapper.unwrapMessage(args[0]));
        return null;
    }
}
