package app.core

/** The phone's network changed. */
class NetworkChangedEvent
