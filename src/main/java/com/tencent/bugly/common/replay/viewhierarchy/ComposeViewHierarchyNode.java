/*
 * Tells whether a view is a Jetpack Compose host by looking only at its runtime class name,
 * through one shared instance.
 */
package com.tencent.bugly.common.replay.viewhierarchy;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.tencent.bugly.common.replay.BuglyReplayOptions;

import app.core.Intrinsics;
import app.core.NonNull;
import app.core.Nullable;
import app.core.SplitExtKt;

/**
 * 判断View是否为Compose视图
 */
@TargetApi(Build.VERSION_CODES.O)
public final class ComposeViewHierarchyNode {
    public static final ComposeViewHierarchyNode INSTANCE = new ComposeViewHierarchyNode();

    private ComposeViewHierarchyNode() {
    }

    /**
     * Returns true when the view's fully qualified class name contains AndroidComposeView anywhere
     * in it, so any class whose name includes that text matches; the node argument plays no part
     * in the result.
     */
    public final boolean fromView(@NonNull View view, @Nullable ViewHierarchyNode viewHierarchyNode, @NonNull BuglyReplayOptions buglyReplayOptions) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(buglyReplayOptions, "options");
        String name = view.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "view::class.java.name");
        if (SplitExtKt.contains(name, "AndroidComposeView", false, 2, null)) return true;
        else return false;
    }
}
