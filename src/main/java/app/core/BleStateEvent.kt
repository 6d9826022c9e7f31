package app.core

/** Posted when the phone's Bluetooth is switched on or off; the find screen checks its switches again. */
class BleStateEvent
