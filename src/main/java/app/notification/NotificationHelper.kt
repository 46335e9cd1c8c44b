/*
 * Posts and cancels an ongoing notification built from custom layouts. The expanded layout has
 * five shortcut areas, and each one opens MainActivity; four of them pass a different
 * "fromStickyMessenger" extra. On API 26 and above it first registers the "main" channel and also
 * sets a collapsed layout. Callers must pass the same notificationId to cancelNotification that
 * they passed to showNotification to remove the notification.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.calvetec.messengerpro.ui.home.MainActivity
import messenger.allinonemessenger.messengerprolite.R

object NotificationHelper {

    /**
     * Every PendingIntent here uses these flags; FLAG_UPDATE_CURRENT makes a repeat call refresh
     * the extras of an existing PendingIntent with the same request code instead of keeping the
     * old ones.
     */
    val pendingIntentFlags =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

    fun showNotification(context: Context, notificationId: Int) {

        val chatMaskIntent = Intent(context, MainActivity::class.java)
        chatMaskIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        chatMaskIntent.putExtra("fromStickyMessenger", "ChatHeadService")
        // Each shortcut uses its own request code (579 to 583, and 0 for the content intent),
        // because PendingIntents whose intents differ only in extras would otherwise be treated as
        // one and share a single extra.
        val piChatMask = PendingIntent.getActivity(context, 579, chatMaskIntent, pendingIntentFlags)

        val feedIntent = Intent(context, MainActivity::class.java)
        feedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        feedIntent.putExtra("fromStickyMessenger", "fbWebviewApps")
        val piFeed = PendingIntent.getActivity(context, 580, feedIntent, pendingIntentFlags)

        val randomChatIntent = Intent(context, MainActivity::class.java)
        randomChatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        randomChatIntent.putExtra("fromStickyMessenger", "MatchingActivity")
        val piRandomChat = PendingIntent.getActivity(context, 581, randomChatIntent, pendingIntentFlags)

        val gamesIntent = Intent(context, MainActivity::class.java)
        gamesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        gamesIntent.putExtra("fromStickyMessenger", "GamesWebView")
        val piGames = PendingIntent.getActivity(context, 582, gamesIntent, pendingIntentFlags)

        val homeIntent = Intent(context, MainActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // No extra is set here, so MainActivity receives this intent without a
        // "fromStickyMessenger" value.
        val piHome = PendingIntent.getActivity(context, 583, homeIntent, pendingIntentFlags)

        val expanded = RemoteViews(context.packageName, R.layout.layout_notification)
        expanded.setTextViewText(R.id.text, context.getString(R.string.app_name))
        expanded.setTextViewText(R.id.feedTv, "Feed")
        expanded.setTextViewText(R.id.msgTv, "Random chat")
        expanded.setTextViewText(R.id.frndTv, "Games")
        expanded.setTextViewText(R.id.cMaskTv, "Chat Mask")
        expanded.setTextViewText(R.id.searchTv, "Home")
        expanded.setImageViewResource(R.id.app_icon, R.drawable.icon_large)
        // Calls ImageView.setColorFilter through RemoteViews by method name to tint the feed icon.
        expanded.setInt(R.id.ivFeed, "setColorFilter", Color.parseColor("#0d81f5"))

        // The layout ids do not match their targets by name: msgLayout opens random chat,
        // friendsLayout opens games, and searchLayout opens home.
        expanded.setOnClickPendingIntent(R.id.msgLayout, piRandomChat)
        expanded.setOnClickPendingIntent(R.id.chatMaskLayout, piChatMask)
        expanded.setOnClickPendingIntent(R.id.feedLayout, piFeed)
        expanded.setOnClickPendingIntent(R.id.friendsLayout, piGames)
        expanded.setOnClickPendingIntent(R.id.searchLayout, piHome)

        // Collapsed view
        val collapsed = RemoteViews(context.packageName, R.layout.layout_notification_c)
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only the explicit yes and no modes set a text color; any other mode keeps the layout's
        // own color.
        when (uiModeManager.nightMode) {
            UiModeManager.MODE_NIGHT_YES -> {
                collapsed.setTextColor(R.id.textSmall, Color.WHITE)
            }
            UiModeManager.MODE_NIGHT_NO -> {
                collapsed.setTextColor(R.id.textSmall, Color.BLACK)
            }
        }

        // Build the notification as an ongoing notification so it cannot be dismissed by the user
        val builder: NotificationCompat.Builder
        // Channels exist only from API 26; creating "main" again on each call keeps a single
        // channel with that id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "main"
            val name: CharSequence = "Easy Access"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(id, name, importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            // Only this branch uses the collapsed view; the older branch shows the expanded layout
            // alone through setContent.
            builder = NotificationCompat.Builder(context, id)
                .setCustomBigContentView(expanded)
                .setCustomContentView(collapsed)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.mipmap.ic_launcher)
            val contentIntent = Intent(context, MainActivity::class.java)
            contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val contentPendingIntent =
                PendingIntent.getActivity(context, 0, contentIntent, pendingIntentFlags)
            builder.setContentIntent(contentPendingIntent)
            // Ongoing keeps the user from swiping the notification away, so it stays until
            // cancelNotification removes it.
            builder.setOngoing(true)
            notificationManager.notify(notificationId, builder.build())
        } else {
            // Builder without a channel id, for versions that have no channels.
            builder = NotificationCompat.Builder(context)
                .setContent(expanded)
                .setSmallIcon(R.mipmap.ic_launcher)
            val contentIntent = Intent(context, MainActivity::class.java)
            contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val contentPendingIntent =
                PendingIntent.getActivity(context, 0, contentIntent, pendingIntentFlags)
            builder.setContentIntent(contentPendingIntent)
            builder.setOngoing(true)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, builder.build())
        }

    }

    /**
     * Removes the notification posted under this id; an id with no notification has no effect.
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
