/*
 * Signs a user in with phone and password and sends them to the home screen that matches their
 * user type. onCreate loads any stored device token and asks MainViewModel for a new one. The
 * login button then runs field validation, and requestLogin sends the token, credentials and
 * device model only when both fields pass. A single observer on the login response stores the
 * session token, the user and, for types above 3, the permissions, then starts the home activity.
 * A progress overlay blocks touches while a request is pending.
 */
package com.valnolin.clients.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityLoginBinding
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import com.valnolin.clients.viewmodels.MainViewModel
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), OnMessageAcceptListener {
    companion object {
        /**
         * Intent extra key under which each home activity receives the signed-in UserModel.
         */
        val USER_LOGIN = "user_login"
    }
    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    @Inject
    lateinit var auth: FirebaseAuth

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Built on first use and then reused, so repeated code 53 answers show one dialog; this
     * activity is its accept listener, which dismisses it.
     */
    private val messageDialog by lazy {
        MessageDialog(
            this,
            "تنبيه !!",
            getString(R.string.client_suspend),
            this
        )
    }
    /**
     * Device token sent with each login; it stays empty until preferences or the view model supply
     * one.
     */
    private var fbToken: String = ""
    private val TAG = "LoginActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A token saved earlier is used at once, while getFbToken asks for a new one in the
        // background.
        mSharedPref.fbDeviceToken?.let { fbToken = it }
        getFbToken()

        binding.btnLogin.setOnClickListener { login() }

        binding.gotoSignUp.setOnClickListener { gotoSignup() }

    }

    private fun getFbToken() {
        mainViewModel.getFbDeviceToken()
        // The observed value is only a flag, so on true the token is read again from preferences
        // and the overlay is released.
        mainViewModel.hasFbToken.observe(this) { hasToken ->
            if (hasToken == true) {
                mSharedPref.fbDeviceToken?.let { fbToken = it }
                showProgressBar(false)
            }
        }
    }

    private fun requestLogin(phone: String, password: String, deviceName: String) {
        // The fetch below still uses the current fbToken; a token obtained through this call only
        // reaches later login attempts.
        if (fbToken.isEmpty() || fbToken == "") getFbToken()
        showProgressBar(true)
        mainViewModel.fetchLoginResponse(fbToken, phone, password, deviceName)

        // Observed once: a second observer would replay the last answer and act twice on the next.
        if (!mainViewModel.loginResponse.hasObservers()) mainViewModel.loginResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // Read before the error check; permissions are saved further down only for
                    // user types above 3.
                    val permissions = response.data?.data?.permissionsResponse?.permissions
                    // Only error == 0 is success; a body without an error value signs nobody in
                    if (response.data?.error == 0) {
                        val user = response.data?.data?.user
                        val token = response.data?.data?.token
                        mSharedPref.token = token
                        mSharedPref.isLogin = true
                        user?.let {
                            mainViewModel.saveUserToSP(user)
                            printUser()
                        }
                        // Example: userType 5 saves permissions and opens the employee home;
                        // userType 2 skips this block and opens the office home.
                        if (user?.userType != null && user.userType!! > 3) {
                            mainViewModel.savePermissions(permissions)
                            printPermissions()
                            Log.i(TAG, "permissions --> $permissions")
                        }
                        // With no user or no userType nothing is launched, and the user stays on
                        // this screen with the token and isLogin already stored.
                        user?.userType?.let { goToHome(it, user) }
                    } else {
                        // Code 52 shows a toast about the phone or password, and code 53 opens the
                        // client_suspend dialog; any other code only hides the progress overlay.
                        if (response.data?.errorCode == 52) {
                            Toast.makeText(
                                this,
                                "حدث خطأ تأكد من رقم الموبايل او كلمة المرور",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (response.data?.errorCode == 53) {
                            if (!messageDialog.isShowing) {
                                messageDialog.show()
                            }

                        }
                    }
                    // Runs for both outcomes of a successful response, so the window becomes
                    // touchable again.
                    showProgressBar(false)
                    Log.i(TAG, "onResponse: Success->> ${response.data?.message}")
                }
                is NetworkResult.Error -> {
                    // Network failures also release the touch block before the toast is shown.
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT)
                        .show()
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    Log.i(TAG, "onResponse: Error data.errors->> ${response.data?.errors}")
                }
                is NetworkResult.Loading -> {
                    showProgressBar(true)
                    Log.i(TAG, "onResponse: Loading...")
                }
                else -> {}
            }
        }
    }

    private fun login() {
        val userPhone = binding.logInPhone.text.toString()
        val userPassword = binding.logInPassword.text.toString()

        mainViewModel.validatePhone(binding.logInPhone)
        mainViewModel.validatePassword(binding.logInPassword)

        val deviceName = Build.MODEL

        // Both flags start false and only the observers below set them, so the request goes out
        // only if both validation results are true by the time of the check.
        var isPhoneValid = false
        var isPasswordValid = false

        mainViewModel.isPhoneValid.observe(this) { isPhoneValid = it }

        mainViewModel.isPasswordValid.observe(this) { isPasswordValid = it }

        if (isPhoneValid && isPasswordValid) {
            binding.logInPhone.error = null
            binding.logInPassword.error = null
            requestLogin(userPhone, userPassword, deviceName)
        }
    }

    private fun printUser() {
        mainViewModel.getUserFromSP()
        mainViewModel.userSp.observe(this) { user ->
            Log.i(TAG, "printUser: $user")
        }
        // Logs only whether a token exists, not its value.
        Log.i(TAG, "printUserToken: ${mSharedPref.token != null}")
    }

    private fun printPermissions() {
        mainViewModel.getPermissions()
        mainViewModel.userPermissions.observe(this) { permissions ->
            Log.i(TAG, "printPermissions: $permissions")
        }
    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.loginProgressBar.visibility = View.VISIBLE
            binding.tvLoginProgress.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE stops all touches on the window and keeps taps off the button
            // during a request; every path that ends a request must call this with false, or the
            // screen stays frozen.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.loginProgressBar.visibility = View.GONE
            binding.tvLoginProgress.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Roles: 1 is client, 2 or 3 is office, above 3 is employee; 0 or negative values open
     * nothing.
     */
    private fun goToHome(role: Int, user: UserModel?) {
        Log.i(TAG, "goToHome: Role = $role")
        if (role == 1) goToClientHome(user)
        else if (role in 2..3) goToOfficeHome(user)
        else if (role > 3) goToEmployeeHome(user)
    }

    private fun goToClientHome(user: UserModel?) {
        Log.i(TAG, "goToClientHome: user = $user")
        val intent = Intent(this, ClientHomeActivity::class.java)
        intent.putExtra(USER_LOGIN, user)
        // Clearing the task removes this login screen from the back stack, so Back from the home
        // screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToOfficeHome(user: UserModel?) {
        Log.i(TAG, "goToClientHome: user = $user")
        val intent = Intent(this, OfficeHomeActivity::class.java)
        intent.putExtra(USER_LOGIN, user)
        // Same task clearing as the client home.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToEmployeeHome(user: UserModel?) {
        Log.i(TAG, "goToClientHome: user = $user")
        val intent = Intent(this, EmployeeHomeActivity::class.java)
        intent.putExtra(USER_LOGIN, user)
        // Same task clearing as the client home.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun gotoSignup() {
        val intent = Intent(this, SignUpActivity::class.java)
        // No task flags are set here, so sign-up opens above this screen and Back returns to it.
        intent.putExtra("WANT_TO_REGISTER", "WANT_TO_REGISTER")
        startActivity(intent)
    }

    /**
     * The position argument is ignored; any accept just closes the dialog.
     */
    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }
}
