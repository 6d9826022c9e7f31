package common

import android.graphics.RectF
import zhy.com.highlight.HighLight

/** Puts the guide under the anchor, its right edge at the anchor's right edge. */
class GuidePositionCallback : HighLight.OnPosCallback {
    override fun getPos(rightMargin: Float, bottomMargin: Float, rectF: RectF, marginInfo: HighLight.MarginInfo) {
        marginInfo.topMargin = rectF.bottom
        marginInfo.rightMargin = rightMargin
    }
}
