package app.device.common;

/** Kind of React Native panel a module helper opens: the main module, a device's panel or a product preview panel. */
public enum PanelType {
    Main,
    ProductDevicePanel,
    ProductPreviewDevicePanel
}
