/*
 * Checks the playlist, number and tree helpers against fixed expected values. A playlist served at
 * a known path is saved into the app cache and run through DecryptM3u8Util.decrypt. The tests then
 * compare its text, its segment names, a live copy built segment by segment, and seek lookups with
 * known results. They also read back a four-byte unsigned value and filter a small chapter tree by
 * ids.
 */
package com.telrolin.lessonpre.video

import com.alibaba.fastjson.JSON
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.utils.DecryptM3u8Util
import com.telrolin.lessonpre.utils.Dtencrypt
import com.telrolin.lessonpre.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.URL

class VideoRulesTest : AppTest() {
    private val util = DecryptM3u8Util()
    /**
     * This header opens both the expected decoded playlist and the live copy. The live copy holds
     * exactly this text before any segment line is added.
     */
    private val head = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:8\n#EXT-X-MEDIA-SEQUENCE:0\n"

    /** The stand-in's playlist of video 101001 (three 8 s segments), decoded; returns its path. */
    private fun decoded(): String {
        val m3u8 = File(app.cacheDir, "index.m3u8")
        m3u8.writeBytes(URL(server.url() + "/oss/res/101/democlass/101001/index.m3u8").readBytes())
        val de = File(app.cacheDir, "index_de.m3u8").path
        util.decrypt(m3u8.path, de)
        return de
    }

    @Test
    fun playlistDecodesAndTheLivePlaylistGrowsBySegment() {
        val de = decoded()
        // Each segment is expected as an 8-second EXTINF line followed by its name, 000.ts to
        // 002.ts. The end tag follows, with a trailing newline.
        assertEquals(head + (0..2).joinToString("") { "#EXTINF:8.000,\n00$it.ts\n" } + "#EXT-X-ENDLIST\n", File(de).readText())
        assertEquals(listOf("000.ts", "001.ts", "002.ts"), util.getVideoName(de))
        val live = File(app.cacheDir, "live.m3u8")
        util.writeFileStrToM3u8(de, live.path)
        // Starting the live copy writes only the header, with no segment lines, so later appends
        // decide which segments it holds.
        assertEquals(head, live.readText())
        util.writeTsNameToM3u8(de, live.path, "001.ts")
        util.writeTsNameToM3u8(de, live.path, "002.ts")
        util.writeEndStrToM3u8(live.path, "#EXT-X-ENDLIST")
        // Only 001.ts and 002.ts were appended, so 000.ts is absent. Unlike in the decoded
        // playlist, the end tag here has no trailing newline.
        assertEquals(head + "#EXTINF:8.000,\n001.ts\n#EXTINF:8.000,\n002.ts\n#EXT-X-ENDLIST", live.readText())
    }

    @Test
    fun aSeekStartsAtTheSegmentHoldingTheTime() {
        val de = decoded()
        // Times are in ms and segment i covers [8000i, 8000i + 8000). So 7999 still gives 0, 8000
        // gives 1, and 23999 gives the last index, 2.
        assertEquals(listOf(0, 0, 1, 2, 2), listOf(0f, 7999f, 8000f, 16000f, 23999f).map { util.getVideoIndex(it, de) })
        // The expected start times are 8000 × the index, so they match the lower bounds used in
        // the seek check above.
        assertEquals(listOf(0f, 8000f, 16000f), (0..2).map { util.getTimeByTsIndex(de, it) })
    }

    @Test
    fun anUnsignedIntReadsItsFourBytesBigEndian() {
        // The top bit of 0x89ABCDEF is set, so it is negative as an Int. Read back as unsigned, it
        // must give 2309737967 rather than a negative Long.
        assertEquals(0x89ABCDEFL, Dtencrypt.unintbyte2long(Dtencrypt.intToByteArray(0x89ABCDEF.toInt())))
    }

    @Test
    fun chapterFilterKeepsListedNodesAndTheirAncestorsOnce() {
        // Listing 6 keeps its ancestors 3 and 1 but drops its sibling 2. Listing 7 and 8 keeps the
        // third root once. Root 4 and its child 5 drop out because neither is listed.
        val tree = JSON.parseArray("""[{"id":1,"children":[{"id":2,"children":[]},{"id":3,"children":[{"id":6,"children":[]}]}]},
            {"id":4,"children":[{"id":5,"children":[]}]},{"id":7,"children":[{"id":8,"children":[]}]}]""")
        assertEquals(JSON.parseArray("""[{"id":1,"children":[{"id":3,"children":[{"id":6,"children":[]}]}]},{"id":7,"children":[{"id":8,"children":[]}]}]"""),
            Utils.filterTreeByIDs(tree, listOf(6, 7, 8)))
    }
}
