/*
 * Shows how much space one app's media and data folders take on shared storage and keeps their
 * paths in public fields. The TYPE intent extra picks one of three fixed sets of four folders. For
 * that set, initViewModel measures each folder with FileUtils.getLength, stores its path, and
 * writes the formatted sizes and a formatted total into CacheState. The layout binds to CacheState
 * and to a CleanAction that exposes this activity. initViewModel must run before
 * getDataBindingConfig, because the binding config reads state, which is only assigned there.
 */
package com.lantanex.openclean.filescan.appcache

import android.os.Environment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.cleanmaster.open.R
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import util.SizeFormat

class AppCacheActivity : BaseActivity(){
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.a3, 3, state
    ).apply { addBindingParam(5, CleanAction()) }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(CacheState::class.java)
        // There is no else branch. A missing or unknown TYPE leaves every State at its default
        // (empty title, 0 GB, each part 0KB) and the four path fields unassigned, so reading them
        // then throws UninitializedPropertyAccessException.
        when(typeExtra){
            "Whatsapp" ->{
                state.cleanTitle.set("Whatsapp Clean")
                state.iconRes.set(R.mipmap.r)

                videoPath = whatsappVideoDir
                // coerceAtLeast(0) turns any negative length reported for the folder, e.g. -1,
                // into 0, so a missing folder shows as empty and cannot lower the total.
                val videoSize = FileUtils.getLength(whatsappVideoDir).coerceAtLeast(0)
                picturePath = whatsappImagesDir
                val pictureSize = FileUtils.getLength(whatsappImagesDir).coerceAtLeast(0)
                documentPath = whatsappDocumentsDir
                val documentSize = FileUtils.getLength(whatsappDocumentsDir).coerceAtLeast(0)
                databasePath = whatsappDatabasesDir
                val databaseSize = FileUtils.getLength(whatsappDatabasesDir).coerceAtLeast(0)

                state.videoSize.set(SizeFormat.formatSize(videoSize).replace("-",""))
                state.pictureSize.set(SizeFormat.formatSize(pictureSize).replace("-",""))
                state.documentSize.set(SizeFormat.formatSize(documentSize).replace("-",""))
                state.databaseSize.set(SizeFormat.formatSize(databaseSize).replace("-",""))

                // The total is summed in bytes before formatting, so 300 + 200 + 0 + 100 bytes are
                // formatted once as 600. The first part of the result goes to cleanSize and the
                // last to sizeUnit.
                val totalSize = SizeFormat.formatSizeParts(videoSize + pictureSize + documentSize + databaseSize)
                state.cleanSize.set(totalSize.first().replace("-",""))
                state.sizeUnit.set(totalSize.last())
            }

            "Telegram" ->{
                state.cleanTitle.set("Telegram Clean")
                state.iconRes.set(R.mipmap.p)

                videoPath = telegramMoviesDir
                val videoSize = FileUtils.getLength(telegramMoviesDir).coerceAtLeast(0)
                picturePath = telegramPicturesDir
                val pictureSize = FileUtils.getLength(telegramPicturesDir).coerceAtLeast(0)
                documentPath = telegramDownloadDir
                val documentSize = FileUtils.getLength(telegramDownloadDir).coerceAtLeast(0)
                databasePath = telegramAndroidDataDir
                val databaseSize = FileUtils.getLength(telegramAndroidDataDir).coerceAtLeast(0)

                state.videoSize.set(SizeFormat.formatSize(videoSize).replace("-",""))
                state.pictureSize.set(SizeFormat.formatSize(pictureSize).replace("-",""))
                state.documentSize.set(SizeFormat.formatSize(documentSize).replace("-",""))
                state.databaseSize.set(SizeFormat.formatSize(databaseSize).replace("-",""))

                val totalSize = SizeFormat.formatSizeParts(videoSize + pictureSize + documentSize + databaseSize)
                state.cleanSize.set(totalSize.first().replace("-",""))
                state.sizeUnit.set(totalSize.last())
            }

            "Tiktok"->{
                state.cleanTitle.set("Tiktok Clean")
                state.iconRes.set(R.mipmap.q)
                videoPath = tiktokVideoCacheDir
                val videoSize = FileUtils.getLength(tiktokVideoCacheDir).coerceAtLeast(0)

                picturePath = tiktokPictureCacheDir
                val pictureSize = FileUtils.getLength(tiktokPictureCacheDir).coerceAtLeast(0)

                documentPath = tiktokFilesDir
                val documentSize = FileUtils.getLength(tiktokFilesDir).coerceAtLeast(0)

                databasePath = trillCacheDir
                // databasePath is read back right after it is set, so this size always measures
                // the same folder as the stored path.
                val databaseSize = FileUtils.getLength(databasePath).coerceAtLeast(0)

                state.videoSize.set(SizeFormat.formatSize(videoSize).replace("-",""))
                state.pictureSize.set(SizeFormat.formatSize(pictureSize).replace("-",""))
                state.documentSize.set(SizeFormat.formatSize(documentSize).replace("-",""))
                state.databaseSize.set(SizeFormat.formatSize(databaseSize).replace("-",""))

                val totalSize = SizeFormat.formatSizeParts(videoSize + pictureSize + documentSize + databaseSize)
                state.cleanSize.set(totalSize.first().replace("-",""))
                state.sizeUnit.set(totalSize.last())
            }
        }

    }

    /**
     * lazy defers reading the intent until initViewModel first uses it, since an activity has no
     * intent while its properties are being initialised. The value is null when the extra is
     * absent.
     */
    val typeExtra by lazy { intent.getStringExtra("TYPE") }
    /**
     * The four paths are assigned only inside a recognised TYPE branch, so any code reading them
     * must run after initViewModel.
     */
    lateinit var videoPath:String
    lateinit var picturePath:String
    lateinit var documentPath:String
    lateinit var databasePath:String
    lateinit var state: CacheState

    /**
     * These are built when the activity object is constructed, each from the shared storage root
     * plus a fixed relative folder. This class only measures them.
     */
    private val telegramMoviesDir = Environment.getExternalStorageDirectory().absolutePath + "/Movies/Telegram"
    private val telegramPicturesDir = Environment.getExternalStorageDirectory().absolutePath + "/Pictures/Telegram"
    private val telegramDownloadDir = Environment.getExternalStorageDirectory().absolutePath + "/Download/Telegram"
    private val telegramAndroidDataDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/org.telegram.messenger/files"

    private val whatsappVideoDir = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/WhatsApp Video"
    private val whatsappImagesDir = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/WhatsApp Images"
    private val whatsappDocumentsDir = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/WhatsApp Documents"
    private val whatsappDatabasesDir = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Databases"

    private val tiktokVideoCacheDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + "/com.zhiliaoapp.musically/cache/video"
    private val tiktokPictureCacheDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + "/com.zhiliaoapp.musically/cache/picture"
    private val tiktokFilesDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + "/com.zhiliaoapp.musically/files"
    private val trillCacheDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + "/com.ss.android.ugc.trill/cache"

    inner class CleanAction{
        @JvmField val activity = this@AppCacheActivity
    }

    /**
     * Each value starts at the placeholder shown until initViewModel fills the chosen branch. The
     * four isSelected flags are never changed in this file.
     */
    class CacheState: BaseState(){

        val cleanTitle = State("")
        val cleanSize = State("0")
        val sizeUnit = State("GB")
        val iconRes = State(0)
        val isSelectedVideo = State(false)
        val isSelectedPicture = State(false)
        val isSelectedDocument = State(false)
        val isSelectedDatabase = State(false)

        val databaseSize = State("0KB")
        val pictureSize = State("0KB")
        val videoSize = State("0KB")
        val documentSize = State("0KB")
    }

}
