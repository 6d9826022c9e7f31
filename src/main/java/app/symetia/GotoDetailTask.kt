/*
 * Navigates from the activity through ArouterHelper to a decoded route, handing the given bundle
 * along.
 */
package app.symetia

import android.os.Bundle
import app.core.AppPaths4
import app.core.ArouterHelper

suspend fun SymeTiaActivity.gotoDetailTask(bundle: Bundle) {
    ArouterHelper.getInstance().navigateWithBundle(
        this,
        AppPaths4.decode("", ""),
        bundle
    )
}
