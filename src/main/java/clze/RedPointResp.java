/*
 * Immutable response wrapper that stores its constructor argument redPoint in readPointVo; the
 * value may be null.
 */
package clze;

import core.Nullable;

public final class RedPointResp {
    @Nullable
    private final RedPoint readPointVo;

    public RedPointResp(@Nullable RedPoint redPoint) {
        this.readPointVo = redPoint;
    }

    @Nullable
    public final RedPoint getReadPointVo() {
        return this.readPointVo;
    }
}
