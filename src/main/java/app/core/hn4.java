package app.core;

import cn.com.cynoro.log.ULog;

/** Debug logger in the form compiled Kotlin code reaches it: the shared instance is the field czlkfdo. */
public final class hn4 {
    public static final hn4 czlkfdo = new hn4();

    private hn4() {
    }

    /** Logs msg under tag at debug level. */
    public void czlkfdo(String tag, String msg) {
        ULog.d(tag, msg);
    }
}
