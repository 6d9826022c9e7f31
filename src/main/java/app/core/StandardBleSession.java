/*
 * An immutable value holding a session key and non-null session and product ids. It offers a copy
 * helper, several getters that return the same fields under different names, and equality, hash
 * and string forms built from all three fields.
 */
package app.core;

/**
 * 标准ble的session
 */
public final class StandardBleSession {

    public final int sessionKey;

    @NonNull
    public final String sessionId;

    @NonNull
    public final String productId;


    public StandardBleSession(int sessionKey, @NonNull String sessionId, @NonNull String productId) {
        // Null ids throw here, and the fields are final, so each instance keeps both strings set.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(productId, "productId");

        this.sessionKey = sessionKey;
        this.sessionId = sessionId;
        this.productId = productId;
    }

    /**
     * Copies the session; each set bit of mask keeps the corresponding current value.
     */
    public static StandardBleSession copy$default(StandardBleSession session, int sessionKey, String sessionId, String productId, int mask, Object unused) {
        // For example, mask 5 (bits 1 and 4) keeps the current key and product id and takes only
        // the new sessionId; mask 0 uses all three arguments.
        return session.copy((mask & 1) != 0 ? session.sessionKey : sessionKey,
                (mask & 2) != 0 ? session.sessionId : sessionId,
                (mask & 4) != 0 ? session.productId : productId);
    }

    public final int getSessionKeyCopy() {
        return this.sessionKey;
    }

    @NonNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }


    /**
     * 当前类会话的 key.
     */
    public final int getSessionKey() {
        return sessionKey;
    }

    /**
     * 设备产品 id.
     */
    @NonNull
    public final String getProductId() {
        return productId;
    }


    @NonNull
    public final StandardBleSession copy(int sessionKey, @NonNull String sessionId, @NonNull String productId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Runs the same null checks and returns a new instance, leaving this one unchanged.
        return new StandardBleSession(sessionKey, sessionId, productId);
    }

    @NonNull
    public final String getSessionIdField() {
        return sessionId;
    }

    @NonNull
    public final String getProductIdField() {
        return productId;
    }

    @Override
    @NonNull
    public String toString() {
        // The label printed is StandardBleSessionBean rather than the class name.
        return "StandardBleSessionBean(sessionKey=" + this.sessionKey + ", sessionId=" + this.sessionId + ", productId=" + this.productId + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardBleSession)) {
            return false;
        }

        StandardBleSession session = (StandardBleSession) other;
        // The fields are compared in the order key, session id, product id, and the first mismatch
        // returns false.
        if (this.sessionKey != session.sessionKey) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, session.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, session.productId)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // For example, key 1 with session-id hash a and product-id hash b gives (31 + a) * 31 + b,
        // with ordinary int overflow wrapping; equal sessions share all three fields, so their
        // hashes match.
        return (this.sessionKey * 31 + this.sessionId.hashCode()) * 31 + this.productId.hashCode();
    }

}
