/*
 * Hosts the client home screen. It inflates the layout, finds the nav host fragment and ties the
 * bottom navigation bar to its NavController, so tapping a tab switches destination. On create it
 * loads the user from shared preferences and logs it; on start it asks MainViewModel for the
 * device token and logs the token held in SharedPrefManager. navController and appBarConfiguration
 * are set in onCreate and are later used by up navigation.
 */
package com.valnolin.clients.ui.client

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityClientHomeBinding
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientHomeActivity : Hilt_ClientHomeActivity() {
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Scoped to this activity, so any fragment hosted here that uses activityViewModels gets this
     * same instance.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityClientHomeBinding
    private val TAG = "ClientHomeActivity"
    @Inject lateinit var mSharedPref:SharedPrefManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityClientHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        printUser()

        // Must follow setContentView, because the nav host fragment lives in the inflated layout;
        // the cast throws if that id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.client_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Built from the graph, so only its start destination counts as top level and up
        // navigation applies to every other destination.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.clientBottomNav.setupWithNavController(navController)
    }

    override fun onStart() {
        super.onStart()
        //Get device_token
        mainViewModel.getFbDeviceToken()
        Log.i(TAG, "onStart: fb_token::${mSharedPref.fbDeviceToken}")
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.client_nav_host_fragment)
        // Falls back to the default handling when the nav controller has nothing to pop.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
private fun printUser(){
    mainViewModel.getUserFromSP()
    // Tied to the activity lifecycle; printUser runs once per onCreate, so only one observer is
    // added per activity instance.
    mainViewModel.userSp.observe(this, Observer {
        Log.i(TAG, "printUser: $it")

    })
    // Logs only whether a token is stored, never the token itself.
    Log.i(TAG, "printUser token: ${mSharedPref.token != null}")
}

}
