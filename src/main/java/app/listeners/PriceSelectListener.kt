/*
 * Handles a tap on a price item by storing its position and marking that item as the selected
 * price.
 */
package app.listeners

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.PayVipActivity

class PriceSelectListener(private val activity: PayVipActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.selectedIndex = position
        // Every flag is rewritten, so the old choice is cleared: tapping position 2 leaves only
        // index 2 true.
        for ((index, item) in activity.priceList.withIndex()) {
            item.select = position == index
        }
        activity.priceAdapter?.notifyDataSetChanged()
    }
}
