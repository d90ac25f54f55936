package com.lantanex.openclean.filescan.appcache

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cleanmaster.open.R
import com.lantanex.openclean.StartAppTest.Companion.visibleTexts
import com.lantanex.openclean.Ui
import com.lantanex.openclean.filescan.CleaningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppCacheFlowTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()
    private val root = Environment.getExternalStorageDirectory()

    /**
     * The label's parent is clicked because the click is handled by the row that holds the label.
     */
    private fun click(activity: AppCacheActivity, label: String) =
        (Ui.views(activity.window.decorView).first { it is TextView && it.text == label }.parent as View).performClick()

    /**
     * Creates the parent folders and writes `size` zero bytes.
     */
    private fun make(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun open(type: String) =
        Robolectric.buildActivity(AppCacheActivity::class.java, Intent(app, AppCacheActivity::class.java).putExtra("TYPE", type)).setup().get()

    @Test
    fun selectedCategoriesOfTelegramAreCleaned() {
        val video = make("Movies/Telegram/v.mp4", 10)
        val picture = make("Pictures/Telegram/p.jpg", 10)
        val document = make("Download/Telegram/d.pdf", 10)
        val database = make("Android/data/org.telegram.messenger/files/c.db", 10)

        val scan = Robolectric.buildActivity(AppCacheScanAct::class.java,
            Intent(app, AppCacheScanAct::class.java).putExtra("TYPE", "Telegram")).setup().get()
        assertEquals(R.mipmap.p, scan.scanState.iconRes.get())
        // 11 s lets the scan progress reach "100" and start the category screen.
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals("100", scan.scanState.progressText.get())
        val next = shadowOf(app).nextStartedActivity
        assertEquals("Telegram", next.getStringExtra("TYPE"))

        val screen = Robolectric.buildActivity(AppCacheActivity::class.java, next).setup().get()
        assertTrue(visibleTexts(screen).contains("Telegram Clean"))
        click(screen, "Images")
        click(screen, "Cache")
        click(screen, "Videos")
        // A second tap deselects, so Videos is not sent to be cleaned.
        click(screen, "Videos") // off again
        click(screen, "Clean")
        val clean = shadowOf(app).nextStartedActivity
        assertEquals("Telegram", clean.getStringExtra("type"))
        // Folders come in category order, database before pictures, not in click order. Each entry
        // is a whole folder, not a file.
        assertEquals(listOf(database.parent, picture.parent), clean.getStringArrayListExtra("data"))

        Robolectric.buildActivity(CleaningActivity::class.java, clean).setup()
        // Deletion runs off the main thread, so the test polls for it.
        Ui.waitFor { !picture.exists() && !database.exists() }
        assertFalse(picture.exists() || database.exists())
        // Folders of categories that were not selected stay untouched.
        assertTrue(video.exists() && document.exists())
    }

    @Test
    fun categorySizesAndTotalPerApp() {
        // No folders yet: every category counts 0.
        val none = open("Whatsapp")
        // The four category sizes come first, then the total's number and its unit, which are
        // shown apart.
        assertEquals(listOf("0.00B", "0.00B", "0.00B", "0.00B", "0.00", "B"), sizes(none))

        val folders = mapOf(
            "Whatsapp" to listOf("WhatsApp/Media/WhatsApp Video", "WhatsApp/Media/WhatsApp Images",
                "WhatsApp/Media/WhatsApp Documents", "WhatsApp/Databases"),
            "Telegram" to listOf("Movies/Telegram", "Pictures/Telegram", "Download/Telegram",
                "Android/data/org.telegram.messenger/files"),
            "Tiktok" to listOf("Android/data/com.zhiliaoapp.musically/cache/video", "Android/data/com.zhiliaoapp.musically/cache/picture",
                "Android/data/com.zhiliaoapp.musically/files", "Android/data/com.ss.android.ugc.trill/cache"))
        // Each app gets its own folders, so files made for one app do not count toward the next.
        for ((type, dirs) in folders) {
            make("${dirs[0]}/v", 1024)
            // The nested file checks that subfolders count: 2048 B = 2.00KB.
            make("${dirs[1]}/sub/p", 2048)
            make("${dirs[2]}/d", 512)
            // The database category here holds 1024 + 512 B = 1.50KB, and all four categories add
            // up to 5120 B = 5.00KB.
            make("${dirs[3]}/a", 1024)
            make("${dirs[3]}/b/c", 512)
            val screen = open(type)
            // video, picture, document, database, then the total's number and unit
            assertEquals(type, listOf("1.00KB", "2.00KB", "512.00B", "1.50KB", "5.00", "KB"), sizes(screen))
            assertTrue(visibleTexts(screen).containsAll(listOf("$type Clean", "2.00KB", "5.00", "KB")))
        }
    }

    private fun sizes(a: AppCacheActivity) = with(a.state) {
        listOf(videoSize.get(), pictureSize.get(), documentSize.get(), databaseSize.get(), cleanSize.get(), sizeUnit.get())
    }
}
