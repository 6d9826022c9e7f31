/*
 * Holds one data point: a fixed id and type, and a replaceable value. The constructor, the setter
 * and copyWith all reject a null value or type. copy$default fills chosen fields from an existing
 * object before delegating to copyWith. Equality and hashing use all three fields, and several
 * getters are plain aliases for one another.
 */
package app.core;

public final class DpPointData {

    public final int dpId;

    /**
     * Not final, yet part of equals and hashCode. Changing it through setDpValue while the object
     * is a hash key makes it unfindable in that set or map.
     */
    @NonNull2
    public Object dpValue;

    @NonNull2
    public final String dpType;

    public DpPointData(int dpId, @NonNull2 Object dpValue, @NonNull2 String dpType) {
        Intrinsics.checkNotNullParameter(dpValue, "dpValue");
        Intrinsics.checkNotNullParameter(dpType, "dpType");
        this.dpId = dpId;
        this.dpValue = dpValue;
        this.dpType = dpType;
    }

    // Bit 1, 2 and 4 of the mask keep the current dpId, dpValue and dpType.
    public static DpPointData copy$default(DpPointData dpPointData, int dpId, Object dpValue, String dpType, int mask, Object marker) {
        // With mask 5 (bits 1 and 4), dpId and dpType come from the existing object and dpValue
        // comes from the argument.
        if ((mask & 1) != 0) {
            dpId = dpPointData.dpId;
        }
        if ((mask & 2) != 0) {
            dpValue = dpPointData.dpValue;
        }
        if ((mask & 4) != 0) {
            dpType = dpPointData.dpType;
        }
        // Going through copyWith means kept and passed values face the same null checks.
        return dpPointData.copyWith(dpId, dpValue, dpType);
    }

    @NonNull2
    public final String getDpTypeName() {
        // Returns the same field as getDpType. readDpValue and readDpId likewise mirror getDpValue
        // and getDpId.
        return this.dpType;
    }

    @NonNull2
    public final Object readDpValue() {
        return this.dpValue;
    }

    public final void setDpValue(@NonNull2 Object dpValue) {
        Intrinsics.checkNotNullParameter(dpValue, "<set-?>");
        this.dpValue = dpValue;
    }

    public final int getDpId() {
        return this.dpId;
    }

    @NonNull2
    public final String getDpType() {
        return this.dpType;
    }

    @NonNull2
    public final Object getDpValue() {
        return this.dpValue;
    }

    @NonNull2
    public final DpPointData copyWith(int dpId, @NonNull2 Object dpValue, @NonNull2 String dpType) {
        Intrinsics.checkNotNullParameter(dpValue, "dpValue");
        Intrinsics.checkNotNullParameter(dpType, "dpType");
        return new DpPointData(dpId, dpValue, dpType);
    }

    public final int readDpId() {
        return this.dpId;
    }

    @Override
    @NonNull2
    public String toString() {
        return "DpPointDataBean(dpId=" + this.dpId + ", dpValue=" + this.dpValue + ", dpType=" + this.dpType + ")";
    }

    @Override
    public int hashCode() {
        // Example: dpId 2 with value hash 5 and type hash 7 gives (2*31 + 5)*31 + 7 = 2084. Large
        // values wrap through int overflow.
        return (((this.dpId * 31) + this.dpValue.hashCode()) * 31) + this.dpType.hashCode();
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpPointData)) {
            return false;
        }
        DpPointData dpPointData = (DpPointData) other;
        if (this.dpId != dpPointData.dpId) {
            return false;
        }
        // Intrinsics.areEqual is a null-aware equals, so values compare by equals, not identity.
        return Intrinsics.areEqual(this.dpValue, dpPointData.dpValue)
         && Intrinsics.areEqual(this.dpType, dpPointData.dpType);
    }
}
