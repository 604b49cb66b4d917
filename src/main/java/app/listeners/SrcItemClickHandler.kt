/*
 * Handles taps on items of SrcListActivity's media list. In select mode a tap flips that item's
 * isSelect, redraws just that row and lets the activity refresh its selection state. Otherwise it
 * opens ImgShowListActivity with the tapped position in the extras under INTENT_POSITION.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.image.ImgShowListActivity

class SrcItemClickHandler(private val activity: SrcListActivity) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity.selectMode) {
            activity.mediaList[position].isSelect = !activity.mediaList[position].isSelect
            activity.adapter!!.notifyItemChanged(position)
            activity.updateSelectState()
        } else {
            val bundle = Bundle()
            bundle.putInt("INTENT_POSITION", position)
            val intent = Intent(activity, ImgShowListActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
