package cn.com.cynoro.imageloader.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.core.Mapper
import app.core.QuadFunction
import app.core.RequestConfig
import com.bumptech.glide.load.Transformation

/**
 * Options for loading images.
 */
class ImageOptions {

    var model: Any? = null
    var imageView: ImageView? = null
    var context: Any? = null
    var placeholderResId: Int = 0
    var placeholderDrawable: Drawable? = null
    var errorResId: Int = 0
    var errorDrawable: Drawable? = null
    var fallbackResId: Int = 0
    var fallbackDrawable: Drawable? = null
    var dontAnimate: Boolean = false
    var skipMemoryCache: Boolean = false
    var crossFade: Boolean = true
    var diskCacheStrategy: DiskCache = DiskCache.AUTOMATIC
    var priority: LoadPriority = LoadPriority.NORMAL
    var thumbnail: Float = 0f
    var signature: Any? = null
    var override: OverrideSize? = null
    var circle: Boolean = false
    var gray: Boolean = false
    var centerCrop: Boolean = false
    var fitCenter: Boolean = false
    var bitmapConfig: Bitmap.Config? = null
    var borderWidth: Int = 0
    var borderColor: Int = 0
    var blur: Boolean = false
    var blurRadius: Int = 25
    var blurSampling: Int = 4
    var roundCorner: Boolean = false
    var cornerRadius: Int = 0
    var cornerType: CornerType = CornerType.ALL
    var transformation: Array<out Transformation<Bitmap>> = emptyArray()
    var progressListener: QuadFunction<in Boolean, in Int, in Long, in Long, app.core.Unit>? = null
    var requestConfig: Mapper<in RequestConfig, app.core.Unit>? = null

    /** Which data the disk cache keeps (Glide's DiskCacheStrategy of the same name). */
    enum class DiskCache { ALL, NONE, DATA, RESOURCE, AUTOMATIC }

    enum class LoadPriority { LOW, NORMAL, HIGH, IMMEDIATE }

    /** The size the image is decoded at instead of the view's size. */
    class OverrideSize(val width: Int, val height: Int)

    /** The corners that a round-corner load rounds. */
    enum class CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /** The images a load shows when its caller gives none: those of DrawableOptions.default. */
    class Defaults {
        val placeholderResId: Int get() = DrawableOptions.default.placeholder
        val placeholderDrawable: Drawable? get() = null
        val errorResId: Int get() = DrawableOptions.default.error
        val errorDrawable: Drawable? get() = null
        val fallbackResId: Int get() = 0
        val fallbackDrawable: Drawable? get() = null

        companion object {
            val instance: Defaults = Defaults()
        }
    }

    /**
     * Drawable resources shown while an image loads (placeholder) and when it fails (error);
     * 0 means none. Companion.default holds the app-wide values.
     */
    class DrawableOptions {
        var placeholder: Int = 0
        var error: Int = 0

        companion object {
            var default: DrawableOptions = DrawableOptions()
        }
    }
}
