/*
 * Returns getBaseAddress() of the first argument, cast to EasterEggActivity, and ignores thisObj.
 */
package app.core;

import device.address.EasterEggActivity;

public class AddressGetterInvoker implements Invoker
{
    @Override
    public Object invoke(Object thisObj, Object[] objectArr)
    {
        return ((EasterEggActivity)objectArr[0]).getBaseAddress();
    }
}
