/*
 * Single-method callback handed to PhoenixLogger.init, receiving a path string.
 */
package com.solvemex.hiero.base.logger.interfaces;

import app.core.NotNull;

public interface OnFileShrinkCallback {
    void onFileShrink(@NotNull String path);
}
