/*
 * Packs a device's deviceId, productId, id and type strings into a new Bundle for opening its
 * control panel, each under a key from ConfigDecoder.decode. createDeviceBundle only delegates, so
 * both calls give the same bundle layout.
 */
package core;

import android.os.Bundle;

import app.core.ConfigDecoder;

/** Builds the bundle that opens a device's control panel. */
public final class DeviceBundleHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Bundle buildPanelBundle(String deviceId, String id, String productId, String type) {
            // A fresh bundle is made on each call, so a caller can add to it without touching
            // another caller's bundle.
            Bundle bundle = new Bundle();
            bundle.putString(ConfigDecoder.decode("", ""), deviceId);
            bundle.putString(ConfigDecoder.decode("", ""), productId);
            bundle.putString(ConfigDecoder.decode("", ""), id);
            bundle.putString(ConfigDecoder.decode("", ""), type);
            return bundle;
        }

        public Bundle createDeviceBundle(String deviceId, String id, String productId, String type) {
            return buildPanelBundle(deviceId, id, productId, type);
        }
    }
}
