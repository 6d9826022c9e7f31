/*
 * Makes a wobble animation for grid items. It rotates the view between -1 and 1 degrees.
 */
package zigbee.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

class RotateAnimatorProvider : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        // Each leg takes 200 ms at constant speed and reverses direction on each repeat.
        val anim = ObjectAnimator.ofFloat(view, View.ROTATION, *floatArrayOf(-1f, 1f))
        anim.duration = 200
        anim.interpolator = LinearInterpolator()
        anim.repeatMode = ValueAnimator.REVERSE
        // With infinite repeats the wobble never ends by itself, so it runs until the animator is
        // stopped.
        anim.repeatCount = ValueAnimator.INFINITE
        return arrayOf(anim)
    }
}
