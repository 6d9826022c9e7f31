/*
 * Casts the target to EasterEggActivity, calls envAddressChange with the unwrapped first argument,
 * and returns null.
 */
package app.core;

import device.address.EasterEggActivity;

public class EnvAddressChangeInvoker implements Invoker
{
    @Override
    public Object invoke(Object obj, Object[] args)
    {
        ((EasterEggActivity) obj). envAddressChange(  ArgUnwrapper.unwrap(args[0]));
        return null;
    }
}
