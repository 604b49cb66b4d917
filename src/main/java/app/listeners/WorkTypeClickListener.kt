/*
 * Opens one of four works screens from the works-type screen, chosen by action: 0 the works list,
 * 1 the image source list, 2 the audio list, and any other value the file list. Each launch is
 * passed as a lambda to the activity's checkPermissions.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.WorkTypeListActivity
import com.brameza.videodown.ui.WorksAudioListActivity
import com.brameza.videodown.ui.WorksFileListActivity
import com.brameza.videodown.ui.WorksListActivity

class WorkTypeClickListener(val activity: WorkTypeListActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Each screen opens once checkPermissions() reports storage granted, at once or after
            // the user grants it.
            0 -> activity.checkPermissions { activity.startActivity(
                Intent(
                    activity,
                    WorksListActivity::class.java
                )
            ) }

            // SrcListActivity is the image list whose loading and deleting SrcListRunnable carries
            // out.
            1 -> activity.checkPermissions {
                activity.startActivity(
                    Intent(
                        activity,
                        SrcListActivity::class.java
                    )
                )
            }

            2 -> activity.checkPermissions {
                activity.startActivity(
                    Intent(activity, WorksAudioListActivity::class.java)
                )
            }

            else -> activity.checkPermissions {
                // Any action outside 0 to 2 opens the file list, so an unexpected value still
                // launches a screen.
                activity.startActivity(
                    Intent(activity, WorksFileListActivity::class.java)
                )
            }
        }
    }
}
