/*
 * Immutable snapshot of one display's screen, basket lines, payments, totals and QR strings, built
 * by CurrentApi.getCurrent.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

data class CurrentDisplayState(
    val version: String,
    val screen: String,
    val displayName: String,
    val currency: String,
    val lines: List<DisplayLine>,
    val payments: List<DisplayPayment>,
    val subtotal: Double,
    val total: Double,
    val mobilepayQr: String,
    val receiptQr: String,
    val totalEur: Double,
    val adminPin: String
)
