package host

import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.nio.file.Files

/**
 * The device's media storage under Robolectric. Call register() at the start of each test and of
 * the start command, before anything reads app.media.StoragePaths.
 */
object MediaStoreHost {

    // One storage root per JVM: StoragePaths keeps the root it saw first.
    private val root by lazy {
        Files.createTempDirectory("device-storage").also { dir ->
            Runtime.getRuntime().addShutdownHook(Thread { dir.toFile().deleteRecursively() })
        }
    }

    /**
     * Puts the external storage and its public folders (DCIM, Music, Download ...) at one root,
     * as on a device, and installs the MediaStore provider. Scanned files also answer
     * MediaMetadataRetriever (duration, width, height).
     */
    private var provider: MediaStoreProvider? = null

    fun register(): MediaStoreProvider {
        this.provider?.shutdown()
        ShadowEnvironment.setExternalStorageDirectory(root)
        ShadowEnvironment.setExternalStoragePublicDirectory(root)
        val provider = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        provider.scanListener = { path, duration, width, height ->
            duration?.let { ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, it.toString()) }
            width?.let { ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, it.toString()) }
            height?.let { ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, it.toString()) }
        }
        this.provider = provider
        return provider
    }
}
