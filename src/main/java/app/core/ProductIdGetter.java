package app.core;

import zigbee.ui.AddScanDeviceActivity;

/**
 * params[0] must be an AddScanDeviceActivity; the target argument is ignored.
 */
public class ProductIdGetter implements Invoker
{
    @Override public Object invoke(Object target, Object[] params)
    {
        // Reads the product id of the activity passed as the first argument
        return ((AddScanDeviceActivity) params[0]).getProductId();
    }
}
