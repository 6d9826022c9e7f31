/*
 * Describes one trigger condition of a scene. id, name and type are fixed at construction. content
 * is an untyped payload that can be replaced at any time. homeDevice is never set by a
 * constructor, so it stays null until setHomeDevice is called.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import app.core.Nullable;

import java.io.Serializable;

public final class SceneConditionBean implements Serializable {
    @Nullable
    private final Long id;
    @Nullable
    private final String name;
    @Nullable
    private final String type;
    /**
     * The payload is held as a plain Object, so whoever reads it must cast it to the concrete
     * condition type.
     */
    @Nullable
    private Object content;
    @Nullable
    private HomeDevice homeDevice;

    @Nullable
    public final Object getContent() {
        return this.content;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setContent(@Nullable Object content) {
        this.content = content;
    }

    @Nullable
    public final HomeDevice getHomeDevice() {
        return this.homeDevice;
    }

    public final void setHomeDevice(@Nullable HomeDevice homeDevice) {
        this.homeDevice = homeDevice;
    }

    public SceneConditionBean(@Nullable Object content, @Nullable Long id, @Nullable String name, @Nullable String type) {
        this.content = content;
        this.id = id;
        this.name = name;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SceneConditionBean(Object content, Long id, String name, String type, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, and it nulls id. content, name and type always pass through, even
        // if their bits are set; mask 3, for example, nulls id but keeps content.
        this(content, (mask & 2) != 0 ? null : id, name, type);
    }
}
