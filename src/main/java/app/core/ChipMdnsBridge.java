/*
 * Offers two static entry points that accept a ChipMdnsCallback and service details, then return
 * without acting, so they keep no state and need no call order.
 */
package app.core;

import chip.platform.ChipMdnsCallback;

public final class ChipMdnsBridge {

    /**
     * No parameter is read, so null or any other value is accepted and the caller gets no sign the
     * service was seen.
     */
    public static void notifyServiceAdded(ChipMdnsCallback thisObj,
                                          String fullName,
                                          String serviceName,
                                          long count,
                                          long num) {
        // 空实现
    }

    public static void notifyServiceResolved(ChipMdnsCallback thisObj,
                                             String[] hostNames,
                                             String fullName,
                                             long isWrapperService,
                                             long callbackContext) {
        // 空实现
    }
}
