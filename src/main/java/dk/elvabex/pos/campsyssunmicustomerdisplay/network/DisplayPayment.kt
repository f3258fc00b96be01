/*
 * One payment shown on the display; a missing amount arrives as NaN.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

data class DisplayPayment(
    val type: String,
    val amount: Double
)
