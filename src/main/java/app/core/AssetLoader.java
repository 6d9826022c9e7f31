/*
 * Implements a Glide data fetcher over an AssetManager. loadData opens the path through the
 * subclass's openAsset, keeps the result in data and hands it to the callback; cleanup later gives
 * that same object to the subclass's release. Open failures go to the callback, while close
 * failures are only logged.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/** Opens the asset at a path as data of type T and closes it again when done. */
public abstract class AssetLoader<T> implements DataFetcher<T> {
    private static final String TAG = "AssetLoader";
    public final AssetManager assets;
    public final String path;
    public T data;

    public AssetLoader(@NonNull AssetManager assets, @NonNull String path) {
        this.assets = assets;
        this.path = path;
    }

    @NonNull
    public abstract Class<T> getAssetClass();

    public abstract void release(@NonNull T asset) throws IOException;

    @NonNull
    public abstract T openAsset(@NonNull AssetManager assets, @NonNull String path) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = openAsset(assets, path);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            // Returning here keeps onDataReady from being called after a failure.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // There is nothing to release when no asset has been opened yet.
        if (data == null) {
            return;
        }
        try {
            release(data);
        } catch (IOException e) {
            Log.w(TAG, "failed to close " + path, e);
        }
    }

    /**
     * Opening happens synchronously inside loadData, so nothing is in flight to stop.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<T> getDataClass() {
        return getAssetClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
