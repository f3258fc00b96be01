/*
 * Fetches the displays visible to a token from api/displays.php and turns each JSON entry into a
 * DisplayInfo with a readable label. A non-200 status or success=false throws an exception that
 * carries the server's text. The connection is disconnected in finally.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class DisplayApi {

    fun getDisplays(baseUrl: String, token: String): List<DisplayInfo> {
        val url = baseUrl + "api/displays.php"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.connectTimeout = 10000
            connection.readTimeout = 10000

            val code = connection.responseCode
            val text = readAll(if (code in 200..299) connection.inputStream else connection.errorStream)

            // Only exactly 200 passes, so another 2xx such as 204 still throws, with its body read
            // from the input stream.
            if (code != 200) {
                throw Exception("Serveren svarede HTTP $code: $text")
            }

            val json = JSONObject(text)
            if (!json.optBoolean("success", false)) {
                throw Exception(json.optString("error", "Serveren returnerede success=false"))
            }

            // getJSONArray throws when "displays" is absent. A missing list therefore fails rather
            // than returning empty.
            val arr = json.getJSONArray("displays")
            val out = ArrayList<DisplayInfo>()
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                // The label prefers pos_user, then name, then falls back to "Kasse " plus the id.
                // For example, {"id":4} gives "Kasse 4".
                val posUser = when {
                    obj.has("pos_user") -> obj.getString("pos_user")
                    obj.has("name") -> obj.getString("name")
                    else -> "Kasse " + obj.getInt("id")
                }
                out.add(DisplayInfo(obj.getInt("id"), posUser))
            }
            return out
        } finally {
            connection.disconnect()
        }
    }

    private fun readAll(stream: java.io.InputStream?): String {
        if (stream == null) return ""
        return stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
