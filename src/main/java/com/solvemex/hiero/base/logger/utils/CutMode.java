/*
 * Lists two cut modes, STRICT and NORMAL, with no attached behavior.
 */
package com.solvemex.hiero.base.logger.utils;

public enum CutMode {
    STRICT,
    NORMAL
}
