/*
 * Every mode opens the multi-video picker, passing a join style under INTENT_KEY: modes 0 and 1
 * join by time order, 2 and 3 side by side, and any other mode top to bottom.
 */
package app.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brameza.videodown.ui.video.VideoMontageActivity
import com.brameza.videodown.ui.video.VideoMultipleListActivity

class MontageClickListener(
    private val activity: VideoMontageActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val title = when (mode) {
            0, 1 -> "时间顺序拼接"
            2, 3 -> "画面左右拼接"
            else -> "画面上下拼接"
        }
        val bundle = Bundle()
        val intent = Intent(activity, VideoMultipleListActivity::class.java)
        bundle.putString("INTENT_KEY", title)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
