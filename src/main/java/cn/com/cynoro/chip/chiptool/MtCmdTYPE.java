/*
 * Names the off and on command codes, 0 and 1, as constants of a source-retained annotation,
 * repeated unchanged in a nested Companion class.
 */
package cn.com.cynoro.chip.chiptool;

import app.core.KRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@KRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface MtCmdTYPE {
    int MT_CMD_OFF = 0;
    int MT_CMD_ON = 1;

    public static final class Companion {
        public static final int MT_CMD_OFF = 0;
        public static final int MT_CMD_ON = 1;

        private Companion() {
        }
    }
}
