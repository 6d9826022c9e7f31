/*
 * Contract for a component that resolves, publishes and clears mDNS services. Resolution can start
 * from a name and type pair or from an NsdServiceInfo, and both overloads take native handles and
 * a ChipMdnsCallback.
 */
package chip.platform;

import android.net.nsd.NsdServiceInfo;

public interface ServiceResolver {
    void resolve(String serviceName, String serviceType, long callbackHandle,
                 long contextHandle, ChipMdnsCallback callback);

    void removeNsdInfo(String serviceName);

    void sessionResponseTimeout(String serviceName);

    /**
     * Also carries an optimizedDiscoveryMode flag, which the name-based overload lacks.
     */
    void resolve(NsdServiceInfo serviceInfo, long callbackHandle,
                 long contextHandle, ChipMdnsCallback callback, boolean optimizedDiscoveryMode);

    void publish(String serviceName, String registerType, String interfaceNameInternal,
                 int port, String[] subTypes, byte[][] textEntries, String[] recordTXTKeys);

    void removeServices();
}
