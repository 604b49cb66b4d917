/*
 * Handles clicks on WorksAudioListActivity's list screen, with action selecting the behaviour. 0
 * acts as back by leaving select mode or finishing, 1 leaves select mode by restoring the toolbar
 * and hiding mSelectGroupView, 2 toggles select-all, 3 confirms deletion of the selected items,
 * and any other value enters select mode. Entering and leaving select mode both set the adapter's
 * editMode before notifyDataSetChanged, so the rebound rows match the mode.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.WorksAudioListActivity

class WorksAudioClickListener : View.OnClickListener {
    private lateinit var activity: WorksAudioListActivity
    private var action:Int = 0
    /**
     * This secondary constructor is the class's only constructor, so the lateinit activity is
     * always assigned before onClick can run.
     */
    constructor(activity: WorksAudioListActivity, action:Int){
        this.activity = activity
        this.action = action
    }
    override fun onClick(v: View?) {
        when(action){
            0->{
                // A visible imDeldet marks select mode. Leaving it clears the selection and turns
                // editMode off before the rebind, so no row keeps its edit controls or its
                // selected mark.
                if (activity!!.binding.imDeldet.visibility == View.VISIBLE) {
                    activity!!.isSelectMode = false
                    activity!!.binding.imDeldet02.visibility = View.VISIBLE
                    activity!!.binding.tvSelsetNumber.visibility = View.GONE
                    activity!!.binding.imDeldet.visibility = View.GONE
                    activity!!.binding.imSelect.visibility = View.GONE

                    // 清除选择状态
                    activity!!.clearSelection()
                   activity!!.binding.tvSelsetNumber.text = "已选择0项"

                    var adapter = activity!!.adapter!!
                    adapter.editMode = false
                    adapter.notifyDataSetChanged()
                } else {
                    activity!!.finish()
                }
            }
            // Unlike action 0, this never finishes the activity, and it toggles the toolbar and
            // mSelectGroupView instead of the delete and select icons.
            1->{
                activity.isSelectMode = false
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.mSelectGroupView.visibility = View.GONE
                activity.clearSelection()
                activity.binding.tvSelsetNumber.text = "已选择0项"
                val adapter = activity.adapter!!
                adapter.editMode = false
                adapter.notifyDataSetChanged()
            }
            2->{
                // Deselecting goes through clearSelection, while selecting sets each item's flag
                // directly. For example, with 3 items and allSelected false, all 3 are selected,
                // the label reads 3 and allSelected ends true.
                val selectedAll = activity!!.allSelected
                val mediaList = activity!!.mediaList
                if (selectedAll) {
                    // 取消全选
                    activity.clearSelection()
                    activity!!.binding.imSelect.setImageDrawable(activity!!.getDrawable(R.drawable.ic_choose_bg_nomal))
                    activity!!.binding.tvSelsetNumber.setText("已选择0项")
                } else {
                    // 全选
                    for (i in mediaList.indices) {
                        mediaList[i].setSelect(true)
                    }
                    activity!!.binding.imSelect.setImageDrawable(activity!!.getDrawable(R.drawable.ic_choose_bg))
                    activity!!.binding.tvSelsetNumber.setText("已选择" + mediaList.size + "项")
                }
                activity.adapter!!.notifyDataSetChanged()
                activity!!.allSelected = !selectedAll
            }
            3->{
                // An empty selection shows the shared centred toast instead of the confirmation
                // dialog.
                if (activity.getSelectedItems().size > 0) {
                    var dialog =
                        ConfirmDialog(
                            activity,
                            WorksAudioListActivity.ConfirmDeleteListener(
                                activity,
                            )
                        )
                    dialog.showMessage("删除选中作品,删除后不可再操作!")
                } else {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast =
                            Toast.makeText(activity, "暂未选择任何作品", Toast.LENGTH_SHORT)
                    } else {
                        ToastHolder.toast!!.setText("暂未选择任何作品")
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                }
            }
            else->{
                if (!activity!!.isSelectMode) {
                    activity!!.isSelectMode = true
                    activity!!.binding.imDeldet02.visibility = View.GONE
                    activity!!.binding.imDeldet.visibility = View.VISIBLE
                    activity!!.binding.imSelect.visibility = View.VISIBLE
                    activity!!.binding.tvSelsetNumber.visibility = View.VISIBLE
                    var adapter = activity!!.adapter!!
                    // editMode must be set before notifyDataSetChanged so that the rebound rows
                    // show their edit controls.
                    adapter.editMode = true
                    adapter.notifyDataSetChanged()
                    activity!!.refreshSelectionUi()
                    // The player is stopped, released and nulled only if it is playing at this
                    // moment; a paused player is left as it is.
                    if (activity!!.mediaPlayer != null) {
                        if (activity!!.mediaPlayer!!.isPlaying) {
                            activity!!.mediaPlayer!!.stop()
                            activity!!.mediaPlayer!!.release()
                            activity!!.mediaPlayer = null
                        }
                    }
                }
            }
        }
    }
}
