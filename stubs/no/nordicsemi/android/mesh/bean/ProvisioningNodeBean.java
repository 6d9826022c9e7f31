/* Stand-in for the mesh provisioning add-on of the nRF Mesh library (no.nordicsemi.android.mesh.bean): the device
   being provisioned, as the app fills it in from the scan. */
package no.nordicsemi.android.mesh.bean;

import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class ProvisioningNodeBean {
    public ScanResult scanResult;
    public MeshBeacon beacon;
    public String productID;
    public String mac;
    public String secret;
    public boolean isFastProvisioning;
    public int endPoint;

    public MeshBeacon getBeacon() {
        return beacon;
    }

    public String getMac() {
        return mac;
    }

    public String getProductID() {
        return productID;
    }

    public String getSecret() {
        return secret;
    }
}
