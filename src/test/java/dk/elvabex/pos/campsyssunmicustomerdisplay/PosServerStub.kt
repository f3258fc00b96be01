package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.os.Looper

import dk.elvabex.pos.campsyssunmicustomerdisplay.network.LoginApi

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.robolectric.Shadows.shadowOf

/** Runs the stand-in server from stubs/ for the tests, and plays the register against it. */
object PosServerStub {
    val url: String by lazy {
        val process = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/PosServer.java", "0")
            .redirectErrorStream(true)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        process.inputStream.bufferedReader().readLine().substringAfter("listening on ")
    }

    fun login(email: String, password: String): LoginApi.LoginResult {
        System.setProperty("login.url", url + "api/login.php")
        return LoginApi().login(email, password)
    }

    fun register(displayId: Int, state: String) {
        val connection = URL(url + "display/api/current.php?display_id=$displayId").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(state.toByteArray()) }
        check(connection.responseCode == 200)
    }
}

/** Runs the main looper, a tenth of a second at a time, until the app's background work shows. */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out")
}
