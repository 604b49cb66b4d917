/*
 * Handles SrcListActivity's toolbar clicks, with action choosing the behaviour: 0 confirms
 * deletion of the selected media, 1 toggles select-all, 2 leaves select mode or closes the screen,
 * and any other value enters select mode. Every branch reads or changes state held by the
 * activity, such as mediaList, allSelected, selectMode and adapter. Actions 1, 2 and the default
 * need adapter already set, since they dereference it with !!.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.SrcListActivity

class SrcListClickListener(private val activity: SrcListActivity, private val action:Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                if (activity.getSelectedMedia().size > 0) {
                    var dialog =
                        ConfirmDialog(
                            activity,
                            SrcListActivity.ImageDeleteListener(activity)
                        )
                    dialog.showMessage("删除选中作品,删除后不可再操作!")
                } else {
                    // ToastHolder keeps one shared Toast, which is created once and then retitled,
                    // so repeated taps reuse it instead of building a new one each time.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "暂未选择任何作品", Toast.LENGTH_SHORT)
                    } else {
                        ToastHolder.toast!!.setText("暂未选择任何作品")
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                }
            }
            1->{
                // allSelected is read before the change and flipped only at the end, so the branch
                // acts on the state before this tap. For example, with 5 items and allSelected
                // false, all 5 are selected, the label shows 5 and allSelected becomes true.
                val selectedAll = activity.allSelected
                val mediaList = activity.mediaList
                if (selectedAll) {
                    // 取消全选
                    for (i in mediaList.indices) {
                        mediaList[i].setSelect(false)
                    }
                    activity.binding.imSelect.setImageDrawable(activity.getDrawable(R.drawable.ic_choose_bg_nomal))
                    activity.binding.tvSelsetNumber.setText("已选择" + 0 + "项")
                } else {
                    // 全选
                    for (i in mediaList.indices) {
                        mediaList[i].setSelect(true)
                    }
                    activity.binding.imSelect.setImageDrawable(activity.getDrawable(R.drawable.ic_choose_bg))
                    activity.binding.tvSelsetNumber.setText("已选择" + mediaList.size + "项")
                }
                activity.adapter!!.notifyDataSetChanged()
                activity.allSelected = !selectedAll
            }
            2->{
                // A visible imDeldet marks select mode, so this back action first leaves select
                // mode and clears every item's flag. Only outside select mode does it close the
                // activity.
                if (activity.binding.imDeldet.visibility == View.VISIBLE) {
                    activity.selectMode = false
                    activity.binding.imDeldet02.visibility = View.VISIBLE
                    activity.binding.tvSelsetNumber.visibility = View.GONE
                    activity.binding.imDeldet.visibility = View.GONE
                    activity.binding.imSelect.visibility = View.GONE
                    var itemList = activity.mediaList
                    for (i in itemList.indices) {
                        itemList[i].isSelect = false
                    }
                    activity.binding.tvSelsetNumber.setText("已选择0项")
                    var adapter = activity.adapter!!
                    adapter.notifyDataSetChanged()
                } else {
                    activity.finish()
                }
            }
            else->{
                // When already in select mode this does nothing. Otherwise updateSelectState runs
                // after the rows are rebound.
                if (!activity.selectMode) {
                    activity.selectMode = true
                    activity.binding.imDeldet02.visibility = View.GONE
                    activity.binding.imDeldet.visibility = View.VISIBLE
                    activity.binding.imSelect.visibility = View.VISIBLE
                    activity.binding.tvSelsetNumber.visibility = View.VISIBLE
                    var adapter = activity.adapter!!
                    adapter.notifyDataSetChanged()
                    activity.updateSelectState()
                }
            }
        }
    }
}
