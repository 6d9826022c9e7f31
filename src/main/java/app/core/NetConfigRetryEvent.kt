package app.core

/** The event on which the network-config screens close, so that the config starts over. */
class NetConfigRetryEvent
