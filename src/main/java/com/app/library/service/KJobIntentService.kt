/*
 * Downloads an app update APK when the service receives an intent with the "update.app" action,
 * and shows download progress in a low-priority ongoing notification. onCreate sets up the
 * notification channel and one shared notification builder before any intent is handled.
 * onHandleIntent reads the AppVersionVO extra and clears the download folder. It then starts a
 * coroutine that calls AppDownloadUtil.downloadFile on the main dispatcher, passing a builder that
 * supplies the target path and file name and a listener that reports back. The listener updates
 * notification 11 as the download progresses, removes it on success or failure, and on success
 * opens the APK from the current activity.
 */
package com.app.library.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.library.BaseAppConfig
import com.app.library.R
import com.app.library.RunTimeData
import com.app.library.util.Utils
import com.app.library.version.AppDownloadUtil
import com.app.library.version.AppVersionVO
import com.app.library.version.DownloadListener
import com.app.library.version.IDownloadBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KJobIntentService : IntentService("jobService") {
    var notificationBuilder: NotificationCompat.Builder? = null
    var notificationManager: NotificationManager? = null
    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val id = BaseAppConfig.dytSrcCode
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, Utils.getAppName(applicationContext), NotificationManager.IMPORTANCE_MIN)
            notificationManager?.createNotificationChannel(channel)
        }
        // The same builder is reused for every progress update, so each notify call changes only
        // the progress bar and keeps the title and text.
        notificationBuilder = NotificationCompat.Builder(applicationContext, id)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentTitle("正在下载")
            .setContentText("应用正在下载")
            .setAutoCancel(false)
            .setSmallIcon(R.mipmap.icon_default_man_avatar)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        if ("update.app" == intent.action) {
            val data = intent.getParcelableExtra<AppVersionVO>("parcel.update.data")
            // An intent without the parcel is dropped, and nothing is downloaded.
            if (data == null) return
            val dir = BaseAppConfig.getContext()
            val externalPath = dir.externalCacheDir?.path + "/download/"
            val file = File(externalPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            // Deletes the entries directly inside the folder so old APKs do not pile up; listFiles
            // returns null when the path is not a directory, which skips this step.
            file.listFiles()?.forEach { it.delete() }
            // The download runs in a coroutine that is not tied to the service, so onHandleIntent
            // returns as soon as the coroutine is launched.
            GlobalScope.launch {
                val builder = object : IDownloadBuilder {
                    override val filePath: String
                        get() = file.absolutePath

                    // For example, package com.x with versionName 1.2 produces com.x_1.2.apk.
                    override val fileName: String
                        get() = "${packageName}_${data.versionName}.apk"
                }
                val listener = object : DownloadListener {
                    override fun onDownloadSuccess(path: String) {
                        // Uses the same id 11 as the progress notify calls, so this removes that
                        // progress notification.
                        notificationManager?.cancel(11)
                        Utils.openAPK(RunTimeData.instance.currentActivity, path)
                    }

                    override fun onDownloadProgress(progress: Float) {
                        notificationBuilder?.apply {
                            // The progress is scaled to a maximum of 100; for example, 0.457
                            // becomes 45.
                            setProgress(100, (progress * 100).toInt(), false)
                        }
                        notificationManager?.notify(11, notificationBuilder?.build())
                    }

                    override fun onDownloadFailed(error: String) {
                        notificationManager?.cancel(11)
                    }
                }
                withContext(Dispatchers.Main) {
                    AppDownloadUtil.downloadFile(data.apkUrl, builder, listener)
                }
            }
        }
    }

    companion object
}
