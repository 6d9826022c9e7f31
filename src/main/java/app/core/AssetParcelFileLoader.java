/*
 * Supplies the open, release and class-lookup steps for an AssetLoader that works with
 * ParcelFileDescriptor assets. The AssetLoader base receives the asset manager and path. openAsset
 * opens the asset through openFd, and release closes the descriptor that openAsset returned.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Loads an asset using {@link android.content.res.AssetFileDescriptor#getParcelFileDescriptor()}.
 */
public class AssetParcelFileLoader extends AssetLoader<ParcelFileDescriptor> {
  public AssetParcelFileLoader(@NonNull AssetManager assets,
      @NonNull String path) {
    super(assets, path);
  }

  @Override
  public @NonNull Class<ParcelFileDescriptor> getAssetClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public void release(@NonNull ParcelFileDescriptor asset) throws IOException {
    asset.close();
  }

  @Override
  public @NonNull ParcelFileDescriptor openAsset(@NonNull AssetManager assets,
      @NonNull String path) throws IOException {
    // openFd works only for assets stored uncompressed. The returned descriptor is for the
    // containing file, and the asset's start offset and length are not passed on.
    return assets.openFd(path).getParcelFileDescriptor();
  }
}
