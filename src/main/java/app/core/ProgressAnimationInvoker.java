package app.core;

import android.widget.SeekBar;

import app.blank.NetworkDiagnosisActivity;

public class ProgressAnimationInvoker  implements Invoker{
    @Override
    public Object invoke(Object target, Object[] args) {
        // target is ignored. args holds seven entries in this order: activity, seek bar, min and max (int),
        // time (long), the defaults mask and a marker; the method is called with the four values as given.
        ((NetworkDiagnosisActivity) args[0]).startLoopingProgressAnimation((SeekBar) args[1], ArgUnwrapper.unboxInt(args[2]), ArgUnwrapper.unboxInt(args[3]), ArgUnwrapper.<Long>unwrap(args[4]));
        return null;
    }
}
