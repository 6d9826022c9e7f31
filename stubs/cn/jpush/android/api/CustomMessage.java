/* Stand-in for the JPush SDK (cn.jpush.android): a custom (pass-through) message; extra holds its JSON extras. */
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}
