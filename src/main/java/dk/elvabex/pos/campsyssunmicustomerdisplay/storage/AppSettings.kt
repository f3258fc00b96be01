/*
 * Keeps the login token, customer name, derived display base URL and chosen display id in
 * app-private SharedPreferences. saveLogin derives the base URL before writing anything,
 * isLoggedIn needs both the token and the base URL to be non-blank, clearDisplay drops only the
 * display id, and clear wipes every key.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.storage

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

class AppSettings(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("elvabex_customer_display", Context.MODE_PRIVATE)

    fun saveLogin(token: String, customerName: String, loginCustomerUrl: String) {
        // An invalid customer URL throws here before the edit starts, so the stored token, name
        // and URL stay as they were.
        val displayBaseUrl = buildDisplayBaseUrl(loginCustomerUrl)
        preferences.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_CUSTOMER_NAME, customerName)
            .putString(KEY_DISPLAY_BASE_URL, displayBaseUrl)
            .apply()
    }

    fun saveDisplayId(displayId: Int) {
        preferences.edit().putInt(KEY_DISPLAY_ID, displayId).apply()
    }

    fun token(): String? = preferences.getString(KEY_TOKEN, null)

    fun customerName(): String? = preferences.getString(KEY_CUSTOMER_NAME, null)

    fun displayBaseUrl(): String? = preferences.getString(KEY_DISPLAY_BASE_URL, null)

    fun displayId(): Int? =
        if (preferences.contains(KEY_DISPLAY_ID)) {
            // A stored id of 0 or below reads as null, so hasSelectedDisplay reports no selection.
            preferences.getInt(KEY_DISPLAY_ID, 0).takeIf { it > 0 }
        } else {
            null
        }

    fun isLoggedIn(): Boolean = !token().isNullOrBlank() && !displayBaseUrl().isNullOrBlank()

    fun hasSelectedDisplay(): Boolean = displayId() != null

    fun clearDisplay() {
        preferences.edit().remove(KEY_DISPLAY_ID).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    // Keeps only scheme and authority of the customer URL and appends the display path.
    private fun buildDisplayBaseUrl(loginCustomerUrl: String): String {
        val uri = Uri.parse(loginCustomerUrl)
        val scheme = uri.scheme ?: "https"
        val host = uri.authority ?: throw IllegalArgumentException("Kundens URL er ugyldig")
        return "$scheme://$host/display/"
    }

    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_CUSTOMER_NAME = "customer_name"
        private const val KEY_DISPLAY_BASE_URL = "display_base_url"
        private const val KEY_DISPLAY_ID = "display_id"
    }
}
