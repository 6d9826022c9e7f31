package app.core;

import android.widget.SeekBar;

import app.blank.NetworkDiagnosisActivity;

public class ProgressAnimationInvoker  implements Invoker{
    @Override
    public Object invoke(Object target, Object[] args) {
        // target is ignored. args holds seven entries in this order, and args[2] to args[5] unwrap
        // as int, int, float and int.
        NetworkDiagnosisActivity.startLoopingProgressAnimation$default$$df508a766c9f12f0a67500ae6f80f46e$$AndroidAOP((NetworkDiagnosisActivity) args[0], (SeekBar) args[1], ArgUnwrapper.asInt(args[2]), ArgUnwrapper.asInt(args[3]), ArgUnwrapper.asFloat(args[4]), ArgUnwrapper.asInt(args[5]), args[6]);
        return null;
    }
}
