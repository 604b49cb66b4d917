/*
 * Two okio Buffer helpers. a reads one line whose newline position is already known and consumes
 * its terminator. b walks an Options trie against the buffer's leading bytes, following segments
 * through local cursors, so nothing is consumed.
 */
package q5

import okio.Buffer
import okio.Options
import okio.Segment
import java.io.EOFException

object a_2 {

    /**
     * The 16 lowercase hexadecimal digits as UTF-8 bytes.
     */
    val a = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * 读取 newlineIndex 之前的一行内容，并跳过行尾的 \n 或 \r\n。
     * @throws EOFException
     */
    @Throws(EOFException::class)
    fun a(buffer: Buffer, newlineIndex: Long): String {
        // newlineIndex must point at a '\n'; the > 0 test avoids reading index -1 for an empty
        // line. For "ab\r\n" with index 3, byte 2 is '\r', so "ab" is returned and 2 bytes are
        // skipped.
        return when {
            // The line was 'limit' UTF-8 bytes followed by \r\n.
            newlineIndex > 0L && buffer[newlineIndex - 1L] == '\r'.toByte() -> {
                // Read everything until '\r\n', then skip the '\r\n'.
                val result = buffer.readUtf8(newlineIndex - 1L)
                buffer.skip(2L) // Skip "\r\n".
                result
            }

            // The line was 'limit' UTF-8 bytes followed by \n.
            else -> {
                // Read everything until '\n', then skip the '\n'.
                val result = buffer.readUtf8(newlineIndex)
                buffer.skip(1L) // Skip '\n'.
                result
            }
        }
    }

    /**
     * 沿 options 的字典树匹配 buffer 的前缀，返回匹配到的选项索引，没有匹配时返回 -1；
     * 数据不足以完成匹配且 selectTruncated 为 true 时返回 -2。
     */
    fun b(buffer: Buffer, options: Options, selectTruncated: Boolean): Int {
        // An empty buffer has no head segment, so nothing can match.
        val head = buffer.head ?: return if (selectTruncated) -2 else -1
        var s: Segment? = head

        var data = head.data
        var pos = head.pos
        var limit = head.limit

        var triePos = 0
        // Index of the longest option fully matched so far; it is returned when a later byte fails
        // to match.
        var prefixIndex = -1

        navigateTrie@ while (true) {
            // Each node starts with scanOrSelect and an option index. A negative scanOrSelect
            // means a scan of that many literal bytes followed by one next; a positive one means
            // that many candidate bytes followed by as many nexts.
            val scanOrSelect = options.trie[triePos++]
            val possiblePrefixIndex = options.trie[triePos++]
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }

            // 已经读完 buffer 中的所有分段
            if (s == null) {
                break
            }

            val next: Int
            if (scanOrSelect < 0) {
                // 扫描：逐字节比较一段连续的字节
                val trieLimit = triePos + scanOrSelect * -1
                while (true) {
                    val b = data[pos++].toInt() and 0xff

                    // 有一个字节不相同，直接退出
                    if (b != options.trie[triePos++]) {
                        return prefixIndex
                    }

                    val scanComplete = triePos == trieLimit

                    // 当前分段读完，转到下一个分段
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        // Segments form a ring, so coming back to head means the data is used up;
                        // if that happens mid-scan, the match is truncated.
                        if (s === head) {
                            if (!scanComplete) {
                                break@navigateTrie
                            }
                            s = null
                        }
                    }

                    if (scanComplete) {
                        next = options.trie[triePos]
                        break
                    }
                }
            } else {
                // 选择：在候选字节中找到与当前字节相同的分支
                val b = data[pos++].toInt() and 0xff
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    // 没有相同的候选字节
                    if (triePos == selectLimit) {
                        return prefixIndex
                    }

                    if (b == options.trie[triePos]) {
                        // Each next sits scanOrSelect entries after its byte: with 3 candidates at
                        // t to t+2, a match at t+1 reads its next from t+4.
                        next = options.trie[triePos + scanOrSelect]

                        // 当前分段读完，转到下一个分段
                        if (pos == limit) {
                            s = s.next!!
                            pos = s.pos
                            limit = s.limit
                            data = s.data
                            if (s === head) {
                                s = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }
            // A non-negative next is the selected option; a negative one, for example -12,
            // continues at trie position 12.
            if (next >= 0) {
                return next
            } else {
                // 继续匹配下一个字典树节点
                triePos = -next
            }
        }
        // 数据不足以完成匹配
        return if (selectTruncated) {
            -2
        } else {
            prefixIndex
        }
    }
}
