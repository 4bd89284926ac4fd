/*
 * Robolectric test that builds the playback foreground service without starting it through the
 * system, calls its start command, and inspects the notification the shadow service recorded as
 * its last foreground one.
 */
package com.dalvalio.liulangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;

import com.dalvalio.liulangmao.player.PlaybackForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    @Test
    public void startPostsAnOngoingSilentNotificationInTheForeground() {
        PlaybackForegroundService service = Robolectric.buildService(PlaybackForegroundService.class).get();
        // Called with a null intent, flags 0 and start id 1, the service must return
        // START_NOT_STICKY, so the system does not recreate it after killing it.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("流浪猫", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // GROUP_ALERT_SUMMARY leaves only a group summary able to alert, which keeps this
        // notification silent.
        assertTrue(notification.getGroupAlertBehavior() == Notification.GROUP_ALERT_SUMMARY);
        // The foreground notification must use this fixed id.
        assertEquals(88101, shadowOf(service).getLastForegroundNotificationId());
    }
}
