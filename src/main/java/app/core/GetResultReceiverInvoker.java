/*
 * Casts the target to MainActivity and returns the result of its suffixed getResultReceiver
 * method; args are ignored.
 */
package app.core;

import app.blank.MainActivity;

public class GetResultReceiverInvoker implements Invoker
{
    @Override
    public Object invoke(Object obj, Object[] args) {
        return ((MainActivity) obj).getResultReceiver$$b7529ffee1e955e998ffad4f67ebd04d$$AndroidAOP();
    }
}
