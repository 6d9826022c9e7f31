package core

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into this view, showing placeholder while loading and when it fails. */
fun ImageView.loadUrl(url: String?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
