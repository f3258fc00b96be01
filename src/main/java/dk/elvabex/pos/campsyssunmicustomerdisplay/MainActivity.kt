package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings
import dk.elvabex.pos.campsyssunmicustomerdisplay.ui.DisplaySelectionActivity

/**
 * MainActivity is the launcher activity for the app.  It acts as a router
 * deciding which screen should be shown on startup.  If the user has not
 * signed in, it shows the login screen.  If no display is selected yet,
 * it shows the display selection screen.  Otherwise it starts the
 * foreground service and finishes itself.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = AppSettings(this)
        // Order matters: login is checked first, so display selection is never shown to a
        // signed-out user.
        val intent: Intent = when {
            !settings.isLoggedIn() -> Intent(this, LoginActivity::class.java)
            !settings.hasSelectedDisplay() -> Intent(this, DisplaySelectionActivity::class.java)
            else -> {
                // Start foreground service and close
                startForegroundService(Intent(this, DisplayService::class.java))
                finish()
                // return skips the startActivity below, since no screen is shown in this branch.
                return
            }
        }
        startActivity(intent)
        // The router finishes in every branch, so it never stays in the back stack.
        finish()
    }
}
