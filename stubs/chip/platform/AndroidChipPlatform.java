/* Stand-in for the Matter platform layer (chip.platform): the Android services the Matter stack runs on. */
package chip.platform;

public final class AndroidChipPlatform {
    private final AndroidBleManager bleManager;

    public AndroidChipPlatform(AndroidBleManager bleManager) {
        this.bleManager = bleManager;
    }

    public AndroidBleManager getBleManager() {
        return bleManager;
    }
}
