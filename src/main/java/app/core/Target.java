package app.core;

/** Where a loaded image goes; follows the lifecycle of its page: Glide's Target. */
public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
}
