/*
 * Lets a logged-in user choose which display this device shows. Users without a login are sent to
 * LoginActivity. Otherwise the screen shows the customer name and fetches the display list off the
 * main thread. Tapping an entry stores its id, starts DisplayService in the foreground, and opens
 * MainActivity.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import dk.elvabex.pos.campsyssunmicustomerdisplay.LoginActivity
import dk.elvabex.pos.campsyssunmicustomerdisplay.MainActivity
import dk.elvabex.pos.campsyssunmicustomerdisplay.R
import dk.elvabex.pos.campsyssunmicustomerdisplay.network.DisplayApi
import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisplaySelectionActivity : AppCompatActivity() {

    /**
     * Set in onCreate before loadDisplays runs, which reads the base URL and token from it.
     */
    private lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_selection)

        settings = AppSettings(this)
        if (!settings.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            // Calling finish and then returning skips the rest of onCreate, so no list load is
            // attempted without a login.
            finish()
            return
        }

        findViewById<TextView>(R.id.txtCustomer).text = settings.customerName() ?: ""

        loadDisplays()
    }

    private fun loadDisplays() {
        // If either the base URL or the token is missing, the function returns early and the list
        // stays empty with no message.
        val baseUrl = settings.displayBaseUrl() ?: return
        val token = settings.token() ?: return

        // lifecycleScope cancels the request if the activity is destroyed. The fetch runs on IO,
        // and the list is filled back on the main thread.
        lifecycleScope.launch {
            try {
                val displays = withContext(Dispatchers.IO) {
                    DisplayApi().getDisplays(baseUrl, token)
                }
                val listView = findViewById<ListView>(R.id.listDisplays)
                // The labels keep the order of displays, so a clicked position indexes straight
                // into displays.
                val names = displays.map { it.posUser }
                listView.adapter = ArrayAdapter(
                    this@DisplaySelectionActivity,
                    android.R.layout.simple_list_item_1,
                    names,
                )
                listView.setOnItemClickListener { _, _, position, _ ->
                    val chosen = displays[position]
                    settings.saveDisplayId(chosen.id)

                    // Start the display service in the foreground
                    startForegroundService(Intent(this@DisplaySelectionActivity, DisplayService::class.java))

                    startActivity(Intent(this@DisplaySelectionActivity, MainActivity::class.java))
                    finish()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    this@DisplaySelectionActivity,
                    e.message ?: "Kunne ikke hente kundevisninger",
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }
}
