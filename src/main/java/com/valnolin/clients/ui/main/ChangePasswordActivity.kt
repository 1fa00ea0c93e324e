/*
 * Lets the user change their password: three text fields are checked locally, then
 * MainViewModel.changePassword sends them and changePasswordResponse reports the outcome to an
 * observer here. While a request runs, a progress view shows and window touches are blocked, and
 * each response outcome (success or error) shows or hides them again. A success whose error field
 * is not 1 clears stored preferences through clearSP and restarts at LoginActivity in a new task.
 */
package com.valnolin.clients.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityChangePasswordBinding
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.util.Validation
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private val TAG = "ChangePasswordActivity"

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    @Inject
    lateinit var validation: Validation

    /**
     * Scoped to this activity, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.tvTitle.text = "تغير كلمة السر"
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener { finish() }

        binding.btnChangePassword.setOnClickListener { changePassword() }


    }

    private fun changePassword() {
        val current = binding.txtCurrentPassword.text.toString()
        val newPass = binding.txtNewPassword.text.toString()
        val rePass = binding.txtConfirmPassword.text.toString()

        // isInputValid reads the three fields again, which keeps it independent of the values
        // captured above.
        if (isInputValid()) {
            showProgressBar(true)
            mainViewModel.changePassword(current, newPass, rePass)
            // The hasObservers check stops repeated taps from adding a second observer, which
            // would run the success or error handling twice per response.
            if (!mainViewModel.changePasswordResponse.hasObservers()) mainViewModel.changePasswordResponse.observe(this) {
                when (it) {
                    is NetworkResult.Success -> {
                        val error = it.data?.error
                        // Only error == 1 counts as failure; any other value, including a null
                        // body or field, takes the success path.
                        if (error == 1) {
                            Toast.makeText(this, "حدث خطأ حاول مره اخري", Toast.LENGTH_SHORT)
                                .show()
                            showProgressBar(false)

                        } else {
                            // Stored preferences are cleared before leaving so that the login
                            // screen starts without the old session data.
                            mainViewModel.clearSP()
                            showProgressBar(false)
                            gotoLogin()
                        }

                    }
                    is NetworkResult.Error -> {
                        showProgressBar(false)

                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكة", Toast.LENGTH_SHORT)
                            .show()
                        Log.i(TAG, "onResponse: Error->> ${it.message}")
                        showProgressBar(false)
                    }
                    is NetworkResult.Loading -> {
                        showProgressBar(true)
                        Log.i(TAG, "onResponse: Loading...")
                    }
                }
            }

        } else {
            Toast.makeText(this, "بعض البيانات المدخله غير صحيحه", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every check runs without returning early, so every invalid field shows its own error in one
     * pass.
     */
    private fun isInputValid(): Boolean {
        var flag = true
        val current = binding.txtCurrentPassword.text.toString()
        val newPass = binding.txtNewPassword.text.toString()
        val rePass = binding.txtConfirmPassword.text.toString()

        // A length under 6 fails, so "abcde" is rejected and "abcdef" passes; an empty string is
        // already caught by this length test.
        if (current.isNullOrEmpty() || current.length < 6) {
            binding.txtCurrentPassword.error = "كلمة السر لابد ان تكون اكبر من 6 حروف"
            flag = false
        }
        if (newPass.isNullOrEmpty() || newPass.length < 6) {
            binding.txtNewPassword.error = "كلمة السر لابد ان تكون اكبر من 6 حروف"
            flag = false

        }
        if (rePass.isNullOrEmpty() || rePass.length < 6) {
            binding.txtConfirmPassword.error = "كلمة السر لابد ان تكون اكبر من 6 حروف"
            flag = false

        }
        // Set after the length check, so a short confirmation that also mismatches ends up showing
        // only the mismatch message.
        if (rePass != newPass) {
            binding.txtConfirmPassword.error = "كلمة السر لابد ان تتطابق"
            binding.txtNewPassword.error = "كلمة السر لابد ان تتطابق"
            flag = false

        }
        return flag
    }

    private fun gotoLogin() {
        val intent = Intent(this, LoginActivity::class.java)
            .apply {
                // CLEAR_TASK with NEW_TASK removes this activity and the rest of the back stack,
                // so Back cannot return here after the password has changed.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        startActivity(intent)
    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.changePasswordProgressBar.visibility = View.VISIBLE
            binding.changePasswordTextPlaceholder.visibility = View.VISIBLE
            // Blocking touches stops further taps, such as a second submit, while the request is
            // in flight; the flag stays until showProgressBar(false) is called.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.changePasswordProgressBar.visibility = View.GONE
            binding.changePasswordTextPlaceholder.visibility = View.GONE
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

}
