/* Stand-in for the Matter platform layer (chip.platform): receives the results of DNS-SD resolves and browses. */
package chip.platform;

import java.util.Map;

public interface ChipMdnsCallback {
    void handleServiceResolve(String instanceName, String serviceType, String hostName, String address, int port,
            Map<String, byte[]> textEntries, long callbackHandle, long contextHandle);

    void handleServiceBrowse(String[] instanceName, String serviceType, long callbackHandle, long contextHandle);
}
