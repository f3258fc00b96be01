/*
 * Fetches the current customer-display state for one display id from the server and maps it into a
 * CurrentDisplayState, or returns null when the server reports that nothing has changed since the
 * supplied version. A GET request carries the bearer token, and the body is read from either the
 * normal or the error stream. A 401 becomes a SecurityException, while other non-2xx codes and
 * success=false become plain exceptions. The connection is disconnected in finally, whatever the
 * outcome.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

class CurrentApi {

    fun getCurrent(baseUrl: String, token: String, displayId: Int, version: String?): CurrentDisplayState? {
        // A null or blank version omits the parameter, so the server sends full state. Otherwise
        // the value is URL-encoded, so "a b" becomes "&version=a+b".
        val encodedVersion = if (version.isNullOrBlank()) "" else "&version=" + URLEncoder.encode(version, "UTF-8")
        val url = baseUrl + "api/current.php?display_id=" + displayId + encodedVersion
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Accept", "application/json")
            connection.connectTimeout = 10000
            connection.readTimeout = 15000

            val code = connection.responseCode
            // The body is read before the status checks so that error text can go into the
            // exception message. A missing error stream yields "".
            val text = readAll(if (code in 200..299) connection.inputStream else connection.errorStream)

            // 401 is tested before the general non-2xx check so callers can tell an expired login
            // apart from other failures.
            if (code == 401) throw SecurityException("Login er udløbet")
            if (code !in 200..299) throw Exception("HTTP $code: $text")

            // Non-JSON text makes JSONObject throw a JSONException.
            val json = JSONObject(text)
            if (!json.optBoolean("success", false)) {
                throw Exception(json.optString("error", "Ukendt serverfejl"))
            }
            // Nothing changed since the given version
            if (!json.optBoolean("changed", true)) {
                return null
            }

            val linesJson = json.optJSONArray("lines")
            val lines = ArrayList<DisplayLine>()
            if (linesJson != null) {
                for (i in 0 until linesJson.length()) {
                    // getJSONObject throws if an element is not an object. optDouble gives NaN and
                    // optString gives "" for missing keys.
                    val item = linesJson.getJSONObject(i)
                    lines.add(
                        DisplayLine(
                            quantity = item.optDouble("quantity"),
                            text = item.optString("text"),
                            lineTotal = item.optDouble("line_total")
                        )
                    )
                }
            }

            val paymentsJson = json.optJSONArray("payments")
            val payments = ArrayList<DisplayPayment>()
            if (paymentsJson != null) {
                for (i in 0 until paymentsJson.length()) {
                    val item = paymentsJson.getJSONObject(i)
                    payments.add(DisplayPayment(item.optString("type"), item.optDouble("amount")))
                }
            }

            // A missing screen defaults to "idle" and a missing currency to "DKK". Other missing
            // strings become "" and missing numbers NaN.
            return CurrentDisplayState(
                version = json.optString("version"),
                screen = json.optString("screen", "idle"),
                displayName = json.optString("display_name"),
                currency = json.optString("currency", "DKK"),
                lines = lines,
                payments = payments,
                subtotal = json.optDouble("subtotal"),
                total = json.optDouble("total"),
                mobilepayQr = json.optString("mobilepay_qr"),
                receiptQr = json.optString("receipt_qr"),
                totalEur = json.optDouble("totalEur"),
                adminPin = json.optString("admin_pin")
            )
        } finally {
            connection.disconnect()
        }
    }

    /**
     * A null stream yields "", and use closes the reader after reading.
     */
    private fun readAll(stream: java.io.InputStream?): String {
        if (stream == null) return ""
        return stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
