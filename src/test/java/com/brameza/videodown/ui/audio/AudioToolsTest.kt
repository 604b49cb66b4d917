/*
 * Exercises the audio screens under Robolectric: the audio list, the volume tool, the player and
 * the cut tool, with the ffmpeg output checked by probing the files. setUp writes a 2 s tone into
 * the public Music directory, registers MediaStoreHost and makes ShadowMediaPlayer report 600 000
 * ms for any source; openCut resets that to the length a test needs. Activities are either built
 * directly with an INTENT_KEY extra or reached from the main screen through AppRunner, and the
 * next screen is read from the shadow's started intents. Usage limits are set by writing counters
 * into PrefsHelper.
 */
package com.brameza.videodown.ui.audio

import android.content.Intent
import android.os.Environment
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.view.AudioCutDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.VoiceAudioActivity
import com.tencent.mmkv.MMKV
import host.MediaStoreHost
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioToolsTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A fixed path in the public Music directory; audioPlayerRenamesAndShares moves the file away
     * under a new name.
     */
    private val tone = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.mp3")

    /** A 2 s tone made by ffmpeg in Music, scanned into the MediaStore; Robolectric's player told it lasts long. */
    @Before
    fun setUp() {
        MMKV.initialize(context)
        MediaStoreHost.register()
        // Every data source reports 600 000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // ffmpeg's sine source at 440 Hz for 2 s, with the volume scaled to a quarter.
        Inputs.make(tone, listOf("sine=frequency=440:duration=2"), "-af", "volume=0.25")
    }

    @Test
    fun audioListPlaysAndHandsThePickToTheVolumeTool() {
        // The volume entry's audio button opens the list with AUDIO_TAG_VOICE
        val list = Robolectric.buildActivity(AudioListActivity::class.java,
            Intent(context, AudioListActivity::class.java).putExtra("INTENT_KEY", "AUDIO_TAG_VOICE")).setup().get()
        // Tapping row 0 starts playback; if the check fails, its message carries the shadow
        // player's state.
        AppRunner.tap(list.binding.mVideoRecyclerView) { 0 }
        assertTrue(shadowOf(list.playerHolder!!.player).state.name, list.playerHolder!!.player!!.isPlaying)
        // Search by name (menu_search)
        list.searchView!!.setQuery("nothing", false)
        // Filtering finishes later, so the looper is idled until the adapter's items match.
        AppRunner.idleUntil { list.adapter!!.items.isEmpty() }
        list.searchView!!.setQuery("ton", false)
        AppRunner.idleUntil { list.adapter!!.items.size == 1 }
        AppRunner.tap(list.binding.mVideoRecyclerView, R.id.im_select) { 0 }
        val next = shadowOf(list).nextStartedActivity
        assertEquals(VoiceAudioActivity::class.java.name, next.component!!.className)
        // The pick goes out as a serialized _MediaInfo whose url is the tone's path.
        assertEquals(tone.path, (next.getSerializableExtra("INTENT_KEY") as _MediaInfo).url)
        // back closes an open search first, then the list
        list.searchView!!.setQuery("", false)
        // With an empty query and the search open, the first back only iconifies the search view;
        // the second finishes the list.
        list.searchView!!.isIconified = false
        AppRunner.back(list.binding.toolbar)
        assertTrue(list.searchView!!.isIconified && !list.isFinishing)
        AppRunner.back(list.binding.toolbar)
        assertTrue(list.isFinishing)

        // Twice as loud: +6 dB
        val voice = Robolectric.buildActivity(VoiceAudioActivity::class.java, next).setup().get()
        voice.binding.voiceSeekBarBi.progress = 200
        // One step down and one step up before submitting; the +6 dB check below expects the level
        // set by progress 200.
        voice.binding.voiceSubBi.performClick()
        voice.binding.voiceAddBi.performClick()
        voice.binding.viewSubmitLink.performClick()
        // The returned value is used as the output file's path.
        val out = AppRunner.result(voice, AudioPlayActivity::class.java)
        assertTrue(out.endsWith("音量调整.mp3"))
        // Twice the amplitude is 20 × log10(2) ≈ 6.02 dB louder, compared on mean volume within 1
        // dB.
        assertEquals(6.0, Inputs.meanVolume(out) - Inputs.meanVolume(tone.path), 1.0)
    }

    @Test
    fun audioListHandsThePickToTheCutToolAndTheAddMusicScreen() {
        val cut = Robolectric.buildActivity(AudioListActivity::class.java,
            Intent(context, AudioListActivity::class.java).putExtra("INTENT_KEY", "AUDIO_TAG_AUDIO_CUT")).setup().get()
        AppRunner.tap(cut.binding.mVideoRecyclerView, R.id.im_select) { 0 }
        val next = shadowOf(cut).nextStartedActivity
        assertEquals("com.brameza.videodown.ui.audio.AudioCutActivity", next.component!!.className)
        // For AUDIO_TAG_AUDIO_CUT the pick goes out as a plain string path, not as a _MediaInfo.
        assertEquals(tone.path, next.getStringExtra("INTENT_KEY"))

        var picked: String? = null
        // Observed with observeForever before the pick, so the posted path is caught without a
        // lifecycle owner.
        com.brameza.videodown.tools.LiveDataBus.get<String>("ADD_AUDIO_PATH").observeForever { picked = it }
        val add = Robolectric.buildActivity(AudioListActivity::class.java,
            Intent(context, AudioListActivity::class.java).putExtra("INTENT_KEY", "VIDEO_TAG_ADDAUDIO")).setup().get()
        // With VIDEO_TAG_ADDAUDIO the list posts the path on the bus and finishes instead of
        // starting a screen.
        AppRunner.tap(add.binding.mVideoRecyclerView, R.id.im_select) { 0 }
        assertEquals(tone.path, picked)
        assertTrue(add.isFinishing)
    }

    @Test
    fun audioPlayerRenamesAndShares() {
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
            Intent(context, AudioPlayActivity::class.java).putExtra("INTENT_KEY", tone.path)).setup().get()
        // The player is already playing right after setup.
        assertTrue(shadowOf(activity.mediaPlayer).state.name, activity.mediaPlayer!!.isPlaying)
        activity.binding.viewReName.performClick()
        // Renaming moves the file: the new name keeps .mp3 and the old path no longer exists.
        AppRunner.rename("renamed")
        val renamed = File(activity.filePath!!)
        assertEquals("renamed.mp3", renamed.name)
        assertTrue(renamed.length() > 0)
        assertFalse(tone.exists())

        activity.binding.viewShare.performClick()
        assertEquals("renamed.mp3", AppRunner.shared(activity).lastPathSegment)
    }

    /** From the main screen: the audio cut entry, the tone picked in its list (the player told its 2 s). */
    private fun openCut(ms: Int = 2000): AudioCutActivity {
        val main = AppRunner.mainScreen()
        Inputs.scan(tone.path)
        // Set after the main screen is up, so the cut tool sees a track of ms milliseconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(ms, 0) }
        // Entry 10 of the main screen opens the audio list.
        val list = AppRunner.openEntry(main, 10) as AudioListActivity
        AppRunner.tap(list.binding.mVideoRecyclerView, R.id.im_select) { 0 }
        return AppRunner.launch(shadowOf(list).nextStartedActivity) as AudioCutActivity
    }

    /** Types [ms] on the time wheels of the start (or end). */
    private fun type(cut: AudioCutActivity, start: Boolean, ms: Int) {
        (if (start) cut.binding.llChangeStartTime else cut.binding.llChangeEndTime).performClick()
        val wheels = cut.timeSettingDialog.binding
        // epv2 holds whole seconds and epv3 steps of 50 ms: 1500 ms selects index 1 and index 500
        // / 50 = 10.
        wheels.epv2.setCurIndex(ms / 1000)
        wheels.epv3.setCurIndex(ms % 1000 / 50)
        wheels.viewConfirm.performClick()
    }

    @Test
    fun audioCutKeepsTheTypedRangeAsFlac() {
        val cut = openCut()
        // each speed step keeps its hundredths: progress 7 is 0.57x
        cut.binding.sbVoiceStep.progress = 7
        assertEquals("速度：0.57x", cut.binding.tvVoiceStep.text.toString())
        // The 1 s output below for a 500 to 1500 ms range means progress 50 plays at normal speed.
        cut.binding.sbVoiceStep.progress = 50
        type(cut, true, 500)
        type(cut, false, 1500)
        // confirming the settings afterwards keeps the typed range
        cut.binding.viewCheck.performClick()
        (ShadowDialog.getLatestDialog() as AudioCutDialog).binding.tvDetermine.performClick()
        cut.binding.rgFormat.check(R.id.btn_flac)
        cut.binding.viewSave.performClick()
        val out = AppRunner.result(cut, AudioPlayActivity::class.java)
        assertTrue(out, out.endsWith("裁剪.flac"))
        assertEquals("flac", Inputs.probe(out, "stream=codec_name"))
        // 1500 − 500 = 1000 ms kept, so the output lasts 1 s, within 50 ms.
        assertEquals(1.0, Inputs.duration(out), 0.05)
    }

    @Test
    fun timeWheelsOpenOnTheSetTimeOfAWholeMinutesTrack() {
        // A 120 s track in whole minutes; the start wheel must reopen on 30 s.
        val cut = openCut(120_000)
        type(cut, true, 30_000)
        // opened again and confirmed unchanged, the start stays
        cut.binding.llChangeStartTime.performClick()
        assertEquals(30, cut.timeSettingDialog.binding.epv2.curIndex)
        cut.timeSettingDialog.binding.viewConfirm.performClick()
        // startMs stays 30 000 after confirming the wheels unchanged.
        assertEquals(30_000L, cut.startMs)
    }

    @Test
    fun audioCutOfAnUnreadableFileSaysSo() {
        val bad = File(tone.parentFile, "bad.mp3").apply { writeText("not audio") }
        // Setting this source on the shadow player throws, so the cut tool shows its hint dialog
        // as soon as it is set up.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.path), java.io.IOException("unreadable"))
        val cut = Robolectric.buildActivity(AudioCutActivity::class.java,
            Intent(context, AudioCutActivity::class.java).putExtra("INTENT_KEY", bad.path)).setup().get()
        assertEquals("文件错误", cut.hintDialog.binding.viewMsg.text.toString())
        assertTrue(cut.hintDialog.isShowing)
    }

    @Test
    fun audioCutRemovesTheRangeWithTheSettingsWithinTheUsageLimit() {
        val cut = openCut()
        cut.binding.viewCheck.performClick()
        val settings = ShadowDialog.getLatestDialog() as AudioCutDialog
        // The cut below checks that the speed and volume still apply with this default locale.
        Locale.setDefault(Locale.GERMANY) // a phone that writes 1,5
        settings.binding.sbVoiceStep.progress = 100 // 1.5x
        // Volume progress 50 halves the level, checked as −6 dB below.
        settings.binding.sbVolume.progress = 50
        settings.binding.tvDetermine.performClick()
        type(cut, true, 500)
        type(cut, false, 1000)
        cut.binding.rgFormat.check(R.id.btn_wav)
        // All free uses taken: the VIP offer instead of a cut
        val max = PrefsHelper.getInt("MAX_TIMES")
        // With the counter at MAX_TIMES, delete shows ShowVipDialog and starts nothing within 1 s.
        PrefsHelper.put(max, "AUDIO_TAG_AUDIO_CUT")
        cut.binding.viewDelete.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        assertNull(AppRunner.nextStarted(cut, 1000))

        // One use left: the cut runs and the counter reaches MAX_TIMES.
        PrefsHelper.put(max - 1, "AUDIO_TAG_AUDIO_CUT")
        cut.binding.viewDelete.performClick()
        val out = AppRunner.result(cut, AudioPlayActivity::class.java)
        assertEquals(max, PrefsHelper.getInt("AUDIO_TAG_AUDIO_CUT"))
        assertEquals("pcm_s16le", Inputs.probe(out, "stream=codec_name"))
        // 1.5 s left, played 1.5x as fast, at half the level (-6 dB)
        assertEquals(1.0, Inputs.duration(out), 0.05)
        // Half the amplitude is 20 × log10(0.5) ≈ −6.02 dB.
        assertEquals(-6.0, Inputs.meanVolume(out) - Inputs.meanVolume(tone.path), 0.5)
    }
}
