package cn.com.cynoro.imageloader.core

/**
 * Options for loading images.
 */
class ImageOptions {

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
