/*
 * Forwards each newly selected ViewPager page index to the activity's tab handler and ignores
 * scroll progress and scroll state changes.
 */
package app.blank

import androidx.viewpager.widget.ViewPager

/**
 * 页面滑动监听
 */
class TabPageChangeListener(private val activity: MainActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * The position is passed through unchanged as the tab index.
     */
    override fun onPageSelected(position: Int) {
        activity.onTabChange(position)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

}
