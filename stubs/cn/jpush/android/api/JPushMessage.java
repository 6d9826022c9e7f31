/* Stand-in for the JPush SDK (cn.jpush.android): the result of a tag, alias or mobile number operation. */
package cn.jpush.android.api;

public class JPushMessage {
    private String alias;
    private int errorCode;

    public JPushMessage(String alias, int errorCode) {
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', errorCode=" + errorCode + "}";
    }
}
