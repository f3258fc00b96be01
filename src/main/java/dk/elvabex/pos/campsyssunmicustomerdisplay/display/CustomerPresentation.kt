package dk.elvabex.pos.campsyssunmicustomerdisplay.display

import android.app.Presentation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import dk.elvabex.pos.campsyssunmicustomerdisplay.MainActivity
import dk.elvabex.pos.campsyssunmicustomerdisplay.R
import dk.elvabex.pos.campsyssunmicustomerdisplay.databinding.PresentationCustomerBinding
import dk.elvabex.pos.campsyssunmicustomerdisplay.dialog.PinDialog
import dk.elvabex.pos.campsyssunmicustomerdisplay.network.CurrentApi
import dk.elvabex.pos.campsyssunmicustomerdisplay.network.CurrentDisplayState
import dk.elvabex.pos.campsyssunmicustomerdisplay.service.DisplayService
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The customer-facing screen: polls the chosen display's current state about once a second and
 * shows its lines, payments, total and QR codes. A long press opens the admin PIN dialog.
 */
class CustomerPresentation(context: Context, display: Display) : Presentation(context, display) {

    private lateinit var binding: PresentationCustomerBinding
    private val settings = AppSettings(context)
    private val currentApi = CurrentApi()
    private var scope: CoroutineScope? = null
    private var version: String? = null
    private var adminPin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PresentationCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnLongClickListener {
            PinDialog(context, adminPin) {
                settings.clearDisplay()
                leave()
            }.apply {
                // The dialog lives on the presentation's display, so its window type must match.
                window?.setType(WindowManager.LayoutParams.TYPE_PRESENTATION)
            }.show()
            true
        }
    }

    override fun onStart() {
        super.onStart()
        scope = MainScope().apply {
            launch {
                while (true) {
                    binding.txtClock.text = SimpleDateFormat("HH:mm", DANISH).format(Date())
                    delay(1000)
                }
            }
            launch {
                while (true) {
                    poll()
                    delay(1000)
                }
            }
        }
    }

    override fun onStop() {
        scope?.cancel()
        scope = null
        super.onStop()
    }

    private suspend fun poll() {
        val baseUrl = settings.displayBaseUrl() ?: return
        val token = settings.token() ?: return
        val displayId = settings.displayId() ?: return
        try {
            val state = withContext(Dispatchers.IO) {
                currentApi.getCurrent(baseUrl, token, displayId, version)
            } ?: return
            version = state.version
            showState(state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SecurityException) {
            settings.clear()
            leave()
        } catch (e: Exception) {
            binding.txtStatus.text = e.message ?: "Ukendt fejl"
        }
    }

    /** Stops polling and the service, and lets MainActivity route to the next screen. */
    private fun leave() {
        scope?.cancel()
        context.stopService(Intent(context, DisplayService::class.java))
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun showState(state: CurrentDisplayState) {
        adminPin = state.adminPin
        binding.txtStatus.text = state.displayName
        val idle = state.screen == "idle"
        binding.imgWatermark.visibility = if (idle) View.VISIBLE else View.GONE

        binding.linesContainer.removeAllViews()
        if (!idle) {
            for (line in state.lines) {
                binding.linesContainer.addView(row(number(line.quantity, "0.##"), line.text, number(line.lineTotal, MONEY)))
            }
        }
        binding.scrollLines.post { binding.scrollLines.fullScroll(View.FOCUS_DOWN) }

        binding.paymentsContainer.removeAllViews()
        for (payment in state.payments) {
            binding.paymentsContainer.addView(row(payment.type, number(payment.amount, MONEY)))
        }

        val total = number(state.total, MONEY)
        val eur = number(state.totalEur, MONEY)
        binding.txtTotal.text = when {
            total.isEmpty() -> ""
            eur.isEmpty() -> "I alt $total ${state.currency}"
            else -> "I alt $total ${state.currency} (EUR $eur)"
        }

        when {
            state.mobilepayQr.isNotBlank() ->
                showQr(state.mobilepayQr, R.drawable.mobilepay_logo, "Betal med MobilePay", binding.txtTotal.text)
            state.receiptQr.isNotBlank() -> showQr(state.receiptQr, null, "Scan for kvittering", "")
            else -> binding.qrOverlay.visibility = View.GONE
        }
    }

    private fun showQr(content: String, logo: Int?, header: String, footer: CharSequence) {
        binding.qrHeaderImage.visibility = if (logo == null) View.GONE else View.VISIBLE
        logo?.let { binding.qrHeaderImage.setImageResource(it) }
        binding.qrHeaderText.text = header
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        binding.qrImage.setImageBitmap(bitmap)
        binding.qrFooterText.text = footer
        binding.qrOverlay.visibility = View.VISIBLE
    }

    /** One row of cells; the cell before the last takes the free width. */
    private fun row(vararg cells: String) = LinearLayout(context).apply {
        cells.forEachIndexed { index, cell ->
            val stretch = index == cells.size - 2
            addView(
                TextView(context).apply {
                    text = cell
                    textSize = 24f
                    setTextColor(Color.BLACK)
                    setPadding(0, 0, 16, 0)
                },
                LinearLayout.LayoutParams(
                    if (stretch) 0 else LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    if (stretch) 1f else 0f,
                ),
            )
        }
    }

    // A number the server left out arrives as NaN and shows as nothing.
    private fun number(value: Double, pattern: String): String =
        if (value.isNaN()) "" else DecimalFormat(pattern, DecimalFormatSymbols(DANISH)).format(value)

    companion object {
        private val DANISH = Locale("da", "DK")
        private const val MONEY = "0.00"
        private const val QR_SIZE = 400
    }
}
