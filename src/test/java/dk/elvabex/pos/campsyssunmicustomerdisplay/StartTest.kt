package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings
import dk.elvabex.pos.campsyssunmicustomerdisplay.ui.DisplaySelectionActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launcherRoutesByWhatIsStored() {
        var main = launch()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)

        val settings = AppSettings(app)
        settings.saveLogin("token", "Elvabex Camping", "https://shop.example/kunde/elvabex")
        main = launch()
        assertEquals(DisplaySelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)

        settings.saveDisplayId(1)
        main = launch()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(DisplayService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun loginAsksForBothFields() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.emailInput).setText("butik@example.dk")
        login.findViewById<Button>(R.id.loginButton).performClick()
        assertEquals("Udfyld både e-mail og kodeord.", login.findViewById<TextView>(R.id.errorText).text.toString())
    }
}
