/*
 * Orders media entries by an integer sort mode. Each mode compares stored modification time,
 * on-disk file time, size or duration, in ascending or descending order.
 */
package app.listeners

import com.brameza.videodown.bean._MediaInfo
import java.io.File

class MediaSortComparator(private val sortMode:Int) : Comparator<_MediaInfo> {

    /**
     * A negative result puts A first; modes 0, 1, 7 and any unknown mode sort newest first, so
     * lastModified 200 comes before 100.
     */
    override fun compare(listA: _MediaInfo, listB: _MediaInfo): Int {
        return when (sortMode) {
            0 -> listB.lastModified.compareTo(listA.lastModified)
            1 -> listB.lastModified.compareTo(listA.lastModified)
            // Reads each file's time from disk on every comparison; a missing file gives 0 and
            // sorts after all existing ones.
            2 -> File(listB.url).lastModified().compareTo(File(listA.url).lastModified())
            3 -> listA.size.compareTo(listB.size)
            4 -> listA.lastModified.compareTo(listB.lastModified)
            5 -> listB.size.compareTo(listA.size)
            6 -> listB.duration.compareTo(listA.duration)
            7 -> listB.lastModified.compareTo(listA.lastModified)
            8 -> listA.duration.compareTo(listB.duration)
            9 -> listA.lastModified.compareTo(listB.lastModified)
            10 -> listA.duration.compareTo(listB.duration)
            11 -> listA.size.compareTo(listB.size)
            12 -> listB.duration.compareTo(listA.duration)
            13 -> listB.size.compareTo(listA.size)
            else -> listB.lastModified.compareTo(listA.lastModified)
        }
    }
}
