/*
 * Handles the works screen's buttons by action code. Action 0 leaves select mode or closes the
 * screen, and 1 leaves select mode through the toolbar group. Action 2 toggles select-all, 3 asks
 * to delete the selection, and any other value enters select mode. Each branch edits the
 * activity's shared state (isSelectMode, allSelected, the videoList flags) and then redraws the
 * adapter so the grid and the counter agree.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.WorksListActivity

import com.brameza.videodown.tools.ToastHolder

/*管理作品 删除 返回 */
class WorksListClickListener(private val activity: WorksListActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The visible delete icon marks select mode. Back first exits select mode, hiding
                // the select controls and clearing every flag; only a second tap closes the
                // screen.
                if (activity.binding.imDeldet.visibility == View.VISIBLE) {
                    activity.isSelectMode = false
                    activity.binding.imDeldet02.visibility = View.VISIBLE
                    activity.binding.tvSelsetNumber.visibility = View.GONE
                    activity.binding.imDeldet.visibility = View.GONE
                    activity.binding.imSelect.visibility = View.GONE
                    activity.clearSelection()
                    activity.binding.tvSelsetNumber.text = "已选择0项"
                    activity.videoAdapter!!.notifyDataSetChanged()
                } else {
                    activity.finish()
                }
            }
            1 -> {
                // This is the same exit as above, but this layout swaps the select group back for
                // the toolbar.
                activity.isSelectMode = false
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.mSelectGroupView.visibility = View.GONE
                activity.clearSelection()
                activity.binding.tvSelsetNumber.text = "已选择0项"
                activity.videoAdapter!!.notifyDataSetChanged()
            }
            2 -> {
                // allSelected is flipped after the branch runs. For example, with the flag false
                // and 5 videos, all 5 are marked, the label shows 5, and the flag becomes true.
                if (activity.allSelected) {
                    activity.clearSelection()
                    activity.binding.imSelect.setImageDrawable(activity.getDrawable(R.drawable.no_selecte))
                    activity.binding.tvSelsetNumber.text = "已选择0项"
                } else {
                    activity.videoList.forEach { it.isSelect = true }
                    activity.binding.imSelect.setImageDrawable(activity.getDrawable(R.drawable.selecte))
                    activity.binding.tvSelsetNumber.text = "已选择" + activity.videoList.size + "项"
                }

                activity.videoAdapter!!.notifyDataSetChanged()
                activity.allSelected = !activity.allSelected
            }
            3 -> {
                // Deletion waits for the confirm dialog; the listener passed to it handles the
                // confirmed deletion.
                if (activity.getSelectedItems().isNotEmpty()) {
                    ConfirmDialog(activity, WorksListActivity.DeleteConfirmListener(activity)).showMessage("删除选中作品,删除后不可再操作!")
                } else {
                    run {
                        // A single Toast held in ToastHolder is reused, so repeated taps replace
                        // its text instead of queuing new toasts.
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(activity, "暂未选择任何作品", Toast.LENGTH_SHORT)
                        } else {
                            ToastHolder.toast!!.setText("暂未选择任何作品")
                        }
                        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                        ToastHolder.toast!!.show()
                    }
                }
            }
            else -> {
                // The guard means repeat taps do nothing once select mode is on.
                if (!activity.isSelectMode) {
                    activity.isSelectMode = true
                    activity.binding.imDeldet02.visibility = View.GONE
                    activity.binding.imDeldet.visibility = View.VISIBLE
                    activity.binding.imSelect.visibility = View.VISIBLE
                    activity.binding.tvSelsetNumber.visibility = View.VISIBLE
                    activity.videoAdapter!!.notifyDataSetChanged()
                    activity.updateSelectState()
                }
            }
        }
    }

}
