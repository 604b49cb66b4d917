/*
 * Runs one fixed action on the target b, picking the action by the code a and casting b to the
 * type that action expects. Callers build it with a target and a code, and the work runs when
 * run() executes. Codes with no branch of their own, including 9 and 14, reach the else branch,
 * which calls b as a no-argument function. Every cast is unchecked, so a code paired with the
 * wrong object type throws ClassCastException when run.
 */
package androidx.activity

import android.view.View

import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.airbnb.lottie.a0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoExtractImageAdapter
import com.brameza.videodown.adapter.VideoExtractImageAdapter02
import com.brameza.videodown.databinding.ActivityVideoCoverBinding
import com.brameza.videodown.databinding.ActivityVideoCutSizeBinding
import com.brameza.videodown.databinding.ActivityVideoCutTimeBinding
import com.brameza.videodown.databinding.ActivityVideoWlistBinding
import com.brameza.videodown.ui.ImgTextActivity
import com.brameza.videodown.ui.VideoTextActivity
import com.brameza.videodown.ui.WorksFileListActivity
import com.brameza.videodown.ui.video.VideoCoverActivity
import com.brameza.videodown.ui.video.VideoCutSizeActivity
import com.brameza.videodown.ui.video.VideoCutTimeActivity

import app.video.ui.CoverItemClickHandler

import logging.WarningLogger

class a_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {(this.b as ComponentActivity).invalidateMenu()}
            1 -> {ComponentDialog.a(this.b as ComponentDialog)}
            2 -> {(this.b as OnBackPressedDispatcher).onBackPressed()}
            3 -> {Carousel.a(this.b as Carousel)}
            4 -> {ProcessLifecycleOwner.a(this.b as ProcessLifecycleOwner)}
            5 -> {
                val b = this.b as Jzvd.b_2
                val outer = b.`this$0`
                val position = outer.currentPositionWhenPlaying
                val duration = outer.duration
                // Position is multiplied by 100 before dividing so the integer division still
                // gives a percentage, and a duration of 0 is replaced by 1 to avoid division by
                // zero. For example, position 30000 and duration 120000 give 3000000 / 120000 =
                // 25.
                val progress = (100L * position / (if (duration == 0L) 1L else duration)).toInt()
                outer.l(progress, position, duration)
            }
            6 -> {
                val b = this.b as JzvdStd
                b.o.visibility = View.INVISIBLE
                b.n.visibility = View.INVISIBLE
                b.h.visibility = View.INVISIBLE
                // g0 is made visible only when b_4 is not 2; otherwise its visibility is left
                // unchanged.
                if (b.b_4 != 2) {
                    b.g0.visibility = View.VISIBLE
                }
            }

            7 -> {
                val b = this.b as a0_2
                // Nothing happens while d is null. A non-null d.a goes to the listeners in b.a,
                // and only when it is null is d.b sent to the listeners in b.b.
                val d = b.d ?: return
                val result = d.a
                if (result != null) {
                    synchronized(b) {
                        // The loop runs over a copy taken under b's lock, so a listener that adds
                        // or removes listeners from its callback does not disturb the iteration.
                        for (listener in ArrayList(b.a)) {
                            listener.onResult(result)
                        }
                    }

                    return
                }
                val exception = d.b
                synchronized(b) {
                    val listeners = ArrayList(b.b)
                    // With no failure listener registered, the error is logged as a warning
                    // instead of being dropped.
                    if (listeners.isEmpty()) {
                       WarningLogger.warn("Lottie encountered an error but no failure listener was added:", exception)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(exception)
                        }
                    }
                }
            }

            8 -> {
                LeadingLoadStateAdapter.a(this.b as LeadingLoadStateAdapter<*>)
            }
            10 -> {
                val b = this.b as FragmentBindingDelegate<*>
                b.a_6 = null
            }
            11 ->
            {
                val b = this.b as ImgTextActivity
                // This and the next save handler show the same hint, which points the user to the
                // works list in the personal center.
                b.hintDialog.showMessage("保存成功，可前往个人中心--我的作品查看")

            }
            12 ->
            {
                val b = this.b as VideoTextActivity
                b.hintDialog.showMessage("保存成功，可前往个人中心--我的作品查看")

            }
            13 ->
            {
                val b = this.b as WorksFileListActivity
                // Leaves selection mode by dismissing the loading indicator and swapping the
                // toolbar icons back. fileAdapter must be non-null here, or !! throws
                // NullPointerException.
                b.dismissLoading()
                b.isSelectMode = false
                (b.binding as ActivityVideoWlistBinding).imDeldet02.visibility  =  View.VISIBLE
                (b.binding as ActivityVideoWlistBinding).tvSelsetNumber.visibility  =  View.GONE
                (b.binding as ActivityVideoWlistBinding).imDeldet.visibility  =  View.GONE
                (b.binding as ActivityVideoWlistBinding).imSelect.visibility  =  View.GONE
                b.fileAdapter!!.editMode = false
                // Clearing editMode and then calling notifyDataSetChanged redraws the rows already
                // on screen before submitList hands the adapter fileList.
                b.fileAdapter!!.notifyDataSetChanged()
                b.fileAdapter!!.submitList(b.fileList)

            }
            15 -> {

                val b = this.b as VideoCutSizeActivity
                (b.binding  as ActivityVideoCutSizeBinding).cvVideo.setAspect(-1f)

            }


                else -> {
                    val b = this.b as () -> Unit
                    b()
            }
        }
    }
}
