package common;

/** Posted by the config-net service when the app asks it to reload its config (the network came back). */
public final class ReloadConfigEvent {
}
