/*
 * Sets up the office section's navigation. On creation it inflates the view binding, finds the
 * NavHostFragment in the layout, and connects the bottom navigation bar to that host's
 * NavController so that tapping a tab switches destinations. The AppBarConfiguration built from
 * the graph is kept in a field, and onSupportNavigateUp depends on onCreate having set it first.
 */
package com.valnolin.clients.ui.office

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityOfficeHomeBinding
import com.valnolin.clients.viewmodels.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfficeHomeActivity : Hilt_OfficeHomeActivity() {
   lateinit var binding: ActivityOfficeHomeBinding
    private val TAG = "ClientHomeActivity"
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
     private val mainViewModel:MainViewModel by viewModels()
    @Inject
    lateinit var mSharedPref: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding= ActivityOfficeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the view under this id is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.office_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Only the graph's start destination counts as top level, so every other destination shows
        // an up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        val bottomNavigationView: BottomNavigationView = binding.officeBottomNav
        bottomNavigationView.setupWithNavController(navController)

    }




    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.office_nav_host_fragment)
        // navigateUp returns false when there is nothing to go up to, and the default handling
        // then applies.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }




}
