package common

/** Asks the open device screens to close. */
class FinishActivityEvent
