package app.core;

import device.address.EasterEggActivity;

public class EnvAddressChangeInvoker implements Invoker
{
    @Override
    public Object invoke(Object obj, Object[] args)
    {
        ((EasterEggActivity) obj). envAddressChange$$b3af34b0e05bd3eab9a2dca757763440$$AndroidAOP(  ArgUnwrapper.unwrap(args[0]));
        return null;
    }
}
