/*
 * Describes one way to configure a device by name, id, configuration-way string and image, as a
 * Serializable value with nullable fields and unchecked getters and setters.
 */
package raltetia;

import app.core.Nullable2;

import java.io.Serializable;

public final class ConfigWayItem implements Serializable {
    @Nullable2
    private String configWay;
    @Nullable2
    private String id;
    @Nullable2
    private String img;
    @Nullable2
    private String name;

    /**
     * Parameter order is name, id, configWay, img, which differs from the field declaration order,
     * so positional callers must follow this signature.
     */
    public ConfigWayItem(@Nullable2 String name, @Nullable2 String id, @Nullable2 String configWay, @Nullable2 String img) {
        this.name = name;
        this.id = id;
        this.configWay = configWay;
        this.img = img;
    }

    @Nullable2
    public final String getConfigWay() {
        return this.configWay;
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final String getImg() {
        return this.img;
    }

    @Nullable2
    public final String getName() {
        return this.name;
    }

    public final void setConfigWay(@Nullable2 String configWay) {
        this.configWay = configWay;
    }

    public final void setId(@Nullable2 String id) {
        this.id = id;
    }

    public final void setImg(@Nullable2 String img) {
        this.img = img;
    }

    public final void setName(@Nullable2 String name) {
        this.name = name;
    }
}
