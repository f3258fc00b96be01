/*
 * One basket line on the display; missing numbers arrive as NaN.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

data class DisplayLine(
    val quantity: Double,
    val text: String,
    val lineTotal: Double
)
