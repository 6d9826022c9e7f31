package app.core;

import device.address.EasterEggActivity;

public class AddressGetterInvoker implements Invoker
{
    @Override
    public Object invoke(Object thisObj, Object[] objectArr)
    {
        // thisObj is ignored. objectArr[0] must be an EasterEggActivity.
        return EasterEggActivity._access$getBaseAddress$p$$caf5307b5d1284c59e3a188b8c6f9095$$AndroidAOP((EasterEggActivity)objectArr[0]);
    }
}
