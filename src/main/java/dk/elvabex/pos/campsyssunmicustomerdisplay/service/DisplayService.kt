/*
 * Runs as a foreground service that shows a CustomerPresentation on the first display in the
 * presentation category. onCreate creates the notification channel first, because the ongoing
 * notification passed to startForeground refers to that channel id, and then shows the
 * presentation. With no presentation display the service stops itself. The presentation field
 * holds the one live presentation, which onDestroy dismisses.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.IBinder

import androidx.core.app.NotificationCompat

import dk.elvabex.pos.campsyssunmicustomerdisplay.R
import dk.elvabex.pos.campsyssunmicustomerdisplay.display.CustomerPresentation

class DisplayService : Service() {
    private var presentation: CustomerPresentation? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Tentix kundevisning")
            .setContentText("Kundevisningen kører")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        showCustomerDisplay()
    }

    private fun showCustomerDisplay() {
        val displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
        // With no secondary display there is nothing to show, so the service ends instead of
        // running with an empty notification.
        if (displays.isEmpty()) {
            stopSelf()
            return
        }

        // Dismisses any earlier presentation before replacing it, so two never stay attached at
        // once.
        presentation?.dismiss()
        presentation = CustomerPresentation(this, displays.first()).apply {
            show()
        }
    }

    override fun onDestroy() {
        presentation?.dismiss()
        presentation = null
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Tentix kundevisning",
            NotificationManager.IMPORTANCE_LOW,
        )
        channel.description = "Viser Tentix på kundeskærmen"
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    companion object {
        private const val CHANNEL_ID = "customer_display"
        private const val NOTIFICATION_ID = 1001
    }
}
