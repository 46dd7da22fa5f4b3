/*
 * Downloads an app update package in the background as soon as the service is created, shows its
 * progress in a notification and opens the package installer when it finishes. onCreate registers
 * the service with Aria, prepares the notification and the target file, then starts the download.
 * Aria then calls the annotated running, complete, fail and stop handlers, which share the file,
 * builder and manager set in onCreate. The complete, fail and network-error paths destroy the Aria
 * receiver and stop the service, and onDestroy unregisters it.
 */
package com.dalrevia.zhijiabest.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.util.Logger;
import com.dalrevia.zhijiabest.util.ToastUtil;

import java.io.File;
import java.io.IOException;

public class UpdateDownLoadService extends Service {
    private File fileDir;
    private File file;
    private Notification.Builder notification;
    private NotificationManager notificationManager;
    private boolean isDownLoad = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Drops any earlier tasks before this service registers as the receiver of Aria's events.
        Aria.download(this).removeAllTask(true);
        Aria.download(this).register();
        isDownLoad = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);//通知栏管理
        // From Android 8.0 a notification must name an existing channel, so channel "1" is created
        // before the builder is bound to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 使用通知渠道
            NotificationChannel channel = new NotificationChannel("1", "download", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);   //闪光
            channel.setLightColor(getResources().getColor(R.color.c03));
            channel.setShowBadge(true);
            channel.setVibrationPattern(new long[]{0});
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this, "1");
            notification.setSmallIcon(R.drawable.ic_launcher_app)
                    .setContentTitle("至家优选")
                    .setContentText("正在下载...")
                    .setProgress(100, 0, false);
        } else {
            notification = new Notification.Builder(this).setVibrate(new long[]{0}).
                    setSmallIcon(R.drawable.ic_launcher_app)
                    .setContentTitle("至家优选")
                    .setContentText("正在下载...")
                    .setProgress(100, 0, false);
        }

        // The package goes to an update folder in the app's external cache. If createNewFile
        // fails, the error is only printed and the download still starts with the same path.
        fileDir = new File(this.getExternalCacheDir(), "update");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        file = new File(fileDir, "zhijia-update.apk");
        try {
            // 创建文件
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.setWritable(true);//可写
        Log.i("downloadfile", "downLoadComplete: ---------" + file.getAbsolutePath());
        // The download starts here, so starting the service is enough to begin it; onStartCommand
        // only defers to the superclass.
        Aria
                .download(this)
                .load(CommonContants.DOWNLOAD_URL)
                .setFilePath(file.getAbsolutePath())
                .resetState() // 如果希望重新下载
                .start();
        ToastUtil.showToast(UpdateDownLoadService.this, "正在后台下载");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Download.onTaskRunning
    public void downLoadRunning(DownloadTask task) {
        Log.d("devtag", "downLoadRunning: " + task.getState());
        // A state of 0 while running is handled as a network error: notifications are cleared, the
        // task is stopped and cancelled, the receiver is destroyed and the service stops, and the
        // return skips the progress update.
        if (task.getState() == 0) {
            ToastUtil.showToast(UpdateDownLoadService.this, "网络错误，请稍后再试");
            notificationManager.notify(0, notification.build());
            notificationManager.cancelAll();
            Aria.download(this).load(CommonContants.DOWNLOAD_URL).stop();//停止下载
            Aria.download(this).load(CommonContants.DOWNLOAD_URL).cancel();//取消下载
            Aria.download(this).destroy();
            stopSelf();
            return;
        }
        // The percentage multiplies before dividing so it is not truncated to 0; for example,
        // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. A size of 0 or less
        // shows 0.
        long size = task.getFileSize();
        long currentProgress = task.getCurrentProgress();
        // 文件大小未知时进度按 0 显示
        int alreadyP = size > 0 ? (int) (currentProgress * 100 / size) : 0;
        notification.setProgress(100, alreadyP, false);
        // Each handler notifies with id 0, so every notify replaces the same entry.
        notificationManager.notify(0, notification.build());
    }

    @Download.onTaskComplete
    public void downLoadComplete(DownloadTask task) {
        Log.i("downloadfile", "downLoadComplete: ---------" + file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //兼容7.0安装
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(UpdateDownLoadService.this, "com.dalrevia.zhijiabest.provider", file);
            //设置uri的操作权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Tapping the finished notification opens the installer with the same intent.
        PendingIntent contentIntent = PendingIntent.getActivity(UpdateDownLoadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setProgress(100, 100, false);
        notification.setContentText("点击安装");
        notification.setContentIntent(contentIntent);
        notificationManager.notify(0, notification.build());
        // 下载完成后开起安装
        startActivity(intent);
        Aria.download(this).destroy();
        stopSelf();
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        // cancelAll removes every notification this app has posted, including the progress entry.
        ToastUtil.showToast(UpdateDownLoadService.this, "下载失败");
        notificationManager.cancelAll();
        Aria.download(this).destroy();
        stopSelf();
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        ToastUtil.showToast(UpdateDownLoadService.this, "下载停止");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.showLog("serviceDestory ", "serviceDestory", Log.INFO);
        // Unregistering stops Aria from calling the handlers of a destroyed service.
        Aria.download(this).unRegister();
    }

}
