/*
 * Posts a high-priority notification that opens MainActivity with a code and a type, plus a group
 * summary under the same group key. On Android O and later the channel is registered before every
 * post, because both builders name it by the channel_id string. Each call posts one child under a
 * time-derived id and, from Android N on, one summary under the fixed id 0. Newer summaries
 * therefore replace older ones, while children build up.
 */
package com.norbeto.app.lp.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norbeto.app.lp.MainActivity;
import com.norbeto.lpappmw.R;

public final class FirebaseNotifier {

    /**
     * The channel id and its display name both come from the channel_id string; registering an id
     * that already exists does not create a second channel.
     */
    private static final void createNotificationChannel(NotificationManager notificationManager, Context context) {
        String channelName = context.getResources().getString(R.string.channel_id);
        NotificationChannel notificationChannel = new NotificationChannel(context.getResources().getString(R.string.channel_id), channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Device to devie notification");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static final void sendNotification(NotificationManager notificationManager, String messageBody, Context applicationContext, String title, String code, String type) {
        // Keeps the low 28 bits of the current time in ms, so the int is never negative. Two calls
        // in the same millisecond get the same id, and the later post replaces the earlier one.
        int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, applicationContext);
        }
        Intent intent = new Intent(applicationContext, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top receives the intent through
        // onNewIntent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("train_code", code);
        intent.putExtra("type", type);
        // The request code is derived from the time like the id, so separate calls normally get
        // separate PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras when one matches.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, applicationContext.getResources().getString(R.string.channel_id));
        notificationBuilder.setSmallIcon(R.drawable.logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setGroup("Group1");
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        // Summary for Group1, with fixed title and text and an InboxStyle that has no lines added.
        NotificationCompat.Builder summaryNotificationBuilder = new NotificationCompat.Builder(applicationContext, applicationContext.getResources().getString(R.string.channel_id));
        summaryNotificationBuilder.setContentTitle("Permission Summery");
        summaryNotificationBuilder.setContentText("Two new messages");
        summaryNotificationBuilder.setSmallIcon(R.drawable.logo);
        summaryNotificationBuilder.setGroup("Group1");
        summaryNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        summaryNotificationBuilder.setStyle(new NotificationCompat.InboxStyle());
        summaryNotificationBuilder.setAutoCancel(true);
        summaryNotificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        summaryNotificationBuilder.setGroupSummary(true);
        // The child is posted before the summary; id 0 for the summary means only one summary
        // exists at a time.
        notificationManager.notify(notificationId, notificationBuilder.build());
        // Group summaries are posted only from Android N on, so older versions show just the
        // child.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.notify(0, summaryNotificationBuilder.build());
        }
    }

}
