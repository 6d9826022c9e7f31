/*
 * Receives a Glide load outcome: the ready resource with its data source and internal-file flag,
 * or the failure.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface LoadCallback {
   void onResourceReady(Resource<?> data, DataSource dataSource, boolean isInternalFile);

   void onLoadFailed(GlideException error);

   Object getResult();
}
