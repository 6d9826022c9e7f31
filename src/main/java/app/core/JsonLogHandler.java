/*
 * Reflective invoker that forwards two arguments, converted to strings, to the AOP-renamed
 * ULog.json and returns null.
 */
package app.core;

import cn.com.cynoro.log.ULog;

public class JsonLogHandler implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ULog.json$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(ValueConverter.toStr(objArr[0]), ValueConverter.toStr(objArr[1]));
        return null;
    }
}
