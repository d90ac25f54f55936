package com.ralrobex.dingding.scan.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** ScanFileUtil + ScanFilenameFilter: the rules callers set, start/found/finish reports, stop, and a missing root. */
@RunWith(RobolectricTestRunner::class)
class ScanFileUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Parent folders are created first, so rel may name a nested path; every file gets content.
     */
    private fun make(root: File, rel: String) = File(root, rel).apply { parentFile!!.mkdirs(); writeText("x") }

    /** Runs one scan and returns the events: "start", each found path relative to the root, "finish". */
    private fun scan(scanner: ScanFileUtil, root: File, onFound: (File) -> Unit = {}): List<String> {
        val events = ArrayList<String>()
        // A fresh listener per scan, so events from an earlier scan never mix in.
        scanner.listener = object : ScanFileUtil.ScanListener {
            override fun onStarted() { events.add("start") }
            override fun onFileFound(file: File) { events.add(file.relativeTo(root).path); onFound(file) }
            override fun onFinished() {
                // Finish must arrive on the main looper, which is why the wait loop below keeps
                // idling it.
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                events.add("finish")
            }
        }
        scanner.start()
        // Scanning runs off the main thread; the loop lets posted reports land and gives up after
        // 10 s, after which the finish checks fail.
        val end = System.currentTimeMillis() + 10_000
        while ("finish" !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals("start", events.first())
        assertEquals("finish", events.last())
        // One start must give exactly one finish, never a repeated one.
        assertEquals(1, events.count { it == "finish" })
        return events
    }

    private fun scanWith(root: File, rules: ScanFileUtil.ScanFilterRules.() -> Unit): Set<String> {
        // A root with a trailing slash must still give relative paths with no leading separator.
        val scanner = ScanFileUtil(root.path + "/")
        scanner.filter = ScanFilenameFilter(ScanFileUtil.ScanFilterRules().apply(rules))
        // Drops start and finish; as a set, the order of found files is not checked.
        return scan(scanner, root).drop(1).dropLast(1).toSet()
    }

    @Test
    fun extensionAndKeywordRulesInStrictAndLooseMode() {
        val root = tmp.newFolder("root")
        // "apk" has no dot yet is expected among the apk matches; "old.apk" is a folder, reported
        // only in loose mode.
        listOf("a.APK", "sub/deep/b.apk", "sub/c.log", "sub/d.temp", "notes.txt", "apk", "old.apk/inner.txt",
            "sub/app_cache.bin", "sub/keep_cache.bin", "sub/other.bin").forEach { make(root, it) }

        // Extension compared lower-cased, searched in every sub-folder; strict mode reports files only.
        assertEquals(setOf("a.APK", "sub/deep/b.apk", "apk"), scanWith(root) { strictMatch = true; extensions.add("apk") })
        // Loose mode also reports folders whose name matches.
        assertEquals(setOf("a.APK", "sub/deep/b.apk", "apk", "old.apk"), scanWith(root) { extensions.add("apk") })
        // With several extensions, matching any one is enough.
        assertEquals(setOf("sub/c.log", "sub/d.temp"),
            scanWith(root) { strictMatch = true; extensions.add("log"); extensions.add("temp") })
        // Include keywords need one match, exclude keywords reject any match.
        assertEquals(setOf("sub/app_cache.bin"),
            scanWith(root) { strictMatch = true; includeKeywords.add("cache"); excludeKeywords.add("keep") })
    }

    @Test
    fun stopFlagEndsTheScanAfterTheCurrentFile() {
        val root = tmp.newFolder("root")
        repeat(20) { make(root, "f$it.log") }
        val scanner = ScanFileUtil(root.path)
        scanner.filter = ScanFilenameFilter(ScanFileUtil.ScanFilterRules().apply { extensions.add("log") })
        // The first found file sets stopped, so the scan gives start, one file and finish: 3
        // events out of 20 files.
        val events = scan(scanner, root) { scanner.stopped = true }
        assertEquals(3, events.size)
    }

    @Test
    fun missingRootFinishesAndTheScannerStaysUsable() {
        val root = File(tmp.root, "later")
        val scanner = ScanFileUtil(root.path)
        // A missing root still reports start then finish, with nothing in between.
        assertEquals(listOf("start", "finish"), scan(scanner, root))

        make(root, "x/found.log")
        // With no filter, folders are reported too, a folder before its contents.
        assertEquals(listOf("start", "x", "x/found.log", "finish"), scan(scanner, root))
        // A finished scan cancels its scope; the next start builds a new one.
        assertEquals(listOf("start", "x", "x/found.log", "finish"), scan(scanner, root))
    }
}
