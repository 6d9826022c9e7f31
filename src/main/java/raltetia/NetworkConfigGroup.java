/*
 * Groups guide steps for one network configuration: a sort id, an integer network type, an
 * ensureText string and a list of GuideInfo. All fields are nullable and stored without checks.
 * The class is Serializable, so the steps travel with the group.
 */
package raltetia;

import app.core.Nullable2;

import java.io.Serializable;
import java.util.List;

public final class NetworkConfigGroup implements Serializable {
    @Nullable2
    private String ensureText;
    /**
     * Entries keep the order the caller built; nothing here sorts them, and sortId is a plain
     * String that is not used for ordering.
     */
    @Nullable2
    private List<GuideInfo> list;
    /**
     * Boxed and possibly null, so check it before unboxing.
     */
    @Nullable2
    private Integer networkType;
    @Nullable2
    private String sortId;

    public NetworkConfigGroup(@Nullable2 String sortId, @Nullable2 Integer networkType, @Nullable2 String ensureText, @Nullable2 List<GuideInfo> list) {
        this.sortId = sortId;
        this.networkType = networkType;
        this.ensureText = ensureText;
        this.list = list;
    }

    @Nullable2
    public final String getEnsureText() {
        return this.ensureText;
    }

    @Nullable2
    public final List<GuideInfo> getList() {
        return this.list;
    }

    @Nullable2
    public final Integer getNetworkType() {
        return this.networkType;
    }

    @Nullable2
    public final String getSortId() {
        return this.sortId;
    }

    public final void setEnsureText(@Nullable2 String ensureText) {
        this.ensureText = ensureText;
    }

    public final void setList(@Nullable2 List<GuideInfo> list) {
        this.list = list;
    }

    public final void setNetworkType(@Nullable2 Integer networkType) {
        this.networkType = networkType;
    }

    public final void setSortId(@Nullable2 String sortId) {
        this.sortId = sortId;
    }
}
