/*
 * A modal PIN keypad. Digit buttons append to enteredPin, up to the length of correctPin, and
 * updateDots draws one filled or hollow dot per PIN position. When the input matches, the dialog
 * closes and onSuccess runs. When it reaches full length without matching, a toast shows and the
 * input resets. Delete removes the last digit; Cancel or Back closes the dialog without calling
 * onSuccess.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import dk.elvabex.pos.campsyssunmicustomerdisplay.R

class PinDialog(
    context: Context,
    private val correctPin: String,
    private val onSuccess: () -> Unit
) : Dialog(context) {

    private val enteredPin = StringBuilder()
    private lateinit var txtDots: TextView

    init {
        setContentView(R.layout.dialog_pin)
        setCancelable(true)

        txtDots = findViewById(R.id.txtPinDots)

        bindDigit(R.id.btn0, "0")
        bindDigit(R.id.btn1, "1")
        bindDigit(R.id.btn2, "2")
        bindDigit(R.id.btn3, "3")
        bindDigit(R.id.btn4, "4")
        bindDigit(R.id.btn5, "5")
        bindDigit(R.id.btn6, "6")
        bindDigit(R.id.btn7, "7")
        bindDigit(R.id.btn8, "8")
        bindDigit(R.id.btn9, "9")

        findViewById<Button>(R.id.btnDelete).setOnClickListener {
            if (enteredPin.isNotEmpty()) {
                enteredPin.deleteCharAt(enteredPin.length - 1)
                updateDots()
            }
        }

        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        updateDots()
    }

    private fun bindDigit(buttonId: Int, digit: String) {
        findViewById<Button>(buttonId).setOnClickListener {
            // Presses beyond the PIN length are ignored. With an empty correctPin no digit is ever
            // accepted, so onSuccess cannot run.
            if (enteredPin.length < correctPin.length) {
                enteredPin.append(digit)
                updateDots()

                // Automatisk check når korrekt længde er opnået

                if (enteredPin.toString() == correctPin) {
                    // The dialog is dismissed before the callback runs.
                    dismiss()
                    onSuccess()
                }
                else if(enteredPin.length == correctPin.length) {
                    Toast.makeText(context, "Forkert PIN-kode", Toast.LENGTH_SHORT).show()
                    enteredPin.clear()
                    updateDots()
                }
            }
        }
    }

    private fun updateDots() {
        val dots = buildString {
            for (i in correctPin.indices) {
                if (i < enteredPin.length) append("● ")
                else append("○ ")
            }
        }

        // Trim drops the trailing space; a 4-digit PIN with 2 digits entered shows "● ● ○ ○".
        txtDots.text = dots.trim()
    }

}
