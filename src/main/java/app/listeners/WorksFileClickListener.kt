/*
 * Click handler for the works file list, where kind picks the action: 1 toggles select-all, 2 asks
 * to delete the selection, 3 enters select mode, 0 leaves select mode and shows the toolbar, and
 * any other kind acts as back. Select mode is kept in activity.isSelectMode and the adapter's
 * editMode, which each branch switches together; in the back branch, a visible imDeldet stands for
 * select mode. Each branch that changes the selection or the mode calls notifyDataSetChanged so
 * every row redraws.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.WorksFileListActivity
import com.brameza.videodown.tools.ToastHolder

class WorksFileClickListener(
    private val activity: WorksFileListActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                // allSelected is flipped only after the list is updated, so this test reads the
                // state from before the click.
                if (activity.allSelected) {
                    activity.clearSelection()
                    activity.binding.imSelect.setImageDrawable(
                        activity.getDrawable(R.drawable.works_select_none)
                    )
                    activity.binding.tvSelsetNumber.setText("已选择0项")
                } else {
                    // Every item is marked directly, and the count label uses fileList.size: 12
                    // files puts 12 in the label.
                    for (curr in activity.fileList) {
                        curr.isSelect = true
                    }
                    activity.binding.imSelect.setImageDrawable(
                        activity.getDrawable(R.drawable.works_select_all)
                    )
                    activity.binding.tvSelsetNumber.setText("已选择" + activity.fileList.size + "项")
                }
                activity.fileAdapter!!.notifyDataSetChanged()
                activity.allSelected = !activity.allSelected
            }
            2 -> {
                // With nothing selected, a centred toast is shown in place of the confirm dialog.
                if (activity.getSelectedItems().size > 0) {

                    ConfirmDialog(
                        activity,
                        WorksFileListActivity.DeleteConfirmListener(
                            activity
                        )
                    ).showMessage("删除选中作品,删除后不可再操作!")

                } else {
                    // Reuses the shared toast and creates one only when ToastHolder.toast is null,
                    // so repeated clicks update the same toast.
                    ToastHolder.toast?.setText("暂未选择任何作品") ?: run {
                        ToastHolder.toast = Toast.makeText(
                            activity,
                            "暂未选择任何作品", Toast.LENGTH_SHORT
                        )
                    }
                    ToastHolder.toast!!.apply {
                        setGravity(
                            Gravity.CENTER,
                            0,
                            0
                        )
                        show()
                    }
                }
            }
            3 -> {
                // Guarded so that pressing again while already in select mode does nothing.
                if (!activity.isSelectMode) {
                    activity.isSelectMode = true
                    activity.binding.apply {
                        imDeldet02.visibility = View.GONE
                        imDeldet.visibility = View.VISIBLE
                        imSelect.visibility = View.VISIBLE
                        tvSelsetNumber.visibility = View.VISIBLE
                        activity.fileAdapter!!.apply {
                            editMode = true
                            notifyDataSetChanged()
                        }
                        activity.updateSelectState()
                    }
                }
            }
            0 -> {
                // Unlike the back branch, this runs without checking visibility first, and it also
                // brings back the toolbar and hides mSelectGroupView.
                activity.isSelectMode = false
                activity.binding.apply {
                    toolbar.visibility = View.VISIBLE
                    mSelectGroupView.visibility = View.GONE
                    activity.clearSelection()
                    tvSelsetNumber.setText("已选择0项")
                    activity.fileAdapter!!.apply {
                        editMode = false
                        notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // While the delete icon is visible the screen is in select mode, so the first back
                // press only leaves that mode and a later press finishes the activity.
                if (activity.binding.imDeldet.visibility == View.VISIBLE) {
                    activity.isSelectMode = false
                    activity.binding.apply {
                        imDeldet02.visibility = View.VISIBLE
                        tvSelsetNumber.visibility = View.GONE
                        imDeldet.visibility = View.GONE
                        imSelect.visibility = View.GONE
                        activity.clearSelection()
                        tvSelsetNumber.setText("已选择0项")
                        activity.fileAdapter!!.apply {
                            editMode = false
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}
