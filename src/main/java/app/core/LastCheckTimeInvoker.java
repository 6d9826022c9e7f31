/*
 * Adapts an Invoker call by converting the first argument to a long with ValueConverter.toLong and
 * passing it to a setter on thisObj, which is cast to MainActivity; it returns null.
 */
package app.core;

import app.blank.MainActivity;

public class LastCheckTimeInvoker implements Invoker
{
    @Override
    public Object invoke(Object thisObj, Object[] objectArr)
    {
        ((MainActivity) thisObj).setLastCheckBackTime$$52c26c4bcff92452c301f54d4c7f7d8a$$AndroidAOP(ValueConverter.toLong(objectArr[0]));
        return null;
    }
}
