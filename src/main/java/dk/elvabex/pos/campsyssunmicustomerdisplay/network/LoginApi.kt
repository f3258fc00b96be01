/*
 * Sends the email and password as a URL-encoded form POST to the login endpoint and turns the JSON
 * reply into a LoginResult. Non-2xx statuses and thrown exceptions, including network errors and
 * unparsable bodies, come back as a LoginResult with success false and a message rather than
 * propagating. The call does blocking network I/O on the calling thread, with a 10 second connect
 * and 15 second read limit.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONObject

class LoginApi {
    data class LoginResult(
        val success: Boolean,
        val message: String = "",
        val token: String = "",
        val customerName: String = "",
        val customerUrl: String = "",
    )

    fun login(email: String, password: String): LoginResult {
        return try {
            // The JVM property login.url points the login at another server, such as the stand-in.
            val address = System.getProperty("login.url") ?: "https://login.pos.example/api/login.php"
            val connection = URL(address).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 10000
                connection.readTimeout = 15000
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

                val body = "email=" + URLEncoder.encode(email, "UTF-8") +
                    "&password=" + URLEncoder.encode(password, "UTF-8")

                OutputStreamWriter(connection.outputStream).use { writer ->
                    writer.write(body)
                    writer.flush()
                }

                // For an error status the body comes from errorStream, which may be null, so the
                // read below uses safe calls and falls back to an empty string.
                val stream = if (connection.responseCode in 200..299) {
                    connection.inputStream
                } else {
                    connection.errorStream
                }
                val response = stream?.bufferedReader()?.use { it.readText() }.orEmpty()

                // The error body read above is discarded; the message only carries the status
                // code.
                if (connection.responseCode !in 200..299) {
                    return LoginResult(false, "Serveren svarede HTTP ${connection.responseCode}")
                }

                // A body that is not a JSON object throws here and is turned into a failed result
                // by the catch below.
                val json = JSONObject(response)
                // optBoolean gives false and optString gives an empty string for missing keys, so
                // a reply without "ok" counts as a failed login.
                LoginResult(
                    success = json.optBoolean("ok"),
                    message = json.optString("message"),
                    token = json.optString("token"),
                    customerName = json.optString("customer_name"),
                    customerUrl = json.optString("customer_url"),
                )
            } finally {
                // Runs on every exit from the inner try, including the early return for a non-2xx
                // status.
                connection.disconnect()
            }
        } catch (exception: Exception) {
            LoginResult(false, exception.message ?: "Ukendt fejl")
        }
    }
}
