package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
   void onResourceReady(LoadedResource<?> data, DataSource dataSource, boolean isInternalFile);

   void onLoadFailed(GlideException error);

   Object getResult();
}
