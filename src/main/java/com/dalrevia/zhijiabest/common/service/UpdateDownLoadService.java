/*
 * Runs a self-update download as an Android service. Creating the service clears earlier Aria
 * tasks, registers for events, builds a progress notification and starts fetching
 * CommonContants.DOWNLOAD_URL into an APK in the external cache. Aria then reports through the
 * listener proxy: running updates the percentage, complete checks that the APK is signed like this
 * app before opening the installer, and a failure or bad signature clears the notification and
 * stops the service. Every update uses notification ID 0.
 */
package com.dalrevia.zhijiabest.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateDownLoadService extends Service {
    private Notification.Builder notification;
    private NotificationManager notificationManager;
    private File file;
    private File fileDir;
    private boolean isDownLoad = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Drops tasks left from earlier runs before this service registers for their callbacks.
        Aria.download(this).removeAllTask(true);
        Aria.download(this).register();
        isDownLoad = true;
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 8.0 and later the channel must exist before a notification can use its ID
        // "1"; older versions turn vibration off through the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1",
                    "download", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(getResources().getColor(R.color.c03));
            channel.setShowBadge(true);
            //震动为false
            channel.enableVibration(false);

            channel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(channel);

            notification = new Notification.Builder(this, "1")
                    .setSmallIcon(R.drawable.ic_launcher_app)
                    .setContentTitle("至家优选")
                    .setContentText("正在下载...")
                    .setProgress(100, 0, false);
        } else {

            notification = new Notification.Builder(this).setVibrate(new long[]{0})
                    .setSmallIcon(R.drawable.ic_launcher_app)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText("正在下载...")
                    .setProgress(100, 0, false);
        }
        // The APK goes in an update folder under the app's external cache, and
        // FileProvider.getUriForFile later throws unless the provider is configured to serve this
        // path.
        File cacheFile = getExternalCacheDir();
        fileDir = new File(cacheFile, "update");

        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        // The fixed file name means every run targets the same path; createNewFile leaves an
        // existing file in place, and an IOException is only printed.
        file = new File(fileDir, "zhijia-update.apk");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.setWritable(true);
        Log.i("downloadfile", "downLoadComplete: ---------" + file.getAbsolutePath());
        // The download starts from onCreate, which the system runs once per service instance, so
        // later startService calls do not start a second download while this one is alive.
        Aria.download(this)
                .load(CommonContants.DOWNLOAD_URL)
                .setFilePath(file.getAbsolutePath())
                .resetState()
                .create();
        ToastUtil.showToast(this, "正在后台下载");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets the GrowingIO agent see the start command and returns the platform default
        // unchanged.
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called through the proxy on each progress tick. For example, a fileSize of 2,000,000 with
     * 500,000 downloaded gives 50,000,000 / 2,000,000 = 50, and an unknown size of 0 shows 0
     * instead of dividing by zero. Multiplying before dividing keeps whole-percent precision.
     */
    public void downLoadRunning(DownloadTask task) {
        Logger.showLog("downLoadRunning", "downLoadRunning: " + task.getState());
        //获取文件大小
        long fileSize = task.getFileSize();
        //获到当前的下载大小
        long downloaded = task.getCurrentProgress();
        //获取百分比
        long percent = fileSize > 0 ? (downloaded * 100) / fileSize : 0;
        notification.setProgress(100, (int) percent, false);
        Notification builtNotification = notification.build();
        // Reusing ID 0 replaces the same notification instead of stacking new ones.
        notificationManager.notify(0, builtNotification);
        VdsAgent.onNotify(notificationManager, 0, builtNotification);
    }

    /**
     * On success the installer is both started directly and attached to the notification, so the
     * user can come back to it with a tap.
     */
    public void downLoadComplete(DownloadTask downloadEntity) {
        Log.i("downloadfile", "downLoadComplete: ---------" + file);
        // The APK is checked before anything offers to install it; a mismatch is handled like a
        // failed download, and the file is deleted.
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            ToastUtil.showToast(this, "下载失败");
            notificationManager.cancel(0);
            Aria.download(this).destroy();
            stopSelf();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.dalrevia.zhijiabest.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        VdsAgent.onPendingIntentGetActivityShortBefore(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        VdsAgent.onPendingIntentGetActivityShortAfter(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT, contentIntent);
        notification.setProgress(100, 100, false);
        notification.setContentText("点击安装");
        notification.setContentIntent(contentIntent);
        Notification builtNotification = notification.build();
        notificationManager.notify(0, builtNotification);
        VdsAgent.onNotify(notificationManager, 0, builtNotification);
        // The service stops right after launching the installer, while the notification stays with
        // its tap action.
        startActivity(intent);
        Aria.download(this).destroy();
        stopSelf();
    }

    /**
     * A failure shows a toast, takes the progress notification away, then the service stops.
     */
    public void onTaskFail(DownloadTask task) {
        ToastUtil.showToast(this, "下载失败");
        notificationManager.cancel(0);
        Aria.download(this).destroy();
        stopSelf();
    }

    /**
     * Accepts the APK only if it parses, declares this app's package name and carries exactly the
     * same set of signatures as the installed app. Comparing HashSets ignores order, and missing
     * data or a NameNotFoundException gives false. For example, one matching signer on each side
     * gives true, while an extra or different signer gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only a toast is shown; the notification and the service stay.
     */
    void taskStop(DownloadTask task) {
        ToastUtil.showToast(this, "下载停止");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.showLog("serviceDestory ", "serviceDestory", Log.INFO);
        // Undoes the register call from onCreate so Aria no longer holds this service for
        // callbacks.
        Aria.download(this).unRegister();
    }
}
