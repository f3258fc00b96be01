package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import dk.elvabex.pos.campsyssunmicustomerdisplay.network.CurrentApi
import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings
import dk.elvabex.pos.campsyssunmicustomerdisplay.ui.DisplaySelectionActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAndDisplaySelectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)

    @Before
    fun pointLoginAtStandIn() {
        System.setProperty("login.url", PosServerStub.url + "api/login.php")
    }

    private fun logIn(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.emailInput).setText(email)
        login.findViewById<EditText>(R.id.passwordInput).setText(password)
        login.findViewById<Button>(R.id.loginButton).performClick()
        return login
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = logIn("butik@example.dk", "forkert")
        val errorText = login.findViewById<TextView>(R.id.errorText)
        waitUntil { errorText.text.isNotEmpty() }
        assertEquals("Forkert e-mail eller kodeord.", errorText.text.toString())
        assertTrue(login.findViewById<Button>(R.id.loginButton).isEnabled)
        assertFalse(settings.isLoggedIn())
    }

    @Test
    fun loginThenChooseDisplay() {
        val login = logIn(" butik@example.dk ", "hemmelig")
        waitUntil { login.isFinishing }
        assertEquals("Logget ind som Elvabex Camping", ShadowToast.getTextOfLatestToast())
        assertEquals(PosServerStub.url + "display/", settings.displayBaseUrl())
        assertEquals(DisplaySelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val selection = Robolectric.buildActivity(DisplaySelectionActivity::class.java).setup().get()
        assertEquals("Elvabex Camping", selection.findViewById<TextView>(R.id.txtCustomer).text.toString())
        val list = selection.findViewById<ListView>(R.id.listDisplays)
        waitUntil { list.adapter != null }
        assertEquals(listOf("Kasse 1", "Kiosken", "Kasse 3"), (0 until list.adapter.count).map { list.adapter.getItem(it) })

        shadowOf(list).performItemClick(1)
        assertEquals(2, settings.displayId())
        assertEquals(DisplayService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(selection.isFinishing)
    }

    @Test
    fun displaySelectionNeedsAKnownLogin() {
        Robolectric.buildActivity(DisplaySelectionActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        settings.saveLogin("ukendt", "Elvabex Camping", PosServerStub.url)
        Robolectric.buildActivity(DisplaySelectionActivity::class.java).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Serveren svarede HTTP 401"))
    }

    @Test
    fun currentStateSkipsUnchangedVersionAndOtherAccountsDisplays() {
        val token = PosServerStub.login("bar@example.dk", "strand").token
        val baseUrl = PosServerStub.url + "display/"
        val state = CurrentApi().getCurrent(baseUrl, token, 4, null)!!
        assertEquals("Bar", state.displayName)
        assertNull(CurrentApi().getCurrent(baseUrl, token, 4, state.version))
        assertEquals("Kundevisningen findes ikke", assertThrows(Exception::class.java) {
            CurrentApi().getCurrent(baseUrl, token, 1, null)
        }.message)
        assertThrows(SecurityException::class.java) { CurrentApi().getCurrent(baseUrl, "ukendt", 4, null) }
    }
}
