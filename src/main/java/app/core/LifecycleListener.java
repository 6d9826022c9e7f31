package app.core;

/** Told when the page it belongs to starts, stops or is destroyed: Glide's LifecycleListener. */
public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
