/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh.provisionerstates): the steps a provisioning and the
   configuration after it go through. */
package no.nordicsemi.android.mesh.provisionerstates;

public abstract class ProvisioningState {
    public enum States {
        PROVISIONING_INVITE,
        PROVISIONING_CAPABILITIES,
        PROVISIONING_START,
        PROVISIONING_PUBLIC_KEY_SENT,
        PROVISIONING_PUBLIC_KEY_RECEIVED,
        PROVISIONING_AUTHENTICATION_STATIC_OOB_WAITING,
        PROVISIONING_AUTHENTICATION_OUTPUT_OOB_WAITING,
        PROVISIONING_AUTHENTICATION_INPUT_OOB_WAITING,
        PROVISIONING_AUTHENTICATION_INPUT_ENTERED,
        PROVISIONING_INPUT_COMPLETE,
        PROVISIONING_CONFIRMATION_SENT,
        PROVISIONING_CONFIRMATION_RECEIVED,
        PROVISIONING_RANDOM_SENT,
        PROVISIONING_RANDOM_RECEIVED,
        PROVISIONING_DATA_SENT,
        PROVISIONING_COMPLETE,
        PROVISIONING_SUCCESS,
        PROVISIONING_FAILED,
        PROVISIONER_UNASSIGNED,
        COMPOSITION_DATA_GET_SENT,
        COMPOSITION_DATA_STATUS_RECEIVED,
        SENDING_DEFAULT_TTL_GET,
        DEFAULT_TTL_STATUS_RECEIVED,
        SENDING_APP_KEY_ADD,
        APP_KEY_STATUS_RECEIVED,
        SENDING_NETWORK_TRANSMIT_SET,
        NETWORK_TRANSMIT_STATUS_RECEIVED,
        SENDING_BLOCK_ACKNOWLEDGEMENT,
        BLOCK_ACKNOWLEDGEMENT_RECEIVED,
        /** The vendor's fast provisioning: provisioning data, then the app key, in one step each. */
        TYPE_UA_PROVISIONING_DATA,
        TYPE_UA_PROVISIONING_APP_KEY;

        /** The state as a number, for logs: its place in this list. */
        public int getState() {
            return ordinal();
        }
    }
}
