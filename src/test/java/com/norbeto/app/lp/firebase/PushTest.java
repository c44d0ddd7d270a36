/*
 * Robolectric tests for the messaging service. A data message whose osType is Android posts a
 * notification whose tap intent leads through MainActivity to the transaction named in tranCode,
 * and any other osType posts nothing. A new token is sent to the server for the logged-in user,
 * and a failed topic task is handled without throwing. A fresh service is created before each
 * test; push delivers one message and returns every notification the shadow NotificationManager
 * holds.
 */
package com.norbeto.app.lp.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.SubscribeListener;
import com.norbeto.app.lp.UnsubscribeListener;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity;
import com.norbeto.lpappmw.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

/** Jobs 15 and 16: a push message raises a notification that opens the transaction; a new token reaches the server. */
public class PushTest extends AppTestBase {
    private MyFirebaseMessagingService service;

    @Before
    public void startService() {
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * Every message carries the same title, body and code; only osType varies between tests.
     */
    private List<Notification> push(String osType) {
        service.onMessageReceived(new RemoteMessage.Builder("laundry@fcm").addData("osType", osType)
                .addData("title", "New transaction").addData("body", "TRN25050002 is waiting")
                .addData("tranCode", "TRN25050002").addData("type", "1").build());
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushOpensTheTransaction() {
        loginAs("admin", "admin123");
        Notification message = null;
        // Group summaries are skipped and the loop keeps the last individual notification. A null
        // result would fail at the channel check.
        for (Notification n : push("Android")) {
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) message = n;
        }
        assertEquals(app.getString(R.string.channel_id), message.getChannelId());
        assertEquals("New transaction", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("TRN25050002 is waiting", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // tapping it: MainActivity, which opens the transaction by its code
        Intent tap = shadowOf(message.contentIntent).getSavedIntent();
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The user is still logged in, so MainActivity forwards straight to
        // TransactionShowActivity with a TransactionModel whose code matches the message.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(TransactionShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("TRN25050002", ((TransactionModel) show.getParcelableExtra("item")).getCode());
    }

    @Test
    public void aFailedTopicTaskIsNotFatal() {
        // as when the device is offline at login or logout
        Task<Void> failed = Tasks.forException(new IOException("offline"));
        // The test passes as long as neither listener throws on the failed task.
        SubscribeListener.INSTANCE.onComplete(failed);
        UnsubscribeListener.INSTANCE.onComplete(failed);
    }

    @Test
    public void onlyAndroidMessagesNotify() {
        assertTrue(push("iOS").isEmpty());
    }

    @Test
    public void newTokenReachesTheServer() {
        loginAs("admin", "admin123");
        service.onNewToken("device-token-42");
        // The token upload is asynchronous, so the test polls the server's user record until the
        // field appears.
        waitUntil(() -> server.user("admin").has("deviceToken"));
        assertEquals("device-token-42", server.user("admin").get("deviceToken").getAsString());
    }
}
