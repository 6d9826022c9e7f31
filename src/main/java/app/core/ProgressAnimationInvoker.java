package app.core;

import android.widget.SeekBar;

import app.blank.NetworkDiagnosisActivity;

public class ProgressAnimationInvoker  implements Invoker{
    @Override
    public Object invoke(Object target, Object[] args) {
        // target is ignored. args holds seven entries in this order: activity, seek bar, min and max (int), time,
        // the defaults mask and a marker; as the defaults bridge does, bits 2, 4 and 8 of the mask take min, max and
        // time from the method's defaults (0, 100, 2000 ms).
        int mask = ArgUnwrapper.unboxInt(args[5]);
        ((NetworkDiagnosisActivity) args[0]).startLoopingProgressAnimation((SeekBar) args[1],
                (mask & 2) != 0 ? 0 : ArgUnwrapper.unboxInt(args[2]), (mask & 4) != 0 ? 100 : ArgUnwrapper.unboxInt(args[3]),
                (mask & 8) != 0 ? 2000L : ((Number) args[4]).longValue());
        return null;
    }
}
