// Part of the backend stand-in (BackendServer): link parsing. Takes the first http(s) link of a shared
// text, reads the page it points at and returns its video address, or else its image addresses.
package backend

import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

object LinkParser {
    private val LINK = Regex("""https?://[^\s"'<>，。！]+""")
    private val TAG = Regex("""<(meta|video|source|img)\b[^>]*>""", RegexOption.IGNORE_CASE)
    private val ATTR = Regex("""([\w:-]+)\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s>]+))""")
    private val EMBEDDED = Regex("""https?:(?:\\?/){2}[^"'\s<>]+?\.(?:mp4|m3u8|mov|webm)(?:\?[^"'\s<>]*)?""", RegexOption.IGNORE_CASE)
    private val VIDEO_META = setOf("og:video", "og:video:url", "og:video:secure_url", "twitter:player:stream")
    private val IMAGE_META = setOf("og:image", "og:image:url", "twitter:image")

    /** {url: video address or null, imageUrl: image addresses or null}. */
    fun parse(text: String): Map<String, Any?> {
        val link = LINK.find(text)?.value ?: throw ApiError(400, "链接无效")
        val conn = URL(link).openConnection() as HttpURLConnection
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 Mobile Safari/537.36")
        try {
            if (conn.responseCode >= 400) throw ApiError(404, "页面无法访问 (${conn.responseCode})")
            val page = conn.url.toURI()
            val type = conn.contentType.orEmpty().lowercase()
            if (type.startsWith("video/")) return result(page.toString(), null)
            if (type.startsWith("image/")) return result(null, listOf(page.toString()))
            val html = conn.inputStream.use { String(it.readNBytes(4 shl 20), Charsets.UTF_8) }
            val videos = LinkedHashSet<String>()
            val images = LinkedHashSet<String>()
            for (tag in TAG.findAll(html)) {
                val attrs = ATTR.findAll(tag.value).associate { m ->
                    m.groupValues[1].lowercase() to m.groupValues.drop(2).firstOrNull { it.isNotEmpty() }.orEmpty()
                }
                val name = tag.groupValues[1].lowercase()
                val src = attrs["src"]
                when {
                    name == "meta" && (attrs["property"] ?: attrs["name"]) in VIDEO_META -> videos += resolve(page, attrs["content"])
                    name == "meta" && (attrs["property"] ?: attrs["name"]) in IMAGE_META -> images += resolve(page, attrs["content"])
                    name == "video" -> videos += resolve(page, src)
                    name == "source" && (attrs["type"] ?: "video").startsWith("video") -> videos += resolve(page, src)
                    name == "img" && src?.startsWith("data:") == false -> images += resolve(page, src)
                }
            }
            EMBEDDED.findAll(html).forEach { videos += resolve(page, it.value) }
            videos.remove("")
            images.remove("")
            return if (videos.isNotEmpty()) result(videos.first(), null)
            else result(null, images.toList().ifEmpty { null })
        } finally {
            conn.disconnect()
        }
    }

    private fun result(url: String?, images: List<String>?) = mapOf("url" to url, "imageUrl" to images)

    /** Absolute address of a page reference, with HTML and JSON escapes undone ("" if unusable). */
    private fun resolve(page: URI, ref: String?): String {
        val clean = ref?.trim()?.replace("&amp;", "&")?.replace("\\/", "/")?.replace("\\u002F", "/", true)
        if (clean.isNullOrEmpty()) return ""
        return try {
            page.resolve(clean.replace(" ", "%20")).toString()
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
