/*
 * Pairs a display id with the label used to choose it.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.network

data class DisplayInfo(
    val id: Int,
    val posUser: String
)
