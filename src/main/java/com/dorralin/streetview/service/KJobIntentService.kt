/*
 * Handles an app-update request on the IntentService worker thread. onCreate gets the notification
 * manager and builds a progress notification. onHandleIntent reads an AppVersionVO from an
 * ACTION_UPDATE_APP intent and hands it to downloadApp, which empties a download folder in the
 * external cache and starts the download in a coroutine. The download listener updates or cancels
 * notification id 11 and opens the finished APK. The manager and builder are shared between setup
 * and those callbacks, so initNotification must run after the manager is assigned.
 */
package com.dorralin.streetview.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.dorralin.streetview.R
import com.dorralin.streetview.RunTimeData
import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.util.Utils
import com.dorralin.streetview.version.AppDownloadUtil
import com.dorralin.streetview.version.AppVersionVO
import com.dorralin.streetview.version.DownloadListener
import com.dorralin.streetview.version.IDownloadBuilder

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KJobIntentService : IntentService {

    /**
     * Assigned in onCreate; until then the listener's safe calls do nothing.
     */
    var notificationManager: NotificationManager? = null
    var notifyBuilder: NotificationCompat.Builder? = null

    /**
     * Holds the payload of the most recent update intent.
     */
    private var appVersionVO: AppVersionVO? = null

    constructor(name: String?) : super(name)
    /**
     * The system needs a no-argument constructor to create a service declared in the manifest; the
     * worker thread is named jobService.
     */
    constructor() : super("jobService")

    private fun downloadApp(vo: AppVersionVO) {
        val extCacheDir = BaseAppConfig.getContext().externalCacheDir
        val path = "${extCacheDir?.path}/download/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Clear out previously downloaded packages
        file.listFiles()?.forEach { it.delete() }
        // onHandleIntent returns as soon as the coroutine is launched, before the download
        // finishes.
        GlobalScope.launch {
            AppDownloadUtil.downloadFile(url = vo.apkUrl, build = object : IDownloadBuilder {
                override fun fileName(): String {
                    // Joins the package name and version, for example packageName_2.1.0.apk.
                    return "${packageName}_${vo.versionName}.apk"
                }

                override fun foldPath(): String {
                    return file.absolutePath
                }

            }, downLoadListener = object : DownloadListener {
                override fun fail(msg: String) {
                    // setProgress(0, 0, false) hides the bar, and the notification becomes
                    // dismissable and shows the failure message.
                    notifyBuilder?.setOngoing(false)?.setAutoCancel(true)?.setProgress(0, 0, false)?.setContentText(msg)
                    notificationManager?.notify(11, notifyBuilder?.build())
                }

                override fun progress(progress: Float) {
                    // progress is a fraction from 0 to 1: shown in percent
                    notifyBuilder?.setProgress(100, (progress * 100).toInt(), false)
                    notificationManager?.notify(11, notifyBuilder?.build())
                }

                override fun success(absolutionFilePath: String) {
                    notificationManager?.cancel(11)
                    Utils.openAPK(RunTimeData.getInstance().currentActivity, absolutionFilePath)
                }
            })
        }
    }

    fun initNotification() {
        val channelId = BaseAppConfig.dytSrcCode
        // Notification channels exist only from API 26; on older versions the builder ignores
        // channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                Utils.getAppName(applicationContext),
                NotificationManager.IMPORTANCE_MAX
            )
            notificationManager?.createNotificationChannel(channel)
        }
        notifyBuilder = NotificationCompat.Builder(applicationContext, channelId).apply {
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            setOngoing(true)
            // Without this, each progress notify call would alert the user again.
            setOnlyAlertOnce(true)
            priority = NotificationCompat.PRIORITY_MIN
            setContentTitle("正在下载")
            setContentText("应用正在下载")
            setAutoCancel(false)
            setSmallIcon(R.mipmap.icon_default_man_avatar)
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initNotification, which creates the channel through this manager.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        initNotification()
    }

    override fun onHandleIntent(intent: Intent?) {
        // Null intents and other actions are ignored, and an extra that is not an AppVersionVO
        // becomes null through as?, so nothing is downloaded.
        if (intent != null && ACTION_UPDATE_APP == intent.action) {
            appVersionVO = intent.getSerializableExtra(PARCEL_UPDATE_DATA) as? AppVersionVO
            appVersionVO?.let {
                downloadApp(it)
            }
        }
    }

    companion object {
        const val ACTION_UPDATE_APP = "update.app"
        const val PARCEL_UPDATE_DATA = "parcel.update.data"
    }
}
