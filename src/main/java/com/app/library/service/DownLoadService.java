/*
 * Runs as an IntentService that queues a DownloadTask for the download_url extra into the
 * directory from FileUtils.getDownloadPath(), showing progress in an ongoing, minimum-priority
 * notification. onCreate sets up the notification channel and builder. The listener built in
 * onHandleIntent updates that builder and posts it, and its c method cancels the notification.
 * When c sees EndCause.COMPLETED, it passes the file to Utils.openAPK with the current activity.
 * onHandleIntent attaches the listener to the task and hands the task to OkDownload's dispatcher
 * inside a synchronized block.
 */
package com.app.library.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.library.BaseAppConfig;
import com.app.library.R;
import com.app.library.RunTimeData;
import com.app.library.util.FileUtils;
import com.app.library.util.Utils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DownLoadService extends IntentService {

    /**
     * Both are set in onCreate and read by the listener built in onHandleIntent, so onCreate must
     * run first, which the service lifecycle guarantees.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Overwritten by every handled intent.
     */
    public String downloadUrl;

    /**
     * The name is passed to IntentService, which uses it for its worker thread.
     */
    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // The channel id is read from BaseAppConfig.appSecret; the channel and the builder must
        // use the same id for notifications to appear on that channel.
        String CHANNEL_ID = BaseAppConfig.appSecret;

        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, Utils.getAppName(getApplicationContext()), importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        // The notification is ongoing and not auto-cancelled, so it stays until the listener's c
        // method cancels it; alerting only once keeps progress updates silent.
        notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS).setOngoing(true)
                .setOnlyAlertOnce(true).setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle("正在下载").setContentText("应用正在下载").setAutoCancel(false)
                .setSmallIcon(R.mipmap.icon_default_man_avatar);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A missing intent, or an empty or missing download_url extra, returns without creating
        // any task.
        if (intent == null){
            return;
        }
        downloadUrl = intent.getStringExtra("download_url");
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }

        final DownloadListener4WithSpeed listener = new DownloadListener4WithSpeed() {

            // Starts at 0 and is replaced by l; f uses it as the progress bar maximum.
            long totalLength = 0;
            @Override
            public void l(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Sets the bar to 0 of the new maximum without posting it; the next notify call
                // shows it.
                totalLength = info.e();
                notificationBuilder.setProgress((int) totalLength, 0, false);
            }

            @Override
            public void u(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                // Posts the builder's current state with task.b as the notification id, which
                // every later notify and the cancel in c reuse.
                notificationManager.notify(task.b, notificationBuilder.build());
            }

            @Override
            public void f(@NonNull DownloadTask task, long nowProgress, @NonNull SpeedCalculator taskSpeed) {
               int progress = totalLength > 0 ? (int)(nowProgress/ totalLength) : 0;
                // For example, totalLength 1000 and nowProgress 250 show a quarter-full bar under
                // the same id.
                notificationBuilder.setProgress((int)totalLength, (int)nowProgress, false);
                notificationManager.notify(task.b, notificationBuilder.build());
            }

            // a, r, e and p are empty; only l, u, f and c touch the notification.
            @Override
            public void a(@NonNull DownloadTask task) {

            }

            @Override
            public void r(@NonNull DownloadTask task, int blockIndex, long increaseBytes, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void e(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void p(@NonNull DownloadTask task, int blockIndex, int contentLength, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void c(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // Only a COMPLETED end fills the bar to 1 of 1 before the cancel below.
                if (cause == EndCause.COMPLETED) {
                    notificationBuilder.setProgress(1,1,false);
                    notificationManager.notify(task.b, notificationBuilder.build());
                }
                // Runs for every cause, so the notification is removed whether or not the task
                // completed.
                notificationManager.cancel(task.b);
                // The file goes to Utils.openAPK with the current activity only when the task
                // completed and task.m() is non-null.
                if (cause == EndCause.COMPLETED && task.m() != null) {
                    File file = task.m();
                    Utils.openAPK(RunTimeData.getInstance().currentActivity,file.getAbsolutePath());
                }
            }
        };

        // The target directory comes from FileUtils.getDownloadPath().
        File file = new File(FileUtils.getDownloadPath());
        Utils.getFileRealName(downloadUrl);
        DownloadTask.Builder builder = new DownloadTask.Builder(downloadUrl, file);
        // builder.d holds the name from Utils.getFileRealName and builder.c holds 30; both go to
        // the DownloadTask constructor below, along with builder.b and fixed literal arguments.
        builder.d = Utils.getFileRealName(downloadUrl);
        builder.c = 30;
        DownloadTask task = new DownloadTask(downloadUrl, builder.b, 0, 4096, 16384, 65536, 2000, true, builder.c, null,
                builder.d, true, false, null, null, null);
        // Assigned before the task reaches the dispatcher below.
        task.q = listener;

        // enqueue the task on the download dispatcher
        DownloadDispatcher dispatcher = OkDownload.a().a;
        // h is incremented before and decremented after the locked section, bracketing it.
        dispatcher.h.incrementAndGet();
        // Holding the dispatcher's lock makes the checks, the add and the sort a single step for
        // other code synchronized on the same dispatcher.
        synchronized (dispatcher) {
            Objects.toString(task);
            // a(task) is called only when both c(task) and d(task) return false; b is re-sorted
            // only if that call changed its size, for example from 2 to 3.
            if (!dispatcher.c(task) && !dispatcher.d(task)) {
                int size = dispatcher.b.size();
                dispatcher.a(task);
                if (size != dispatcher.b.size()) {
                    Collections.sort(dispatcher.b);
                }
            }
        }
        dispatcher.h.decrementAndGet();
    }
}
