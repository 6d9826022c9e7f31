/*
 * Describes one task of a scene: a required device payload and a required type string, plus an
 * optional id, name and sort order. Both constructors and setContent reject null content or type
 * through Checks, so getContent and getType never return null for an object that was built.
 */
package cn.com.cynoro.arouter.bean;

import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.NotNull;
import app.core.Nullable;

import java.io.Serializable;

public final class SceneTaskBean implements Serializable {
    @NotNull
    private SceneTaskDeviceBean content;
    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final Integer sort;
    @NotNull
    private final String type;

    public SceneTaskBean(@NotNull SceneTaskDeviceBean content, @Nullable String id, @Nullable String name, @Nullable Integer sort, @NotNull String type) {
        // The checks run before any assignment, so a null argument throws before any field is
        // written.
        Checks.checkNotNullParameter(content, "content");
        Checks.checkNotNullParameter(type, "type");
        this.content = content;
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SceneTaskBean(SceneTaskDeviceBean content, String id, String name, Integer sort, String type, int mask, DefaultConstructorMarker marker) {
        // Bit 16 replaces type with "operate", so a caller can pass null for type and still pass
        // the primary constructor's check. Content has no bit and always passes through. For
        // example, mask 2 | 16 nulls id and sets type to "operate".
        this(content, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? "operate" : type);
    }

    @NotNull
    public final SceneTaskDeviceBean getContent() {
        return this.content;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final void setContent(@NotNull SceneTaskDeviceBean content) {
        // The payload can be swapped, but only for another non-null one.
        Checks.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }
}
