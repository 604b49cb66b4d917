package ui

import android.view.View
import com.brameza.videodown.tools.view.BottomDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

/** "查看": shows the picked videos of the merge screen it sits on. */
class ViewLookClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        BottomDialog(v.context as VideoMultipleListActivity).show()
    }
}
