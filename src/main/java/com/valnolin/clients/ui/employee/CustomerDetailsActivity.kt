/*
 * Shows one client's details to an employee. onCreate reads an integer client id from the
 * launching intent, asks MainViewModel to load that user, and fills the screen from the observed
 * response while a progress bar blocks touches. The loaded UserModel is kept in client, which the
 * location and update buttons read, so those buttons do nothing until a load or an edit result has
 * arrived. Call and chat buttons read their numbers back from the displayed text views. The update
 * button opens SignUpActivity for a result, and onActivityResult replaces client with the returned
 * object and redraws the screen.
 */
package com.valnolin.clients.ui.employee

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityCustomerDetailsBinding
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.main.SignUpActivity
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CustomerDetailsActivity : Hilt_CustomerDetailsActivity() {

    private lateinit var binding: ActivityCustomerDetailsBinding
    /**
     * Stays null until a successful load or a returned edit result, and while null the location
     * and update clicks do nothing.
     */
    private var client: UserModel? = null

    @Inject
    lateinit var mSharedPref: SharedPrefManager
    private val TAG = "CustomerDetailsActivity"
    private val mainViewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.customerDetailsAppBar.tvTitle.text = "بيانات العميل"

//     Check if the user can edit client data to show the edit button or hide it.
        checkAbilityToEditClientData()

        binding.customerDetailsAppBar.appBarBackArrow.setOnClickListener { finish() }

        val bundle = intent.extras

        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a missing, zero or negative id skips the
            // load and leaves the fields unfilled.
            val id = bundle.getInt(CLIENT_ID)
            if (id > 0) {
                getCurrentUser(id.toString())
            }
        }

        // The number comes from the displayed text, so before a load finishes it is whatever the
        // view currently holds.
        binding.callPrimaryMobile.setOnClickListener {
            callingWithNumber(
                findViewById<TextView>(R.id.client_details_primary_phone_number).text.toString()
            )
        }
        binding.callSecondMobile.setOnClickListener {
            callingWithNumber(
                findViewById<TextView>(R.id.client_details_second_phone_number).text.toString()
            )
        }
        binding.callLand.setOnClickListener {
            callingWithNumber(
                findViewById<TextView>(R.id.client_details_line_number).text.toString()
            )
        }

        binding.clientLocation.setOnClickListener {
            client?.let { currentClient -> navigateToPlace(currentClient.latitude, currentClient.longitude) }
        }

        binding.chatPrimaryMobile.setOnClickListener {
            chatWithClient(binding.clientDetailsPrimaryPhoneNumber.text.toString())
        }

        binding.chatSecondMobile.setOnClickListener {
            chatWithClient(binding.clientDetailsSecondPhoneNumber.text.toString())
        }

        // For user types above 3 this repeats the visibility decision made by
        // checkAbilityToEditClientData from the same flag. For other or null types the earlier
        // decision stands.
        canEditClientProfile()
        binding.btnClientDetailsUpdateProfile.setOnClickListener { it ->
            client?.let { currentClient -> updateClientChanges(currentClient.id) }
        }
    }

    private fun canEditClientProfile() {
        val myRole = mSharedPref.userType
        Log.i(TAG, "canEditClientProfile: myRole == $myRole")

        myRole?.let {
            // Example: userType 4 with canEditClient null or false hides the button, and with true
            // shows it.
            if (it > 3) {
                if (mSharedPref.canEditClient == true) {
                    binding.btnClientDetailsUpdateProfile.visibility = View.VISIBLE
                } else {
                    binding.btnClientDetailsUpdateProfile.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Starts the fetch and then attaches an observer bound to this activity's lifecycle, so each
     * call adds one more observer. onCreate calls it once.
     */
    private fun getCurrentUser(id: String = "") {
        showProgressBar(true)
        mainViewModel.getCurrentUser(id)

        mainViewModel.currentUserResponse.observe(this, Observer { result ->

            if (result is NetworkResult.Success) {

                val response = result.data

                // The screen and client are only updated when the response carries a user, but the
                // progress bar is hidden on any success.
                response?.data?.user?.let { setUi(it) }
                response?.data?.user?.let {
                    client = it
                }

                Log.i(TAG, "getCurrentClient: Success->> ")
                showProgressBar(false)
            } else if (result is NetworkResult.Error) {
                // Errors are only logged, and the user sees no message. Any result that is neither
                // Success nor Error leaves the progress bar shown and the window untouchable.
                showProgressBar(false)

                Log.i("DevicesActivity", "getCurrentClient: Error Message->> ${result.message}")

                val response = result.data
                Log.i(
                    "DevicesActivity",
                    "getCurrentClient: Error data.error->> ${response?.error}"
                )
            }
        })
    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE blocks all touches on the window while loading, so every finished
            // outcome must clear it in the branch below.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun setUi(client: UserModel) {
        // Values other than the listed ones leave the label's previous text, so a redraw after an
        // edit can keep an older label.
        when (client.active) {
                "actualClient" -> {
                    binding.clientDetailsClientType.text = "عميل فعلي"
                }
                "targetClient" -> {
                    binding.clientDetailsClientType.text = "عميل مستهدف"
                }
        }

        when (client.status) {
                "suspendedClient" -> {
                    binding.clientDetailsAccountType.text = "عميل موقوف"
                }
                "registeredClient" -> {
                    binding.clientDetailsAccountType.text = "عميل مسجل"
                }
                "activatedClient" -> {
                    binding.clientDetailsAccountType.text = "عميل مفعل"
                }
        }



        binding.clientDetailsFullName.text = client.name
        binding.clientDetailsLabName.text = client.labName
        binding.clientDetailsPrimaryPhoneNumber.text = client.mobile
        binding.clientDetailsSecondPhoneNumber.text = client.secondMobile
        binding.clientDetailsLineNumber.text = client.landNumber
        // Safe calls turn a missing office, area or government into null text, which the TextView
        // shows as empty.
        binding.clientDetailsOffice.text = client.officeId?.name
        binding.clientDetailsDistrict.text = client.area?.name
        binding.clientDetailsProvince.text = client.area?.government?.name
        binding.clientDetailsCity.text = client.city
        binding.clientDetailsDetailedAddress.text = client.address

    }

    private fun checkAbilityToEditClientData() {
        val canEditClient = mSharedPref.canEditClient
        // A null flag hides the button, true shows it, and false hides it.
        canEditClient?.let {

            if (mSharedPref.canEditClient == true) {
                binding.btnClientDetailsUpdateProfile.visibility = View.VISIBLE
            } else
                binding.btnClientDetailsUpdateProfile.visibility = View.GONE

        } ?: kotlin.run {
            binding.btnClientDetailsUpdateProfile.visibility = View.GONE
        }
    }

    //  To open the phone to call
    private fun callingWithNumber(number: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // With a null number the dialer opens with no number filled in.
        number?.let {
            intent.data = Uri.parse("tel:$it")
        }
        startActivity(intent)
    }

    private fun chatWithClient(number: String) {
        // The prefix is joined to the raw displayed text without encoding, e.g. 01012345678
        // becomes phone=+201012345678.
        val url = "https://api.whatsapp.com/send?phone=" + "+2" + number
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun navigateToPlace(latitude: String?, longitude: String?) {
        Log.i(TAG, "navigateToPlace: latitude== $latitude   longitude== $longitude ")
        // The literal text "null" is also rejected, alongside null and empty values.
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty() || latitude == "null" || longitude == "null") {
            Toast.makeText(this, "لا يوجد موقع صحيح لهذا العميل", Toast.LENGTH_LONG).show()
        } else {
            val gmmIntentUri: Uri =
                Uri.parse(String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", latitude.toFloat(), longitude.toFloat(), "d"))
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricting the intent to the Google Maps package means startActivity throws
            // ActivityNotFoundException when that app is not installed.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
    }

    /**
     *    To update the clients changes  (bring the registration view to do that)
     */
    private fun updateClientChanges(clientId: Int?) {
        val intent = Intent(this, SignUpActivity::class.java)
        intent.putExtra("WANT_TO_REGISTER", "EMPLOYEE_UPDATE_CLIENT")
        clientId?.let {
            // The id is sent as a String under the key CLIENT_ID, whereas this activity itself
            // reads CLIENT_ID as an Int.
            intent.putExtra("CLIENT_ID", clientId.toString())
        }
        // Uses request code 101, which onActivityResult checks before accepting the returned
        // client.
        startActivityForResult(intent, GO_TO_SIGN_UP_CODE)
    }

    /**
     * On Activity result to handle the data that came from the signUpActivity.(i.e, the updated CLient)
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Only an OK result for this request code is handled, so a cancelled edit leaves
            // client and the screen unchanged.
            if (requestCode == GO_TO_SIGN_UP_CODE && resultCode == Activity.RESULT_OK) {
                // If the extra is absent, client becomes null, which disables the location and
                // update buttons while the screen keeps its old values.
                this.client  = it.getParcelableExtra("NEW_CLIENT_OBJECT")
                Log.i(TAG, "onActivityResult: client testuser ${this.client}")
                client?.let { setUi(it) }
            }
        }
    }

    companion object {
        const val CLIENT_ID = "CLIENT_ID"
        const val GO_TO_SIGN_UP_CODE = 101

        /**
         * Puts the id as an Int, which matches the getInt read in onCreate.
         */
        fun startActivity(mAppCompatActivity: AppCompatActivity, clientId: Int) {
            val intent = Intent(mAppCompatActivity, CustomerDetailsActivity::class.java)
            intent.putExtra(CLIENT_ID, clientId)
            mAppCompatActivity.startActivity(intent)
        }
    }

}
