/*
 * Narrows a generic request manager so every builder, options object and chained return comes back
 * with this app's concrete types. getBuilderFor is the one override that creates something itself:
 * a RequestBuilder bound to this manager, the inherited glide and the context. The other overrides
 * delegate to the superclass and cast the result. setRequestOptions first converts any other
 * BaseRequestOptions into a RequestOptions before storing it.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

/**
 * 图片请求管理器
 * 扩展RequestManager，提供图片加载功能
 */
public class ImageRequestManager extends RequestManager {

    /**
     * Hands all four collaborators straight to the superclass; glide and context, read in
     * getBuilderFor, are the inherited fields set there.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull LifecycleObserverRegistry lifecycle, @NonNull TreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> getBuilderFor(@NonNull Class<ResourceType> resourceClass) {
        // A new builder on each call. The casts in the as* and load* overrides only hold if the
        // superclass builds its builders through this method.
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        // Unchecked cast: the object is the superclass's builder, only its static type is
        // narrowed.
        return (RequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        // The cast lets chained calls keep the ImageRequestManager type.
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    /**
     * Synchronized like setDefaultRequestOptions, so the two option-changing calls lock on this
     * manager and never interleave with each other.
     */
    @NonNull
    @Override
    public synchronized ImageRequestManager applyRequestOptions(
            @NonNull BaseRequestOptions requestOptions) {

        return (ImageRequestManager) super.applyRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(@NonNull BaseRequestOptions toSet) {
        // A RequestOptions is passed on as is. Any other subclass is applied onto a fresh
        // RequestOptions, so the superclass always receives this concrete type.
        if (toSet instanceof RequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new RequestOptions().apply(toSet));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<File> asFile() {
        return (RequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<GifDrawable> asGif() {
        return (RequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<File> loadObject(@Nullable Object object) {
        // Unlike the other load methods, this one is typed as a File builder rather than a
        // Drawable builder.
        return (RequestBuilder<File>) super.loadObject(object);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<File> downloadOnly() {
        return (RequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        return (RequestBuilder<Drawable>) super.loadBitmap(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
        return (RequestBuilder<Drawable>) super.loadDrawable(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (RequestBuilder<Drawable>) super.loadUri(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadFile(@Nullable File file) {
        return (RequestBuilder<Drawable>) super.loadFile(file);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Accepts either a drawable or a raw resource id, or null.
        return (RequestBuilder<Drawable>) super.loadResourceId(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadModel(@Nullable Object model) {
        return (RequestBuilder<Drawable>) super.loadModel(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadString(@Nullable String string) {
        return (RequestBuilder<Drawable>) super.loadString(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public RequestBuilder<Drawable> loadUrl(@Nullable URL url) {
        return (RequestBuilder<Drawable>) super.loadUrl(url);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> loadBytes(@Nullable byte[] model) {
        return (RequestBuilder<Drawable>) super.loadBytes(model);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(
            @NonNull BaseRequestOptions requestOptions) {
        // Same chaining cast as applyRequestOptions, under the same lock.
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }
}
