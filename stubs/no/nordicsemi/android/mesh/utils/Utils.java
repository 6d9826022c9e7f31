/* Stand-in for Nordic nRF Mesh library: the service data a scanned device advertises for a service UUID. */
package no.nordicsemi.android.mesh.utils;

import android.os.ParcelUuid;

import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class Utils {
    private Utils() {
    }

    /** null when there is no scan result, no scan record or no data for that service. */
    public static byte[] getServiceData(ScanResult result, UUID serviceUuid) {
        ScanRecord scanRecord = result != null ? result.getScanRecord() : null;
        return scanRecord != null ? scanRecord.getServiceData(new ParcelUuid(serviceUuid)) : null;
    }
}
