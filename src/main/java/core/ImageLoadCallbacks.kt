package core

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** What to do when an image load ends: set with onSuccess { } and onError { }. */
class ImageLoadCallback {
    internal var success: (() -> kotlin.Unit)? = null
    internal var error: (() -> kotlin.Unit)? = null

    fun onSuccess(block: () -> kotlin.Unit) {
        success = block
    }

    fun onError(block: () -> kotlin.Unit) {
        error = block
    }
}

/** Loads the image at url into this view and runs the callback's onSuccess / onError when it ends. */
fun ImageView.loadUrlWithCallback(url: String?, callback: ImageLoadCallback.() -> kotlin.Unit) {
    val listener = ImageLoadCallback().apply(callback)
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            listener.error?.invoke()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            listener.success?.invoke()
            return false
        }
    }).into(this)
}

/** Loads an image (resource id or url) into this view, cropped to a circle or with rounded corners of roundRadius px. */
fun ImageView.loadImageWithDefaults(model: Any?, isCircle: Boolean = false, roundRadius: Int = 0) {
    var request = Glide.with(this).load(model)
    if (isCircle) {
        request = request.circleCrop()
    } else if (roundRadius > 0) {
        request = request.transform(RoundedCorners(roundRadius))
    }
    request.into(this)
}
