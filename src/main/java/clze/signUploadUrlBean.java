/*
 * Mutable pair of nullable url and type strings whose setters store values without checks.
 */
package clze;

import app.core.DefaultConstructorMarker;
import core.Nullable;

public final class signUploadUrlBean {
    @Nullable
    private String type;
    @Nullable
    private String url;

    public signUploadUrlBean() {
        // Mask 3 sets bits 0 and 1, so both url and type start as null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public signUploadUrlBean(@Nullable String url, @Nullable String type) {
        this.url = url;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public signUploadUrlBean(String url, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 covers url and bit 1 covers type, and both defaults are null. For example, mask 2
        // keeps url and nulls type, giving the same result as passing null directly.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : type);
    }
}
