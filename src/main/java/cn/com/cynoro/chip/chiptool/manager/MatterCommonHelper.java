/*
 * Holds process-wide caches and settings for Matter devices as static fields, reached through the
 * singleton INSTANCE. Device state is kept in maps keyed by a Long device id (one is keyed by
 * String), split into light, curtain and socket maps plus maps shared by all kinds.
 * removeDeviceCache parses a String id and clears that device's entries from the kind-specific and
 * shared Long-keyed maps. A static block fills the listPemCert string list at class load, and a
 * static boolean holds the MQTT mode flag. The getters hand out the live collections, so every
 * caller reads and writes the same state.
 */
package cn.com.cynoro.chip.chiptool.manager;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.chip.chiptool.bean.CurtainBean;
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean;
import cn.com.cynoro.chip.chiptool.bean.SocketDeviceCacheBean;

import app.core.SceneConverter;
import app.core.DeviceTypeUtils;
import core.NonNull;
import core.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MatterCommonHelper {
    /**
     * Public and static, so it can be read or written directly as well as through
     * isOpenMatterMqttMode and setOpenMatterMqttMode; both paths touch this one field.
     */
    public static boolean isOpenMatterMqttMode = false;
    @NonNull
    public static final MatterCommonHelper INSTANCE = new MatterCommonHelper();
    @NonNull
    private static final List<String> listPemCert = new ArrayList<>();
    @NonNull
    public static final ConcurrentHashMap<Long, HomeDevice> mtSubscriptionMap = new ConcurrentHashMap<>();
    @NonNull
    public static final HashMap<Long, HomeDevice> mtDeviceOnlineOffLineMap = new HashMap<>();
    @NonNull
    public static final HashMap<Long, Map<Integer, Integer>> mtSocketDeviceEndpointIdSwitchMap = new HashMap<>();
    @NonNull
    public static final HashMap<Long, LightDeviceCacheBean> mtLightDeviceEndpointIdSwitchMap = new HashMap<>();
    @NonNull
    public static final HashMap<Long, Map<Integer, LightDeviceCacheBean>> mtLightDeviceEndpointIdDataMap = new HashMap<>();
    @NonNull
    public static final HashMap<Long, SocketDeviceCacheBean> mtSocketDeviceMap = new HashMap<>();
    @NonNull
    public static final Map<String, HomeDevice> mtReadAllAttributeMap = new LinkedHashMap<>();
    @NonNull
    public static final HashMap<Long, CurtainBean> mtCurtain = new HashMap<>();
    @NonNull
    public static final HashMap<Long, Map<Integer, Integer>> mtStartUpOnOffEndpointIdSwitchMap = new HashMap<>();
    @NonNull
    public static final HashMap<Long, Integer> mtStartUpOnOffEndpointIdSingleSwitchMap = new HashMap<>();

    private MatterCommonHelper() {
        super();
    }

    static {
        // Runs once at class load, so the list holds these five strings in this order before any
        // getter runs.
        listPemCert.add("MIIBzjCCAXSgAwIBAgIIc5yeGDalj1UwCgYIKoZIzj0EAwIwOTEhMB8GA1UEAwwYQmVrZW4gRGV2ZWxvcG1lbnQgUEFBIDAxMRQwEgYKKwYBBAGConwCAQwEMTM0MjAeFw0yMjEwMTAxNDIzNDNaFw00MjEwMTAxNDIzNDJaMDkxITAfBgNVBAMMGEJla2VuIERldmVsb3BtZW50IFBBQSAwMTEUMBIGCisGAQQBgqJ8AgEMBDEzNDIwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQ7RjKxo8kR3YOFYhALOnwZ6Ob3lMat0lltuvzvtMsdyaD/hfB4+moxkWNDOTTjGMjIHIsANgCI/531RDRqZ1WFo2YwZDASBgNVHRMBAf8ECDAGAQH/AgEBMA4GA1UdDwEB/wQEAwIBBjAdBgNVHQ4EFgQUwrzWQPP16qF67EZqS2lIuWrNDXowHwYDVR0jBBgwFoAUwrzWQPP16qF67EZqS2lIuWrNDXowCgYIKoZIzj0EAwIDSAAwRQIhAMQEa0y9YDbmxw4sH0tsTUR401k2ikOAoPtlhbAJ7kc+AiAuZvx5Dx2B4jEH7Q6fmeUvecU9VSCmC+WMOtN4bUPt4w==");
        listPemCert.add("MIIBvTCCAWSgAwIBAgIITqjoMYLUHBwwCgYIKoZIzj0EAwIwMDEYMBYGA1UEAwwPTWF0dGVyIFRlc3QgUEFBMRQwEgYKKwYBBAGConwCAQwERkZGMTAgFw0yMTA2MjgxNDIzNDNaGA85OTk5MTIzMTIzNTk1OVowMDEYMBYGA1UEAwwPTWF0dGVyIFRlc3QgUEFBMRQwEgYKKwYBBAGConwCAQwERkZGMTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABLbLY3KIfyko9brIGqnZOuJDHK2p154kL2UXfvnO2TKijs0Duq9qj8oYShpQNUKWDUU/MD8fGUIddR6Pjxqam3WjZjBkMBIGA1UdEwEB/wQIMAYBAf8CAQEwDgYDVR0PAQH/BAQDAgEGMB0GA1UdDgQWBBRq/SJ3H1Ef7L8WQZdnENzcMaFxfjAfBgNVHSMEGDAWgBRq/SJ3H1Ef7L8WQZdnENzcMaFxfjAKBggqhkjOPQQDAgNHADBEAiBQqoAC9NkyqaAFOPZTaK0P/8jvu8m+t9pWmDXPmqdRDgIgI7rI/g8j51RFtlM5CBpHmUkpxyqvChVI1A0DTVFLJd4=");
        listPemCert.add("MIIB4DCCAYagAwIBAgIIO4ZtViQ5ep8wCgYIKoZIzj0EAwIwQjEqMCgGA1UEAwwhVWFzY2VudCBNYXR0ZXIgRGV2ZWxvcG1lbnQgUEFBIDAxMRQwEgYKKwYBBAGConwCAQwEMTQwMDAeFw0yMjEwMDYxNDIzNDNaFw00MjEwMDYxNDIzNDJaMEIxKjAoBgNVBAMMIVVhc2NlbnQgTWF0dGVyIERldmVsb3BtZW50IFBBQSAwMTEUMBIGCisGAQQBgqJ8AgEMBDE0MDAwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATzGyM5sEHaRLE6T+IfnhCi0+pwZtR8J1HpzaG4XxRB2twE1V/DQ+4CDcSRH55As6aPWFADgulvI4c4tYYtaV4Ro2YwZDASBgNVHRMBAf8ECDAGAQH/AgEBMA4GA1UdDwEB/wQEAwIBBjAdBgNVHQ4EFgQUzLmToS7mhedy2PMxMxJS9mxDM7EwHwYDVR0jBBgwFoAUzLmToS7mhedy2PMxMxJS9mxDM7EwCgYIKoZIzj0EAwIDSAAwRQIhAORilXYwycE9YgEn5Qy5lB25H5cgpOwfAlKWYkAfEwdMAiBM47txXe9x/GVl5DtOOA2Ux3QToGyPARWSvnSrSicvaw==");
        listPemCert.add("MIIBkTCCATegAwIBAgIHC4+6qN2G7jAKBggqhkjOPQQDAjAaMRgwFgYDVQQDDA9NYXR0ZXIgVGVzdCBQQUEwIBcNMjEwNjI4MTQyMzQzWhgPOTk5OTEyMzEyMzU5NTlaMBoxGDAWBgNVBAMMD01hdHRlciBUZXN0IFBBQTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABBDvAqgah7aBIfuo0xl4+AejF+UKqKgoRGgokUuTPejt1KXDnJ/3GkzjZH/X9iZTt9JJX8ukwPR/h2iAA54HIEqjZjBkMBIGA1UdEwEB/wQIMAYBAf8CAQEwDgYDVR0PAQH/BAQDAgEGMB0GA1UdDgQWBBR4XOcFuGuPTm/Hk6pgy0PqaWiC1TAfBgNVHSMEGDAWgBR4XOcFuGuPTm/Hk6pgy0PqaWiC1TAKBggqhkjOPQQDAgNIADBFAiEAue/bPqBqUuwL8B5h2u0sLRVt22zwFBAdq3mPrAX6R+UCIGAGHT411g2dSw1Eja12EvfoXFguP8MS3Bh5TdNzcV5d");
        listPemCert.add("MIIB2DCCAX2gAwIBAgIQIgzBEIyd2pBoydOAodEFUzAKBggqhkjOPQQDAjA6MSIwIAYDVQQDDBlNYXR0ZXIgVWFzY2VudCBQQUEgMHgxNDAwMRQwEgYKKwYBBAGConwCAQwEMTQwMDAgFw0yMzAyMjQwMjEwMjJaGA8yMTIzMDEzMTAzMTAyMlowOjEiMCAGA1UEAwwZTWF0dGVyIFVhc2NlbnQgUEFBIDB4MTQwMDEUMBIGCisGAQQBgqJ8AgEMBDE0MDAwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQGF1kPgQS3bN15r7TGypBUkbVb3rENZJT+Yd1/XghtNsdn16aWuGfbfciNYrYHH3BowOjdDEa7Pg4WslzbQbxIo2MwYTAPBgNVHRMBAf8EBTADAQH/MB0GA1UdDgQWBBQwg3mJZOCTqLJZ/rbDeAluJWhOmjAOBgNVHQ8BAf8EBAMCAYYwHwYDVR0jBBgwFoAUMIN5iWTgk6iyWf62w3gJbiVoTpowCgYIKoZIzj0EAwIDSQAwRgIhAKgXdJqN0msFakfGusUP5rXtjspITudqGq+JB3u3WCcxAiEAx65fSjfiRle2djpp8SunICvCAkVKa386AdSKcXxlCRI=");
    }

    @NonNull
    public final List<String> getListPemCert() {
        // Returns the live list, not a copy, so anything added or removed through it changes it
        // for all callers, including any MatterConfig built with it.
        return listPemCert;
    }

    @NonNull
    public final HashMap<Long, CurtainBean> getMtCurtain() {
        return mtCurtain;
    }

    @NonNull
    public final HashMap<Long, HomeDevice> getMtDeviceOnlineOffLineMap() {
        return mtDeviceOnlineOffLineMap;
    }

    @NonNull
    public final HashMap<Long, Map<Integer, LightDeviceCacheBean>> getMtLightDeviceEndpointIdDataMap() {
        return mtLightDeviceEndpointIdDataMap;
    }

    @NonNull
    public final HashMap<Long, LightDeviceCacheBean> getMtLightDeviceEndpointIdSwitchMap() {
        return mtLightDeviceEndpointIdSwitchMap;
    }

    @NonNull
    public final Map<String, HomeDevice> getMtReadAllAttributeMap() {
        return mtReadAllAttributeMap;
    }

    @NonNull
    public final HashMap<Long, Map<Integer, Integer>> getMtSocketDeviceEndpointIdSwitchMap() {
        return mtSocketDeviceEndpointIdSwitchMap;
    }

    @NonNull
    public final HashMap<Long, SocketDeviceCacheBean> getMtSocketDeviceMap() {
        return mtSocketDeviceMap;
    }

    @NonNull
    public final HashMap<Long, Integer> getMtStartUpOnOffEndpointIdSingleSwitchMap() {
        return mtStartUpOnOffEndpointIdSingleSwitchMap;
    }

    @NonNull
    public final HashMap<Long, Map<Integer, Integer>> getMtStartUpOnOffEndpointIdSwitchMap() {
        return mtStartUpOnOffEndpointIdSwitchMap;
    }

    @NonNull
    public final ConcurrentHashMap<Long, HomeDevice> getMtSubscriptionMap() {
        return mtSubscriptionMap;
    }

    public final boolean isOpenMatterMqttMode() {
        return isOpenMatterMqttMode;
    }

    /**
     * Drops every Long-keyed cache entry for one device. The type-specific maps go first, then the
     * maps shared by all types. deviceId must be a decimal long: Long.parseLong throws
     * NumberFormatException otherwise. That throw happens on the first removal, so nothing is
     * removed. A null deviceId removes by a null key instead of skipping, except for
     * mtSubscriptionMap, which takes no null key and is skipped.
     */
    public final void removeDeviceCache(@Nullable String deviceId, @Nullable Integer deviceType) {
        // Example: deviceId "42" with a light type removes key 42L from the two light maps, skips
        // the curtain and socket maps, then clears 42L from the four shared maps below.
        if (DeviceTypeUtils.isLightDevice(deviceType)) {
            SceneConverter.asMutableMap(mtLightDeviceEndpointIdSwitchMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
            SceneConverter.asMutableMap(mtLightDeviceEndpointIdDataMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
        } else if (DeviceTypeUtils.isCurtainDevice(deviceType)) {
            SceneConverter.asMutableMap(mtCurtain).remove(deviceId != null ? Long.parseLong(deviceId) : null);
        } else {
            SceneConverter.asMutableMap(mtSocketDeviceMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
            SceneConverter.asMutableMap(mtSocketDeviceEndpointIdSwitchMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
        }
        // The shared maps are cleared whatever the type; each line parses deviceId again, always
        // to the same Long.
        SceneConverter.asMutableMap(mtDeviceOnlineOffLineMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
        if (deviceId != null) SceneConverter.asMutableMap(mtSubscriptionMap).remove(Long.parseLong(deviceId));
        SceneConverter.asMutableMap(mtStartUpOnOffEndpointIdSwitchMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
        SceneConverter.asMutableMap(mtStartUpOnOffEndpointIdSingleSwitchMap).remove(deviceId != null ? Long.parseLong(deviceId) : null);
    }

    /**
     * Writes the same static field that direct assignment writes, so the change is seen by every
     * reader of isOpenMatterMqttMode.
     */
    public final void setOpenMatterMqttMode(boolean openMatterMqttMode) {
        isOpenMatterMqttMode = openMatterMqttMode;
    }
}
