/*
 * Lists two logger kinds, ALOG and PHOENIX_LOG, with no attached behavior.
 */
package com.solvemex.hiero.base.logger.core;

public enum LoggerType {
    ALOG,
    PHOENIX_LOG
}
