/*
 * Error consumer for SigParamManager's serial queue. It logs the throwable's message as an error
 * under the SigParamManager tag and does nothing else with it.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.log.ULog;

import io.reactivex.rxjava3.functions.Consumer;

public final class SigParamManager$SerialQueueErrorLogger<T> implements Consumer {
    public static final SigParamManager$SerialQueueErrorLogger INSTANCE = new SigParamManager$SerialQueueErrorLogger<>();

    @Override
    public void accept(Object throwable) {
        logFatal((Throwable) throwable);
    }

    public final void logFatal(Throwable throwable) {
        // getMessage may return null, and the concatenation then logs the text "null".
        ULog.e(SigParamManager.getTag(), "sig serial queue fatal: " + throwable.getMessage());
    }
}
