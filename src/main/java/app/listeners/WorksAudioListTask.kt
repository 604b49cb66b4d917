/*
 * Runs the steps that load, show and delete WorksAudioListActivity's audio list, chosen by action
 * and chained through postDelayed on the recycler view. Action 0 appends the audios under
 * StoragePaths.musicDir to mediaList and schedules action 1. Action 1 builds the layout manager
 * and adapter, wires the click handlers and toggles the empty view. Action 2 deletes each selected
 * file and its MediaStore entry, reloads the list and schedules the final step, which leaves
 * select mode and refreshes the rows. Both chains end by dismissing loading.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.FileMediaUtils
import app.media.MediaRepository
import app.media.StoragePaths
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.AudioWorkListQuickAdapter
import com.brameza.videodown.ui.WorksAudioListActivity

class WorksAudioListTask(private val activity: WorksAudioListActivity, val action:Int) : Runnable{
    override fun run() {
        when(action){
            0->{
                // addAll appends without clearing, so running this step twice would list each
                // audio twice.
                activity.mediaList.addAll(MediaRepository.loadAudios(activity, StoragePaths.musicDir))
                // The setup step is posted 100 ms later through the view, so it runs on the UI
                // thread after the load has finished.
                activity.binding.mVideoRecyclerView.postDelayed(
                    WorksAudioListTask(activity,1),
                    100
                )
            }
            1->{
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                activity.binding.mVideoRecyclerView.layoutManager = layoutManager
                (activity.binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator)
                    .setSupportsChangeAnimations(false)
                val adapter = AudioWorkListQuickAdapter()
                // The adapter is stored on the activity before anything else uses it, because the
                // click listeners and the final step read activity.adapter with !!.
                activity.adapter = adapter
                adapter.submitList(activity.mediaList)
                activity.binding.mVideoRecyclerView.adapter = adapter

                adapter.setOnItemClickListener(WorksAudioItemClickHandler(activity)::invoke)
                activity.binding.imDeldet02.setOnClickListener(
                    WorksAudioClickListener(
                        activity,
                        4
                    )
                )
                adapter!!.addOnItemChildClickListener(
                    R.id.iv_name,
                    WorksAudioRenameClickHandler(activity)::invoke
                )
                adapter.addOnItemChildClickListener(
                    R.id.iv_fx,
                    AudioShareClick(activity)::invoke
                );
                adapter.addOnItemChildClickListener(
                    R.id.im_play,
                    AudioItemPlayClick(activity)::invoke
                );
                adapter.addOnItemChildClickListener(
                    R.id.loading_animation,
                    WorksAudioItemClick(activity)::invoke
                );

                adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

                // 如果没有数据显示空视图
                if (adapter.getItemCount() == 0) {
                    activity.binding.viewEmpty.empty.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.viewEmpty.empty.setVisibility(View.GONE)
                }
                activity.dismissLoading()
            }
            2->{
                var itemList = activity.mediaList
                for (i in itemList!!.indices) {
                    if (itemList[i].isSelect) {
                        FileMediaUtils.deleteFile(itemList[i].url)
                        FileMediaUtils.deleteFromMediaStore(activity, itemList[i].url)
                    }
                }
                // Instead of removing the deleted entries one by one, the list is rebuilt from
                // disk, so it holds only what remains in the music directory.
                itemList.clear()
                itemList.addAll(MediaRepository.loadAudios(activity, StoragePaths.musicDir))
                // Posting the final step lets the rows be rebound on the UI thread after the
                // reload.
                activity.binding.mVideoRecyclerView.postDelayed(WorksAudioListTask(activity, 3), 100)
            }
            else->{
                activity.dismissLoading()
                activity.isSelectMode = false
                activity.binding.imDeldet02.visibility = View.VISIBLE


                activity.binding.tvSelsetNumber.visibility = View.GONE
                activity.binding.imDeldet.visibility = View.GONE
                activity.binding.imSelect.visibility = View.GONE
                var adapter = activity.adapter!!
                adapter.editMode = false
                adapter.notifyDataSetChanged()

                // 如果没有数据显示空视图
                if (adapter.getItemCount() == 0) {
                    activity.binding.viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    activity.binding.viewEmpty.empty.visibility = View.GONE
                }
            }
        }
    }
}
