/*
 * Forwards a woven call to the FoundDevicesAdapter row-click body, casting the four entries of
 * args in order; target is ignored.
 */
package app.core;

import android.view.View;

import adapters.FoundDevicesAdapter;
import cn.com.cynoro.arouter.bean.ExtScanResult;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Runs the click handler of a row of FoundDevicesAdapter. */
public class AopInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        // args must hold adapter, holder, scan result and view in that order; a wrong type throws
        // ClassCastException.
        FoundDevicesAdapter.convert$lambda$1$$5afab0f6dcd22588d1b4becba0570332$$AndroidAOP((FoundDevicesAdapter) args[0],
                (BaseViewHolder) args[1], (ExtScanResult) args[2], (View) args[3]);
        return null;
    }
}
