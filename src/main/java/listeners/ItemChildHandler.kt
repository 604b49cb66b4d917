package listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.ui.VoiceAudioActivity
import com.brameza.videodown.ui.audio.AudioListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/** A row's pick button on the audio list: hands the audio to the tool that opened the list. */
class ItemChildHandler(private val activity: AudioListActivity) : BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        val media = adapter.items[position]
        val bundle = Bundle()
        when (activity.intentValue) {
            "AUDIO_TAG_AUDIO_CUT" -> {
                // AudioCutActivity reads the path (it joins the build with the cut tool)
                bundle.putString("INTENT_KEY", media.url)
                activity.startActivity(Intent().setClassName(activity, "com.brameza.videodown.ui.audio.AudioCutActivity").putExtras(bundle))
            }
            "AUDIO_TAG_VOICE" -> {
                bundle.putSerializable("INTENT_KEY", media)
                activity.startActivity(Intent(activity, VoiceAudioActivity::class.java).putExtras(bundle))
            }
            "VIDEO_TAG_ADDAUDIO" -> {
                LiveDataBus.get<String>("ADD_AUDIO_PATH").post(media.url)
                activity.finish()
            }
        }
    }
}
