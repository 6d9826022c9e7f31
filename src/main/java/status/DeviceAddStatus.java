package status;

/** Where the adding of one device stands. */
public enum DeviceAddStatus {
    Default
}
