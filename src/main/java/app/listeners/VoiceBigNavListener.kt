/*
 * Opens a list screen from VoiceBigActivity by action code: 0 opens AudioListActivity and any
 * other value opens VideoListActivity. Each intent carries an INTENT_KEY extra naming the voice
 * tag.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.brameza.videodown.ui.VoiceBigActivity
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.video.VideoListActivity

class VoiceBigNavListener(private val activity: VoiceBigActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0-> {
                val bundle = Bundle()
                val intent = Intent(activity, AudioListActivity::class.java)
                // The target screen reads INTENT_KEY, so these tag strings must match the values
                // it checks. This activity stays open beneath the new one.
                bundle.putString("INTENT_KEY", "AUDIO_TAG_VOICE")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            else -> {
                val bundle = Bundle()
                val intent = Intent(activity, VideoListActivity::class.java)
                bundle.putString("INTENT_KEY", "VIDEO_TAG_VOICE")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
