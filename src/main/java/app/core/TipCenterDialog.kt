package app.core

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import cn.com.cynoro.tool.R
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

/**
 * The common centre dialog with a custom message layout (inflateCustomLayout) whose text view
 * {@code tv_content} shows the tip.
 */
class TipCenterDialog(context: Context) : TestCommonCenterDialog(context) {

    fun setTipText(tip: String): TipCenterDialog {
        findViewById<TextView>(R.id.tv_content)?.text = tip
        return this
    }

    fun setRightBtn(@StringRes title: Int, clickListener: ClickListener): TipCenterDialog {
        setRightBtnRes(title, clickListener, true)
        return this
    }
}
