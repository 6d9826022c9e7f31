/*
 * Supplies a name and a caller context chain, which may be null.
 */
package app.core;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CallerContextProvider {
    @Nullable
    ContextChain getCallerContext();

    String getName();
}
