/*
 * Names four broadcast data keys, each holding a fixed integer that getKey returns.
 */
package cn.com.cynoro.networkconfig.constants;

public enum UADeviceBroadcastDataKey {
    KEY_0AA5(2725),
    KEY_5456(21590),
    KEY_786A(30826),
    PRI_BLE_NET(27256);

    UADeviceBroadcastDataKey(int key){
        this.key = key;
    };

    public int getKey() {
        return key;
    }

    private int key ;
}
