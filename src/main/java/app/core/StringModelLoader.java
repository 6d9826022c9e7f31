/*
 * Turns string models into URIs and hands them to a wrapped Uri loader, so one Uri-keyed loader
 * also serves plain paths and URI strings. handles accepts every string, and rejection happens in
 * buildLoadData, which returns null when the string is empty or the Uri loader declines the parsed
 * URI. The three nested factories differ only in the data type they request from the registry.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

public class StringModelLoader<Data> implements ModelLoader2<String, Data> {
    public final ModelLoader2<Uri, Data> uriLoader;

    public StringModelLoader(ModelLoader2<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader2.LoadData2<Data> buildLoadData(
            @NonNull String model,
            int width,
            int height,
            @NonNull Options2 options) {
        @Nullable Uri uri = parseUri(model);
        // A null result tells the caller that no load data is available. Checking handles first
        // keeps the wrapped loader from receiving URIs it does not support.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Every string is accepted here because unusable strings are filtered out later in
        // buildLoadData.
        return true;
    }

    @Nullable
    public static Uri parseUri(String model) {
        Uri uri;
        // A null or empty string yields null, which buildLoadData treats as not loadable.
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            uri = fileUri(model);
        } else {
            uri = Uri.parse(model);
            String scheme = uri.getScheme();
            if (scheme == null) {
                uri = fileUri(model);
            }
        }
        return uri;
    }

    public static Uri fileUri(String model) {
        return Uri.fromFile(new File(model));
    }


    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static class StreamFactory implements ModelDataLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader2<String, InputStream> build(
                @NonNull LoaderRegistry multiFactory) {
            // Each factory wraps whatever Uri loader the registry builds for its data type, which
            // here is InputStream.
            return new StringModelLoader<>(multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }


    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Strings.
     */
    public static class ParcelFileDescriptorFactory implements ModelDataLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader2<String, ParcelFileDescriptor> build(
                @NonNull LoaderRegistry multiFactory) {
            return new StringModelLoader<>(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Strings.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelDataLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader2<String, AssetFileDescriptor> build(
                @NonNull LoaderRegistry multiFactory) {
            return new StringModelLoader<>(multiFactory.buildModelLoader(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
