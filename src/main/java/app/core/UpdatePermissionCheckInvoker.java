/*
 * Ignores the target and passes args[0] as AutoFindFragment and args[1] as View to the fragment's
 * static suffixed updatePermissionCheck method, then returns null.
 */
package app.core;

import android.view.View;

import app.ble2.AutoFindFragment;

public class UpdatePermissionCheckInvoker implements Invoker
{
    @Override
    public Object invoke(Object obj, Object[] args)
    {
        AutoFindFragment.updatePermissionCheck$lambda$18$$8e9cfd78eef8c47634ee877cd17b89c9$$AndroidAOP((AutoFindFragment) args[0],   (View)  args[1]);
        return null;
    }
}
