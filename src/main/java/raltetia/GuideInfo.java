/*
 * Holds one guide step: a URL, an optional image resource id and a copywriting text, as a
 * Serializable value with nullable fields and no checks in its accessors.
 */
package raltetia;

import app.core.DefaultArgsMarker;
import app.core.Nullable2;

import java.io.Serializable;

public final class GuideInfo implements Serializable {
    @Nullable2
    private String copywritingBeaner;
    @Nullable2
    private String guideUrl;
    /**
     * Boxed so it can be null; the mask constructor supplies 0 rather than null when it is
     * omitted.
     */
    @Nullable2
    private Integer imgResId;

    public GuideInfo(@Nullable2 String guideUrl, @Nullable2 Integer imgResId, @Nullable2 String copywritingBeaner) {
        this.guideUrl = guideUrl;
        this.imgResId = imgResId;
        this.copywritingBeaner = copywritingBeaner;
    }

    @Nullable2
    public final String getCopywritingBeaner() {
        return this.copywritingBeaner;
    }

    @Nullable2
    public final String getGuideUrl() {
        return this.guideUrl;
    }

    @Nullable2
    public final Integer getImgResId() {
        return this.imgResId;
    }

    public final void setCopywritingBeaner(@Nullable2 String copywritingBeaner) {
        this.copywritingBeaner = copywritingBeaner;
    }

    public final void setGuideUrl(@Nullable2 String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public final void setImgResId(@Nullable2 Integer imgResId) {
        this.imgResId = imgResId;
    }

    // Default-argument constructor: imgResId defaults to 0
    public GuideInfo(String guideUrl, Integer imgResId, String copywritingBeaner, int mask, DefaultArgsMarker marker) {
        // Bit 2 marks the second argument as omitted and other bits are ignored. With mask 2 or 3,
        // imgResId becomes 0; with mask 1, the passed value is kept, even if it is null.
        this(guideUrl, (mask & 2) != 0 ? Integer.valueOf(0) : imgResId, copywritingBeaner);
    }
}
