/*
 * Bundles one mDNS browse request: the service type, the instance name, two native handles, the
 * callback that receives results and a timeout task. handleServiceBrowse reports the stored
 * instance back through that callback. The timeout runnable is only held for callers to fetch;
 * this class never runs it.
 */
package chip.platform;

public class ServiceBrowserInfo {
    /**
     * Both handles are opaque longs, passed back to the callback unchanged.
     */
    private long callbackHandle;
    private long contextHandle;
    private ChipMdnsCallback chipMdnsCallback;
    private String serviceType;
    private String instanceName;
    private Runnable timeoutRunnable;

    public ServiceBrowserInfo(String serviceType, String instanceName, long callbackHandle,
            long contextHandle, ChipMdnsCallback chipMdnsCallback, Runnable timeoutRunnable) {
        this.serviceType = serviceType;
        this.instanceName = instanceName;
        this.callbackHandle = callbackHandle;
        this.contextHandle = contextHandle;
        this.chipMdnsCallback = chipMdnsCallback;
        this.timeoutRunnable = timeoutRunnable;
    }

    public long getCallbackHandle() {
        return callbackHandle;
    }

    public ChipMdnsCallback getChipMdnsCallback() {
        return chipMdnsCallback;
    }

    public long getContextHandle() {
        return contextHandle;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    /**
     * Wraps the single instance name in a one-element array, so instance "abc" is reported as
     * ["abc"]. The callback is dereferenced here, so it must be non-null.
     */
    public void handleServiceBrowse() {
        chipMdnsCallback.handleServiceBrowse(new String[] {instanceName}, serviceType, callbackHandle,
                contextHandle);
    }
}
