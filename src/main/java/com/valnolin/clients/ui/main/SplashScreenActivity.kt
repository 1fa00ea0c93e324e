/*
 * Decides where the app goes at launch: it checks for an immediate in-app update, fetches the
 * current user, and opens the client, office, employee or login screen depending on the reply. The
 * Play update manager is created in onCreate and used again on every resume to relaunch an update
 * that is still in progress. The user request runs on each resume and on Retry, and its answer
 * arrives through the view model's currentUserResponse LiveData. A successful reply saves the user
 * and permissions and then routes by userType. A failed reply shows the retry layout.
 */
package com.valnolin.clients.ui.main

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivitySplashScreenBinding
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import com.valnolin.clients.viewmodels.MainViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity(), OnMessageAcceptListener {
    /**
     * Request code passed to startUpdateFlowForResult in both update paths and matched in
     * onActivityResult.
     */
    companion object {
        const val RC_APP_UPDATE = 133
    }

    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Assigned in setUpUpdate during onCreate, which always runs before the onResume that calls
     * resumeUpdate.
     */
    private lateinit var mAppUpdateManager: AppUpdateManager

    private val TAG = "SplashScreenActivity"


    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var mSharedPref: SharedPrefManager
    /**
     * Built on first use and then reused, so repeated suspended replies show the same dialog; this
     * activity is its accept listener.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            this,
            "\u062a\u0646\u0628\u064a\u0647 !!",
            getString(R.string.client_suspend),
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The update check is asynchronous, so it runs alongside the user fetch started from
        // onResume rather than before it.
        setUpUpdate()

        // The button is visible only after an error, because showLoadingLayout(true) is called
        // only in the Error branch.
        binding.buttonRetry.setOnClickListener {
            getCurrentUser()
        }
    }

    private fun setUpUpdate() {

        Log.i(TAG, "setUpUpdate: check update")


        mAppUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo
        // Only an available update that also allows the IMMEDIATE type starts the full-screen
        // flow; any other result leaves the splash to carry on loading the user.
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    Log.i(TAG, "setUpUpdate: update available")
                    mAppUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        this,
                        RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * If an immediate update started earlier is still running when the screen comes back, the
     * update flow is launched again so it reappears.
     */
    private fun resumeUpdate() {
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        this,
                        RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update request's result is handled, and it is only logged; a cancelled or
        // failed update does not stop the user loading.
        if (requestCode == RC_APP_UPDATE) {

            if (resultCode != RESULT_OK) {
                Log.d("UpdateInApp", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Runs on every resume, so coming back from the update screen or another activity repeats both
     * the update check and the user fetch.
     */
    override fun onResume() {
        super.onResume()
        resumeUpdate()
        getCurrentUser()
    }

    /**
     * Shows the spinner, hides the retry UI and asks the view model; the reply is handled
     * asynchronously by the observer below.
     */
    private fun getCurrentUser(id: String = "") {
        showProgressBar(true)
        showLoadingLayout(false)
        mainViewModel.getCurrentUser(id)
        // Observed once: a second observer would replay the last answer and act twice on the next.
        if (!mainViewModel.currentUserResponse.hasObservers()) mainViewModel.currentUserResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val user = it.data?.data?.user
                    val permissions = it.data?.data?.permissionsResponse?.permissions
                    val message = it.data?.message
                    // Opening login does not end this branch, so the checks that follow still run
                    // on the same reply.
                    if (message == "Unauthenticated") {
                        goToLogin()
                    }
                    val error = it.data?.error

                    // Elvis binds tighter than >, so this reads (userType ?: 0) > 3. A null user
                    // or type gives 0 and skips saving, while type 4 saves the permissions.
                    if (user?.userType ?: 0 > 3) {
                        mainViewModel.savePermissions(permissions)
                        Log.i(TAG, "getCurrentUser: permissions --> " + permissions)
                    }
                    Log.i(TAG, "getCurrentUser: message === " + message)
                    if (user != null) {
                        Log.i(TAG, "getCurrentUser: " + user.userType)
                        // The user is stored before routing, so the next screen can read it from
                        // shared preferences.
                        mainViewModel.saveUserToSP(user)
                        Log.i(
                            TAG,
                            "getCurrentUser: ----------------------------------------------------"
                        )
                        printUser()
                        Log.i(
                            TAG,
                            "getCurrentUser: ----------------------------------------------------"
                        )
                        // A suspended client gets the dialog and is not routed; accepting it only
                        // dismisses it, so the splash stays on screen.
                        if (user.status != null && user.status == "suspendedClient") {
                            messageDialog.show()
                        } else {
                            user.userType?.let { userType -> checkType(userType) }
                        }
                    } else {
                        // With no user, login opens only for a positive error code; a null or 0
                        // code leaves the splash showing with the spinner hidden.
                        if (error != null && error > 0) {
                            goToLogin()
                        }
                    }
                    Log.i(TAG, "getCurrentClient: Success->> ")
                    showProgressBar(false)
                }

                is NetworkResult.Error -> {
                    // The spinner is turned off and the retry text and button are shown, so the
                    // user can call getCurrentUser again.
                    showProgressBar(false)
                    showLoadingLayout(true)

                    val message = it.data?.message
                    Log.i(TAG, "message: $message")
                    Log.i(TAG, "response: $it")
                    Log.i(TAG, "response.data: ${it.data}")
                    Log.i(TAG, "response.message: ${it.message}")
                    if (message != null) {
                        // The same Unauthenticated check as in the success branch, here read from
                        // the error's payload.
                        if (message == "Unauthenticated") {
                            goToLogin()
                        }
                    }
                    Log.i(TAG, "getCurrentClient: Error Message->> ${it.message}")
                    Log.i(TAG, "getCurrentClient: Error data.error->> ${it.data?.error}")
                }
            }
        }
    }


    /**
     * Type 1 goes to client, 2 or 3 to office, and 4 or more to employee; 0 or a negative type
     * starts nothing.
     */
    private fun checkType(type: Int) {
        if (type == 1) {
            goToClientHome()
        } else if (type in 2..3) {
            goToOfficeHome()
        } else if (type > 3) {
            goToEmployeeHome()
        }
    }

    /**
     * Logs the stored user through the userSp LiveData, and only whether a token exists rather
     * than its value.
     */
    private fun printUser() {
        mainViewModel.getUserFromSP()
        mainViewModel.userSp.observe(this) {
            Log.i(TAG, "printUser: $it")
        }
        Log.i(TAG, "printUser token: ${mSharedPref.token != null}")
    }

    private fun goToClientHome() {
        val intent = Intent(this, ClientHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToOfficeHome() {
        val intent = Intent(this, OfficeHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToEmployeeHome() {
        val intent = Intent(this, EmployeeHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToLogin() {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the target
        // screen does not return here; each goTo method does the same.
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches while loading, so Retry cannot be
     * tapped during a request; the flag is cleared when the spinner hides.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The position argument is ignored; accepting only closes the suspension dialog.
     */
    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }

    /**
     * The error text and the retry button are always shown or hidden together.
     */
    private fun showLoadingLayout(isShown: Boolean) {
        if (isShown) {
            binding.textViewError.visibility = View.VISIBLE
            binding.buttonRetry.visibility = View.VISIBLE
        } else {
            binding.textViewError.visibility = View.GONE
            binding.buttonRetry.visibility = View.GONE
        }
    }
}
