package app.core;

/** Told by a scan that ScanSettings2 configures. */
public interface ScanListener {
}
