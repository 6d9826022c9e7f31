package app.core

/** Posted when a device was added to the home: the home device list reloads. */
class HomeDeviceChangedEvent
