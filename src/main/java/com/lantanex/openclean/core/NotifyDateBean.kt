/*
 * A serializable holder for one notification's image, texts, ids, tap intent and three sizes of
 * RemoteViews. @Keep stops code shrinking from removing or renaming it. Fields start at 0, empty
 * or null.
 */
package com.lantanex.openclean.core

import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.annotation.Keep
import java.io.Serializable

@Keep
class NotifyDateBean : Serializable {
    var imageResId: Int = 0
    var msg: String = ""
    var title: String = ""
    var typeName: String = ""
    var btnTxt: String = ""

    var notifyId: Int = 0
    var targetId: Int = 0
    var pendingIntent: PendingIntent? = null
    var remoteViewsBig: RemoteViews? = null
    var remoteViewsMid: RemoteViews? = null
    var remoteViewsMini: RemoteViews? = null

}
