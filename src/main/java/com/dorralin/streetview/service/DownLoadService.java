/*
 * Downloads an APK in the background, shows its progress in a notification, and then passes the
 * finished file to Utils.openAPK. An intent with a "download_url" extra reaches onHandleIntent,
 * which gets a download folder from FileUtils and queues an OkDownload task whose listener drives
 * the notification. onCreate must build the NotificationManager and the shared builder before any
 * intent is handled, because every listener callback reads both through the static getters. There
 * is one builder per service, so each task's progress rewrites the same builder before it is
 * posted under that task's id.
 */
package com.dorralin.streetview.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dorralin.streetview.R;
import com.dorralin.streetview.RunTimeData;
import com.dorralin.streetview.base.BaseAppConfig;
import com.dorralin.streetview.util.FileUtils;
import com.dorralin.streetview.util.Utils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DownLoadService extends IntentService {

    private NotificationManager notificationManager;
    /**
     * Holds the URL from the most recent intent, and each handled intent overwrites it.
     */
    private String apkUrl = null;
    private NotificationCompat.Builder notifyBuilder;

    public DownLoadService() {
        super("DownLoadService");
    }

    /**
     * Lets a subclass name the worker thread, while the platform creates the service through the
     * no-argument constructor.
     */
    public DownLoadService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // This call must come after the line above, because initNotification calls
        // createNotificationChannel on notificationManager.
        initNotification();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        apkUrl = intent.getStringExtra("download_url");
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        // Returns as soon as the task is queued, while the transfer and the listener callbacks go
        // on in OkDownload's own threads.
        downloadApk(apkUrl);

    }

    private void downloadApk(String downloadUrl) {
        String downloadPath = FileUtils.getDownloadPath();
        // FileUtils returns null when no storage location has more than 50 MB free, and then
        // nothing is downloaded.
        if (downloadPath == null) {
            return;
        }
        File downFile = new File(downloadPath);

        // The URI names the parent directory, and the file name inside it comes from
        // Utils.getFileRealName on the URL.
        Uri apkUri = Uri.fromFile(downFile);
        String apkName = Utils.getFileRealName(downloadUrl);
        DownloadTask task = new DownloadTask.Builder(downloadUrl, apkUri).setFilename(apkName).build();
        DownloadListener4WithSpeed listener = new DownloadListener4WithSpeed() {
            // The total size is recorded by infoReady and used as the progress maximum by every
            // later progress call, and it stays 0 until infoReady runs.
            long totleLenth;

            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
                // Posts the ongoing notification under the task id, which happens once for each
                // block that connects and reposts the same notification.
                getNotificationManager(DownLoadService.this).notify(task.getId(), getNotifyBuilder(DownLoadService.this).build());
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totleLenth = info.getTotalLength();
                // Sets the bar to 0 of the total length before any bytes are counted, and the new
                // maximum appears at the next notify.
                getNotifyBuilder(DownLoadService.this).setProgress((int) totleLenth, 0, false);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }


            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                // For example, 3,000,000 of 12,000,000 bytes shows a bar that is one quarter full.
                getNotifyBuilder(DownLoadService.this).setProgress((int) totleLenth, (int) currentOffset, false);
                getNotificationManager(DownLoadService.this).notify(task.getId(), getNotifyBuilder(DownLoadService.this).build());
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // A completed task first shows a full bar of 1 of 1, and then the line below
                // removes the notification for every end cause, including errors and cancellation.
                if (cause == EndCause.COMPLETED) {
                    getNotifyBuilder(DownLoadService.this).setProgress(1, 1, false);
                    getNotificationManager(DownLoadService.this).notify(task.getId(), getNotifyBuilder(DownLoadService.this).build());
                }
                getNotificationManager(DownLoadService.this).cancel(task.getId());
                if (cause == EndCause.COMPLETED && task.getFile() != null) {
                    // Installation starts from the activity that RunTimeData reports as current,
                    // using the absolute path of the downloaded file.
                    Utils.openAPK(RunTimeData.getInstance().getCurrentActivity(), task.getFile().getAbsolutePath());
                }

            }
        };
        // queue the task unless it already completed or conflicts with a ready or running one
        task.enqueue(listener);
    }

    /**
     * Gives the anonymous listener access to the service's manager, which is set only once
     * onCreate has run.
     */
    public static NotificationManager getNotificationManager(DownLoadService downLoadService) {
        return downLoadService.notificationManager;
    }

    public static NotificationCompat.Builder getNotifyBuilder(DownLoadService downLoadService) {
        return downLoadService.notifyBuilder;
    }


    public void initNotification() {

        // The channel and the builder share this id, so the two must stay in step.
        String channelId = BaseAppConfig.dytSrcCode;
        // Channels exist only from Android 8.0, and older versions ignore the channel id given to
        // the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, Utils.getAppName(getApplicationContext()), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        notifyBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // Ongoing with auto-cancel off keeps the notification up until the listener cancels it,
        // and alert-once keeps each progress update from alerting again.
        notifyBuilder
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle("正在下载")
                .setContentText("应用正在下载")
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.icon_default_man_avatar);
    }
}
