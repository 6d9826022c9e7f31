/*
 * Navigates from this activity to the route path that TextResolver returns, passing the bundle on
 * through ArouterHelper's navigateWithBundle.
 */
package app.symetia

import android.os.Bundle
import app.core.ArouterHelper
import app.core.TextResolver

internal fun SymeTiaActivity.dispatchHomeDeviceBundle(args: Bundle) {
    val routePath = TextResolver.resolve("", "")
    ArouterHelper.getInstance().navigateWithBundle(
        this,
        routePath,
        args,
    )
}
