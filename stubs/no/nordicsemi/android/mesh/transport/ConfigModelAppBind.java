/* Stand-in for Nordic nRF Mesh library: binds an application key to a model of an element. */
package no.nordicsemi.android.mesh.transport;

public class ConfigModelAppBind extends ConfigMessage {
    public ConfigModelAppBind(int elementAddress, int modelIdentifier, int appKeyIndex) {
        int[] fields = withModel(modelIdentifier, elementAddress, appKeyIndex);
        parameters = le16(fields);
    }

    @Override
    public int getOpCode() {
        return 0x803D;
    }
}
