/*
 * Serializable, fully mutable record of one push message: type, content, ids, send time,
 * placeholder, push type, device id, an extras map and a customer flag. Each field is nullable and
 * replaceable through its setter. The String constants are declared for other code to use; nothing
 * in this class reads them.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public final class PushInfo implements Serializable {

    /**
     * Compile-time constants, so their values are inlined into calling code, and changing one
     * requires recompiling those callers.
     */
    @NonNull
    public static final String JUMP_PAGE_DEVICE = "DEVICE";

    @NonNull
    public static final String JUMP_PAGE_H5 = "H5PANEL";

    @NonNull
    public static final String JUMP_PAGE_PAY_ORDER = "PAY_ORDER";

    /**
     * Pay-related type strings, kept separate from the jump page names above.
     */
    @NonNull
    public static final String TYPE_PAY_ORDER = "order";

    @NonNull
    public static final String TYPE_PAY_ORDER_LIST = "order_list";

    @NonNull
    public static final String TYPE_PAY_REFUND = "refund";

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String content;

    @Nullable
    private Boolean customer;

    @Nullable
    private String deviceId;

    /**
     * Declared as a HashMap of Object. Java serialization of this bean fails with
     * NotSerializableException if any stored value is not itself serializable.
     */
    @Nullable
    private HashMap<String, Object> extras;

    @Nullable
    private String id;

    @Nullable
    private String msgType;

    @Nullable
    private String placeholder;

    @Nullable
    private Integer pushType;

    @Nullable
    private String sendTime;

    @Nullable
    private String userId;

    /**
     * Stores every argument as given, including the extras map reference, so a caller that later
     * changes that map also changes this object.
     */
    public PushInfo(@Nullable String msgType, @Nullable String content, @Nullable String id, @Nullable String userId, @Nullable String sendTime, @Nullable String placeholder, @Nullable Integer pushType, @Nullable String deviceId, @Nullable HashMap<String, Object> extras, @Nullable Boolean customer) {
        this.msgType = msgType;
        this.content = content;
        this.id = id;
        this.userId = userId;
        this.sendTime = sendTime;
        this.placeholder = placeholder;
        this.pushType = pushType;
        this.deviceId = deviceId;
        this.extras = extras;
        this.customer = customer;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Boolean getCustomer() {
        return this.customer;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final HashMap<String, Object> getExtras() {
        return this.extras;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getMsgType() {
        return this.msgType;
    }

    @Nullable
    public final String getPlaceholder() {
        return this.placeholder;
    }

    @Nullable
    public final Integer getPushType() {
        return this.pushType;
    }

    @Nullable
    public final String getSendTime() {
        return this.sendTime;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setCustomer(@Nullable Boolean customer) {
        this.customer = customer;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setExtras(@Nullable HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setMsgType(@Nullable String msgType) {
        this.msgType = msgType;
    }

    public final void setPlaceholder(@Nullable String placeholder) {
        this.placeholder = placeholder;
    }

    public final void setPushType(@Nullable Integer pushType) {
        this.pushType = pushType;
    }

    public final void setSendTime(@Nullable String sendTime) {
        this.sendTime = sendTime;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PushInfo(String msgType, String content, String id, String userId, String sendTime, String placeholder, Integer pushType, String deviceId, HashMap extras, Boolean customer, int mask, DefaultConstructorMarker marker) {
        // Only bits 256 and 512 are honoured, matching the ninth and tenth arguments: extras
        // becomes null and customer becomes FALSE. Mask 768 (256 + 512) therefore gives null
        // extras and a false customer flag. The other eight arguments always pass through.
        this(msgType, content, id, userId, sendTime, placeholder, pushType, deviceId, (mask & 256) != 0 ? null : extras, (mask & 512) != 0 ? Boolean.FALSE : customer);
    }

    /**
     * Holds no members and exists only for the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
