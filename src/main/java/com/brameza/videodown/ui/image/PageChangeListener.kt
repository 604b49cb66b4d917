/*
 * Keeps the image screen's current position, path and title in step with the pager. For each
 * selected page it reads that item's url from the activity's mediaList. It takes the text between
 * the last slash and the last dot as the name, which is empty if either is missing, and shows that
 * name in the title.
 */
package com.brameza.videodown.ui.image

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val activity: ImgShowListActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position

        activity.currentPath = activity.mediaList!![activity.currentPosition].url

        val start = activity.currentPath.lastIndexOf("/")
        val end = activity.currentPath.lastIndexOf(".")
        var name = ""
        if (start != -1 && end != -1) {
            name = activity.currentPath.substring(start + 1, end)
        }

        activity.currentName = name

        activity.binding.tvTitle .text = activity.currentName

    }

    override fun onPageScrollStateChanged(state: Int) {}
}
