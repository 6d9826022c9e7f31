package common

/** A device's firmware upgrade has finished. */
class FirmwareUpgradeFinishedEvent
