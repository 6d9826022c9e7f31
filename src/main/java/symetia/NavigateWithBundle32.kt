/*
 * Opens a routed destination through ArouterHelper, passing the caller's bundle along unchanged.
 */
package symetia

import app.symetia.SymeTiaActivity
import android.os.Bundle
import app.core.ArouterHelper
import core.TextResolver

fun navigateWithBundle32(activity: SymeTiaActivity, bundle: Bundle) {
    ArouterHelper.getInstance().navigateWithBundle(activity, TextResolver.resolve("", ""), bundle)
}
