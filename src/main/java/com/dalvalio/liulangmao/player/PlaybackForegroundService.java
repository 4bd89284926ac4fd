/*
 * Keeps background playback alive as an Android foreground service with an ongoing, silent,
 * low-priority notification. onCreate makes sure the notification channel exists on Android O and
 * later, and onStartCommand builds the notification on that same CHANNEL_ID and promotes the
 * service to the foreground. Clients can only start the service, not bind to it.
 */
package com.dalvalio.liulangmao.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dalvalio.liulangmao.R;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ByteArrayUtils;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.PlaybackServiceCompanion;
import unnamed.ForegroundServiceCompat;

/**
 * 🎧 后台播放前台服务
 */
public final class PlaybackForegroundService extends Service {

    private static final String TAG =
            ByteArrayUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Used only on the pre-Q path; startForeground needs a non-zero ID.
     */
    private static final int NOTIF_ID = 88101;
    private static final String CHANNEL_ID =
            ByteArrayUtils.decode(new byte[]{}, new byte[]{});

    public static final PlaybackServiceCompanion Companion = new PlaybackServiceCompanion();
    /**
     * This class never changes the counter; the getter returns the shared instance itself, so
     * callers see each other's updates.
     */
    private static final AtomicInteger activeCount = new AtomicInteger(0);

    public static AtomicInteger getActiveCount() {
        return activeCount;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Notification channels exist only from Android O, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mgr =
                    (NotificationManager) getSystemService(
                            ByteArrayUtils.decode(new byte[]{}, new byte[]{}));
            // The channel is created only once; later service starts reuse it, so the settings
            // below apply only on that first creation.
            if (mgr.getNotificationChannel(CHANNEL_ID) == null) {
                // 建通道
                NotificationChannelHelper.initialize();
                NotificationChannel ch = NotificationChannelHelper.create(
                        CHANNEL_ID,
                        ByteArrayUtils.decode(new byte[]{}, new byte[]{})
                );
                ch.setDescription(
                        ByteArrayUtils.decode(new byte[]{}, new byte[]{}));
                NotificationChannelHelper.configureBadge(ch);
                NotificationChannelHelper.configureLockscreen(ch);
                NotificationChannelHelper.configureSound(ch);
                NotificationChannelHelper.configureVibration(ch);
                mgr.createNotificationChannel(ch);
            }
        }

    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 构建常驻通知
        NotificationBuilder nb = new NotificationBuilder(this, CHANNEL_ID);
        // A notification without a small icon is not valid.
        nb.notification.icon = R.mipmap.ic_launcher;
        nb.contentTitle = NotificationBuilder.toCharSequence(getString(R.string.app_name));
        nb.contentText = NotificationBuilder.toCharSequence(
                ByteArrayUtils.decode(new byte[]{}, new byte[]{}));
        // Only affects versions before O; from O on, the channel's importance takes over.
        nb.priority = Notification.PRIORITY_LOW;
        nb.category = ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        // Ongoing means the user cannot swipe the notification away while playback runs.
        nb.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        nb.silent = true;
        nb.showWhen = false;

        Notification noti = nb.build();

        // 显式启动前台
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        // From Q on, the helper posts the notification without NOTIF_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceCompat.startForegroundCompat(this, noti);
        } else {
            startForeground(NOTIF_ID, noti);
        }

        // If the system kills the service, it is not recreated unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }

    /**
     * Returning null makes bindService attempts fail.
     */
    @Override public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onDestroy() {
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        super.onDestroy();
    }
}
