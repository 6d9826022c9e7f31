package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * A class for monitoring the status of a request while images load.
 *
 * @param <R> The type of resource that was loaded for the target.
 */
public interface RequestListener<R> {

  /**
   * Callback for when a load has failed.
   *
   * @param e The exception that caused the load to fail, or null if no such exception exists.
   * @param model The model we were loading for.
   * @param target The target we were loading the resource into.
   * @param isFirstResource True if this is the first resource we've tried to load for this
   *                        model/target pair.
   */
  boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
                       boolean isFirstResource);

  /**
   * Callback for when a resource has been loaded.
   *
   * @param resource  The resource that was loaded for the target.
   * @param model The model we loaded the image for.
   * @param target The target we are loading the resource into.
   * @param dataSource The data source we loaded the resource from.
   * @param isFirstResource True if this is the first resource we've loaded for this
   *                        model/target pair.
   */
  boolean onResourceReady(R resource, Object model, Target<R> target,
                          DataSource dataSource, boolean isFirstResource);
}
