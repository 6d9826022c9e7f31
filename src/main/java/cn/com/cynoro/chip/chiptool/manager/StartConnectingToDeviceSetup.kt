/*
 * Applies the optional PEM certificate first, then starts connecting to the device.
 */
package cn.com.cynoro.chip.chiptool.manager

suspend fun UAMTSmartActivatorImpl.startConnectingToDeviceSetup() {
    setPemCert(paramData?.pemCert)
    doStartConnectingToDevice()
}
