package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import dk.elvabex.pos.campsyssunmicustomerdisplay.display.CustomerPresentation
import dk.elvabex.pos.campsyssunmicustomerdisplay.dialog.PinDialog
import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomerDisplayTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)
    private lateinit var service: ServiceController<DisplayService>

    private fun startDisplay(token: String, displayId: Int): CustomerPresentation {
        settings.saveLogin(token, "Elvabex Camping", PosServerStub.url)
        settings.saveDisplayId(displayId)
        ShadowDisplayManager.addDisplay("w1280dp-h800dp", Display.TYPE_EXTERNAL)
        service = Robolectric.buildService(DisplayService::class.java).create()
        return ShadowDialog.getLatestDialog() as CustomerPresentation
    }

    private fun <T : View> CustomerPresentation.view(id: Int): T = findViewById(id)

    private fun cells(row: View) = (0 until (row as LinearLayout).childCount).map { (row.getChildAt(it) as TextView).text.toString() }

    private fun assertLeftForMainActivity() {
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(DisplayService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun showsTheRegistersSaleAndItsQrCodes() {
        val sale = """"screen":"sale","display_name":"Kasse 1","currency":"DKK","total":150,"totalEur":20.11,
            "lines":[{"quantity":2,"text":"Is","line_total":50},{"quantity":1,"text":"Kaffe"}],
            "payments":[{"type":"Kontant","amount":100}]"""
        PosServerStub.register(1, "{$sale}")
        val presentation = startDisplay(PosServerStub.login("butik@example.dk", "hemmelig").token, 1)
        assertTrue(presentation.isShowing)
        val lines = presentation.view<LinearLayout>(R.id.linesContainer)
        waitUntil { lines.childCount == 2 }
        assertEquals("Kasse 1", presentation.view<TextView>(R.id.txtStatus).text.toString())
        assertEquals(listOf("2", "Is", "50,00"), cells(lines.getChildAt(0)))
        assertEquals(listOf("1", "Kaffe", ""), cells(lines.getChildAt(1)))
        assertEquals(listOf("Kontant", "100,00"), cells(presentation.view<LinearLayout>(R.id.paymentsContainer).getChildAt(0)))
        assertEquals("I alt 150,00 DKK (EUR 20,11)", presentation.view<TextView>(R.id.txtTotal).text.toString())
        assertEquals(View.GONE, presentation.view<View>(R.id.qrOverlay).visibility)
        assertEquals(View.GONE, presentation.view<View>(R.id.imgWatermark).visibility)
        assertTrue(presentation.view<TextView>(R.id.txtClock).text.matches(Regex("\\d\\d:\\d\\d")))

        // An unchanged state leaves the rows that are shown in place.
        val firstRow = lines.getChildAt(0)
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }
        assertSame(firstRow, lines.getChildAt(0))

        PosServerStub.register(1, """{$sale,"mobilepay_qr":"mobilepay://betal?belob=150"}""")
        val overlay = presentation.view<View>(R.id.qrOverlay)
        waitUntil { overlay.visibility == View.VISIBLE }
        assertNotNull(presentation.view<ImageView>(R.id.qrImage).drawable)
        assertEquals(View.VISIBLE, presentation.view<View>(R.id.qrHeaderImage).visibility)
        assertEquals("I alt 150,00 DKK (EUR 20,11)", presentation.view<TextView>(R.id.qrFooterText).text.toString())

        PosServerStub.register(1, """{$sale,"receipt_qr":"https://shop.example/kvittering/1"}""")
        val header = presentation.view<TextView>(R.id.qrHeaderText)
        waitUntil { header.text == "Scan for kvittering" }
        assertEquals(View.GONE, presentation.view<View>(R.id.qrHeaderImage).visibility)

        PosServerStub.register(1, """{"screen":"idle","display_name":"Kasse 1"}""")
        waitUntil { lines.childCount == 0 }
        assertEquals(View.VISIBLE, presentation.view<View>(R.id.imgWatermark).visibility)
        assertEquals(View.GONE, overlay.visibility)
        assertEquals("", presentation.view<TextView>(R.id.txtTotal).text.toString())

        service.destroy()
        assertFalse(presentation.isShowing)
    }

    @Test
    fun expiredLoginClearsItAndRoutesToLogin() {
        startDisplay("ukendt", 1)
        waitUntil { !settings.isLoggedIn() }
        assertFalse(settings.hasSelectedDisplay())
        assertLeftForMainActivity()
    }

    @Test
    fun withoutAPresentationDisplayTheServiceStopsItself() {
        val service = Robolectric.setupService(DisplayService::class.java)
        assertTrue(shadowOf(service).lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun adminPinLeavesTheDisplay() {
        PosServerStub.register(2, """{"screen":"idle","display_name":"Kiosken","admin_pin":"1234"}""")
        val presentation = startDisplay(PosServerStub.login("butik@example.dk", "hemmelig").token, 2)
        waitUntil { presentation.view<TextView>(R.id.txtStatus).text == "Kiosken" }

        val root = presentation.view<View>(R.id.imgWatermark).parent as View
        root.performLongClick()
        var pin = ShadowDialog.getLatestDialog() as PinDialog
        pin.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(pin.isShowing)

        root.performLongClick()
        pin = ShadowDialog.getLatestDialog() as PinDialog
        val dots = pin.findViewById<TextView>(R.id.txtPinDots)
        fun press(vararg keys: Int) = keys.forEach { pin.findViewById<View>(it).performClick() }
        press(R.id.btn1)
        assertEquals("● ○ ○ ○", dots.text.toString())
        press(R.id.btnDelete)
        assertEquals("○ ○ ○ ○", dots.text.toString())
        press(R.id.btn9, R.id.btn9, R.id.btn9, R.id.btn9)
        assertEquals("Forkert PIN-kode", ShadowToast.getTextOfLatestToast())
        assertEquals("○ ○ ○ ○", dots.text.toString())
        assertTrue(settings.hasSelectedDisplay())

        press(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4)
        assertFalse(pin.isShowing)
        assertFalse(settings.hasSelectedDisplay())
        assertTrue(settings.isLoggedIn())
        assertLeftForMainActivity()
    }
}
