/*
 * Hosts the employee section: it inflates the layout, binds the bottom navigation bar to the graph
 * in the employee nav host, and logs the stored user on start. printUser runs before navigation is
 * wired and only logs. Up navigation uses the same graph-based app bar configuration.
 */
package com.valnolin.clients.ui.employee

import android.os.Bundle
import android.util.Log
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
import com.valnolin.clients.databinding.ActivityEmployeeHomeBinding
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmployeeHomeActivity : Hilt_EmployeeHomeActivity() {
    @Inject
    lateinit var mSharedPref: SharedPrefManager

    private lateinit var binding: ActivityEmployeeHomeBinding

    private val TAG = "EmployeeHomeActivity"

    private val mainViewModel by viewModels<MainViewModel>()
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmployeeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        printUser()

        // The layout must hold a NavHostFragment with this ID; a missing or different fragment
        // makes the cast throw.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.employee_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Because it is built from the whole graph, only the graph's start destination counts as
        // top level. Up from there yields false and falls back to super.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.employeeBottomNav.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.employee_nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    private fun printUser() {
        mainViewModel.getUserFromSP()
        // The activity is the lifecycle owner, so logging stops once the activity is destroyed.
        mainViewModel.userSp.observe(this) {
            Log.i(TAG, "printUserHome: $it")
        }
        // Logs only whether a token is stored, never its value.
        Log.i(TAG, "printUser token: ${mSharedPref.token != null}")
    }

}
