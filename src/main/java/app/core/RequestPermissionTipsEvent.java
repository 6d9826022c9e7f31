/*
 * An immutable event carrying a permission name, a description and whether the permission is held.
 * The constructor and the instance copy both pass name and description to
 * NullChecks.checkNotNullParameter before use; the static copy fills the fields it is not given
 * from an existing event and then calls the instance copy. equals, hashCode and toString all cover
 * the three fields in the same order.
 */
package app.core;

public final class RequestPermissionTipsEvent {
    @NeverNull
    public final String name;
    @NeverNull
    public final String desc;
    public final boolean hasPermission;

    public RequestPermissionTipsEvent(@NeverNull String nameValue, @NeverNull String descText, boolean hasPermission) {
        super();
        NullChecks.checkNotNullParameter(nameValue,  StringDecoder1.decode("", ""));
        NullChecks.checkNotNullParameter(descText, StringDecoder1.decode("", ""));
        this.name = nameValue;
        this.desc = descText;
        this.hasPermission = hasPermission;
    }

    /**
     * Bits in i choose which arguments are replaced by the original's fields: 1 for name, 2 for
     * desc, 4 for hasPermission. With i = 5 the result keeps the original name and flag but takes
     * str2 as its description; with i = 0 all three arguments are used.
     */
    public static RequestPermissionTipsEvent copy(RequestPermissionTipsEvent requestPermissionTipsEvent, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = requestPermissionTipsEvent.name;
        }
        if ((i & 2) != 0) {
            str2 = requestPermissionTipsEvent.desc;
        }
        if ((i & 4) != 0) {
            z = requestPermissionTipsEvent.hasPermission;
        }
        return requestPermissionTipsEvent.copy(str, str2, z);
    }

    public final boolean getHasPermission() {
        return this.hasPermission;
    }

    /**
     * The componentN accessors return the fields in constructor order: name, desc, hasPermission.
     */
    @NeverNull
    public final String component1() {
        return this.name;
    }

    @NeverNull
    public final String component2() {
        return this.desc;
    }

    public final boolean component3() {
        return this.hasPermission;
    }

    @NeverNull
    public final String getName() {
        return this.name;
    }

    @NeverNull
    public final String getDesc() {
        return this.desc;
    }

    /**
     * Always returns a new event and leaves this one unchanged.
     */
    @NeverNull
    public final RequestPermissionTipsEvent copy(@NeverNull String nameValue, @NeverNull String descText, boolean hasPermission) {
        NullChecks.checkNotNullParameter(nameValue,  StringDecoder1.decode("", ""));
        NullChecks.checkNotNullParameter(descText, StringDecoder1.decode("", ""));
        return new RequestPermissionTipsEvent(nameValue, descText, hasPermission);
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestPermissionTipsEvent)) {
            return false;
        }
        RequestPermissionTipsEvent requestPermissionTipsEvent = (RequestPermissionTipsEvent) other;
        if (!NullChecks.areEqual(this.name, requestPermissionTipsEvent.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.desc, requestPermissionTipsEvent.desc)) {
            return false;
        }
        return this.hasPermission == requestPermissionTipsEvent.hasPermission;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31, matching equals so equal events share a hash;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((this.name.hashCode() * 31) + this.desc.hashCode()) * 31) + Boolean.hashCode(this.hasPermission);
    }

    @Override
    @NeverNull
    public String toString() {
        return "RequestPermissionTipsEvent(name=" + this.name + ", desc=" + this.desc + ", hasPermission=" + this.hasPermission + ")";
    }
}
