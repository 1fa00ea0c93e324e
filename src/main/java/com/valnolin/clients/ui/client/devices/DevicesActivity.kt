/*
 * Shows a devices screen whose content is a ClientDevicesFragment, chosen by whether the launching
 * intent carries extras. The companion startActivity puts the optional UserModel under
 * CLIENT_OBJECT. onCreate inflates the layout, wires the back arrow to finish, then calls
 * checkLauncherView, which reads that extra, sets the toolbar title and commits the fragment. When
 * a client is passed, the fragment is built from that user and the title ends with the user's
 * name. Without extras, a no-argument fragment and a fixed title are used.
 */
package com.valnolin.clients.ui.client.devices

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityDevicesBinding
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DevicesActivity : Hilt_DevicesActivity() {
    private lateinit var binding: ActivityDevicesBinding

    @Inject
    lateinit var mSharedPref: SharedPrefManager
    private var userModel: UserModel? = null

    private val viewModel: ClientViewModel by viewModels()
    private val TAG = "DevicesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }
        // Must run after setContentView, because it writes to binding views and commits into
        // fragment_container_view.
        checkLauncherView()
    }

    private fun checkLauncherView() {
        val bundle: Bundle? = intent.extras
        // The branch depends on the extras bundle being present, not on the CLIENT_OBJECT key;
        // startActivity adds extras only when a client is given.
        bundle?.let {
            userModel = it.getParcelable<Parcelable>(CLIENT_OBJECT) as UserModel
            binding.appBar.tvTitle.text = "أجهزة" + " " + userModel?.name
            Log.i(TAG, "checkLauncherView: user == $userModel")
            val fragment = ClientDevicesFragment.newInstance(userModel)
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, fragment)
                .commitNow()
        } ?: kotlin.run {
            binding.appBar.tvTitle.text = "أجهزتى"
            val fragment = ClientDevicesFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, fragment)
                .commitNow()
        }
    }

    companion object {
        const val CLIENT_OBJECT = "CLIENT_OBJECT"
        /**
         * client defaults to null, which launches the screen with no extras and so takes the
         * fixed-title branch.
         */
        fun startActivity(mAppCompatActivity: AppCompatActivity, client: UserModel? = null) {
            val intent = Intent(mAppCompatActivity, DevicesActivity::class.java)
            client?.let {
                intent.putExtra(CLIENT_OBJECT, it)
            }
            mAppCompatActivity.startActivity(intent)
        }
    }
}
