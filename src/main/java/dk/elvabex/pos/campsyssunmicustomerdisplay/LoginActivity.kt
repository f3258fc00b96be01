/*
 * Collects an e-mail and password and signs in through LoginApi. Blank fields are rejected before
 * any request is made. While the request runs on the IO dispatcher, a progress indicator shows and
 * the button is disabled. On success, the token, customer name and URL are stored in AppSettings
 * and the display selection screen replaces this one. On failure, the server message is shown in
 * the error text.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import dk.elvabex.pos.campsyssunmicustomerdisplay.databinding.ActivityLoginBinding
import dk.elvabex.pos.campsyssunmicustomerdisplay.network.LoginApi
import dk.elvabex.pos.campsyssunmicustomerdisplay.storage.AppSettings
import dk.elvabex.pos.campsyssunmicustomerdisplay.ui.DisplaySelectionActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var settings: AppSettings

    val loginApi = LoginApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        settings = AppSettings(this)

        binding.loginButton.setOnClickListener {
            // Clears any earlier error so a new attempt starts with an empty message.
            binding.errorText.text = ""
            val email = binding.emailInput.text.toString().trim()
            // Only the e-mail is trimmed; the password is kept exactly as typed, so leading or
            // trailing spaces are sent.
            val password = binding.passwordInput.text.toString()
            if (email.isBlank() || password.isBlank()) {
                binding.errorText.text = "Udfyld både e-mail og kodeord."
                return@setOnClickListener
            }
            login(email, password)
        }

    }

    private fun login(email: String, password: String) {
        binding.loginProgress.visibility = View.VISIBLE
        binding.loginButton.isEnabled = false
        lifecycleScope.launch {
            // The network call runs on IO; after withContext the coroutine resumes on the main
            // thread, where the views below can be changed.
            val result = withContext(Dispatchers.IO) { loginApi.login(email, password) }
            binding.loginProgress.visibility = View.GONE
            binding.loginButton.isEnabled = true
            if (result.success) {
                settings.saveLogin(result.token, result.customerName, result.customerUrl)
                Toast.makeText(this@LoginActivity, "Logget ind som ${result.customerName}", Toast.LENGTH_SHORT).show()
                startActivity(Intent(this@LoginActivity, DisplaySelectionActivity::class.java))
                // finish removes the login screen from the back stack, so Back does not return to
                // it.
                finish()
            } else {
                // A blank message from the result falls back to a fixed text, so a failure never
                // leaves the error line empty.
                binding.errorText.text = result.message.ifBlank { "Login mislykkedes" }
            }
        }
    }
}
