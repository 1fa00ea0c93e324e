/*
 * Shows one work order, passed in through the launching intent, as two swipeable tabs: a details
 * page and a logs page. While the screen is in front, it also stores the device's latest location
 * in shared preferences. onCreate reads the order, fills the fragment list that the lazy pager
 * adapter wraps, and starts the location permission flow. Permission results, the GPS listener
 * callback and onResume all lead to requesting fused location updates, which onPause removes. The
 * edit icon opens AddWorkOrderActivity for a result, and an order returned from it replaces the
 * one held here.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityWorkOrderDetailsBinding
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity
import com.valnolin.clients.ui.employee.workorder.FragmentsViewPagerState
import com.valnolin.clients.util.GpsUtils
import com.valnolin.clients.viewmodels.EmployeeViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WorkOrderDetailsActivity : Hilt_WorkOrderDetailsActivity(), GpsUtils.onGpsListener {

    private val employeeViewModel: EmployeeViewModel by viewModels()

    /**
     * Set in onCreate only when the intent carries a WorkOrderModel under ARG_WORK_ORDER_ID, and
     * replaced in onActivityResult; the edit icon click reads it.
     */
    private lateinit var workOrder: WorkOrderModel
    /**
     * First pager page; onStatusRadioClicked forwards to it, so it is assigned only when the
     * intent held an order.
     */
    private lateinit var detailsFragment: WorkOrderDetailsFragment

    /**
     * List order fixes tab positions: index 0 is the details page and index 1 the logs page,
     * matching the icons chosen by position in initViewPager.
     */
    private val listOfFragments = mutableListOf<Fragment>()

    /**
     * Lazy, so the adapter is built on first access inside initViewPager, after onCreate has
     * already added both pages to the list.
     */
    private val pagerAdapter: FragmentsViewPagerState by lazy {
        FragmentsViewPagerState(listOfFragments, supportFragmentManager, lifecycle)
    }

    /**
     * Asks for high-accuracy fixes about every 10000 ms while accepting them as often as every
     * 5000 ms; getCurrentLocation and onResume both register with this same request.
     */
    private val request: LocationRequest by lazy {
        LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private lateinit var binding: ActivityWorkOrderDetailsBinding

    /**
     * Becomes true only in the permission result handler or in onResume when both location
     * permissions are held; getCurrentLocation requests no updates while it is false.
     */
    private var permissionGranted: Boolean = false

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * Runs on the main looper passed to requestLocationUpdates; each result overwrites the stored
     * values, so preferences keep only the most recent fix, both as a LatLng and as two strings.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            val lastLocation: Location = result.lastLocation
            mSharedPref.myLocation = LatLng(lastLocation.latitude, lastLocation.longitude)

            mSharedPref.latitude = lastLocation.latitude.toString()
            mSharedPref.longitude = lastLocation.longitude.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The app bar title is fixed text, not taken from the work order.
        binding.workOrderDetailsAppBar.tvTitle.text = "تفاصيل امر الشغل"

        // Must run after binding is assigned, since it changes an app bar view.
        checkAbilityToEditWorkOrder()
        // Starts the permission flow before the intent is read, so location handling runs whether
        // or not an order was passed.
        getCurrentLocationWithPermission()

        // Null extras show a long toast and close the screen; extras that exist but lack an order
        // under the key add no pages and set no adapter.
        intent.extras?.let {
            val mWorkOrder = it.getParcelable<WorkOrderModel>(ARG_WORK_ORDER_ID)

            if (mWorkOrder != null) {
                workOrder = mWorkOrder

                // Both pages are built from the order id alone, not from the whole model.
                detailsFragment = WorkOrderDetailsFragment.newInstance(workOrder.id)
                listOfFragments.add(detailsFragment)
                listOfFragments.add(WorkOrderLogsFragment.newInstance(workOrder.id))

                // Pages must already be in the list here, because the adapter is created over that
                // list.
                initViewPager()

            }

        } ?: run {
            Toast.makeText(this, "تم مسح أمر الشغل من قبل الإدارة", Toast.LENGTH_LONG).show()
            finish()
        }

        binding.workOrderDetailsAppBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.workOrderDetailsAppBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }

        binding.workOrderDetailsAppBar.appBarEditIcon.setOnClickListener {
            startEditWorkOrderActivity(workOrder)
        }
    }

    private fun checkAbilityToEditWorkOrder() {
        // Only an explicit true shows the edit icon; both null and false hide it.
        if (mSharedPref.canEditWorkOrder != null && mSharedPref.canEditWorkOrder == true) {
            binding.workOrderDetailsAppBar.appBarEditIcon.visibility = View.VISIBLE
        } else {
            binding.workOrderDetailsAppBar.appBarEditIcon.visibility = View.GONE
        }
    }

    /**
     * Sends the whole order under the same key this activity reads, and waits for the result under
     * UPDATE_WORK_ORDER_REQ, which onActivityResult handles.
     */
    private fun startEditWorkOrderActivity(mWorkOrder: WorkOrderModel) {
        Log.i(TAG, "startEditWorkOrderActivity: ${mWorkOrder.employeesWorkOn}")
        Intent(this, AddWorkOrderActivity::class.java).apply {
            putExtra(ARG_WORK_ORDER_ID, mWorkOrder)
            startActivityForResult(this, UPDATE_WORK_ORDER_REQ)
        }
    }

    /**
     * Passes the clicked view straight to the details page.
     */
    fun onStatusRadioClicked(view: View) {
        detailsFragment.onStatusRadioClicked(view)
    }

    /**
     * handling permission for Android 6 (M) and above
     * */
    private fun getCurrentLocationWithPermission() {
        // The request branch runs only when fine and coarse location are both missing; if either
        // is held, nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A true rationale means the user has denied before, and here that case opens the
                // Settings dialog instead of asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    displayNeverAskAgainDialog()
                } else {
                    // Request code 101 is the value matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        101
                    )
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getCurrentLocation()
            }
        }
    }

    /**
     * handling list of permission in grantResult variable
     * it's check only two permission Access Fine and Coarse location
     * 101 : permission request code
     * finally check the size of grantResults should be >= 1 for granting permission
     * if not move to option 3 or display Custom Dialog that permission not granted by user
     * and user should go to setting to change the permission
     * */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults[0] belongs to fine location, the first entry in the requested array.
        when (requestCode) {
            101 -> {
                //permission granted, go with our scenario else denied by user
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With fine granted, both permissions held sets the flag and starts updates
                    // ("First"); otherwise it only prompts to turn GPS on ("Second").
                    if (!(ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        Log.d("Permission", "onRequestPermissionsResult: >> Second")
                        GpsUtils(this).turnGPSOn(this@WorkOrderDetailsActivity)
                    } else {
                        Log.d("Permission", "onRequestPermissionsResult: >> First")
                        permissionGranted = true
                        getCurrentLocation()
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reached on denial or an empty result, and acts only when neither location
                    // permission is held.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.d("Permission", "onRequestPermissionsResult: >> Third")

                        // After a denial no rationale is due only when the user chose never to be
                        // asked again: only Settings can grant it then, so asking again would loop.
                        if (!(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                        ) {
                            displayNeverAskAgainDialog()

                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                101
                            )
                        }
                    }
                }
            }
        }
        // The base handler is called after this handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Explains why location is needed, with English and Arabic text, and offers a shortcut to the
     * app's settings.
     */
    private fun displayNeverAskAgainDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(
            """
            We need to get location for performing necessary task
            Please permit the permission through Settings screen.
            
            Permissions -> Enable permission
            
            لا يمكن إتمام العملية بدون إذن (الموقع)
            
            الأذونات -> الموقع
            الصلاحيات -> الموقع
            """.trimIndent()
        )
        // Not cancelable, so back presses and outside taps leave it open; only a button closes it.
        builder.setCancelable(false)
        builder.setPositiveButton("Setting") { dialog, which ->
            dialog.dismiss()
            // Opens this app's own details page in system Settings, using a package-scheme URI
            // built from packageName.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        // A null listener just dismisses the dialog, and no new request is made.
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    // check location service
    // if not permission granted request permission
    // otherwise start location updates
    private fun getCurrentLocation() {
        // Updates start only if GPS and network providers are both on and the flag is set. For
        // example, GPS on with network off falls to the last branch and re-runs the permission
        // flow; GPS off prompts to enable it whatever else holds.
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providerGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val providerNetwork: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        //check location services got enable
        // start the request for location
        if (providerGPS && providerNetwork && permissionGranted) {
            Log.d("Location", "getCurrentLocation >> Get Current Location Request")
            // Both permissions are checked again at the moment of the call, as
            // requestLocationUpdates requires.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationProviderClient.requestLocationUpdates(
                    request,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }

        } else if (!providerGPS) {
            GpsUtils(this).turnGPSOn(this)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getCurrentLocationWithPermission()
            }
        }
    }

    /**
     * Removes updates registered with this callback instance, so location work runs only while the
     * screen is in front.
     */
    override fun onPause() {
        super.onPause()
        Log.d("WorkOrderDetails", "onPause: >> WorkOrderDetails")
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Also runs on return from the Settings screen. When both permissions are held, it sets the
     * flag and requests updates directly, skipping the provider checks made in getCurrentLocation.
     */
    override fun onResume() {
        super.onResume()
        Log.d("WorkOrderDetails", "onResume: >> WorkOrderDetails")
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("Permission", "onResume: >> First")
            permissionGranted = true
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Returns true without inflating any menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Every selected item closes the activity, then the base class result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> {
                finish()
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun initViewPager() {
        // The pager and tab views are looked up by id rather than through binding.
        val pageView: ViewPager2 = findViewById(R.id.workPager)
        pageView.adapter = pagerAdapter

        // Turning off clipping lets page content draw into the pager's padding.
        pageView.clipChildren = false
        pageView.clipToPadding = false
        // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off its overscroll
        // effect.
        pageView.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Tabs get icons by position only, tinted with button_color using SRC_IN; a position other
        // than 0 or 1 gets no icon.
        TabLayoutMediator(
            findViewById(R.id.workTabLayout),
            findViewById(R.id.workPager)
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.icon =
                        ContextCompat.getDrawable(this@WorkOrderDetailsActivity, R.drawable.ic_outline_label_24)
                    tab.icon?.setColorFilter(
                        ContextCompat.getColor(this, R.color.button_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                1 -> {
                    tab.icon =
                        ContextCompat.getDrawable(this@WorkOrderDetailsActivity, R.drawable.ic_outline_chat_24)
                    tab.icon?.setColorFilter(
                        ContextCompat.getColor(this, R.color.button_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }


            }

        }.attach()
    }

    /**
     * Back on the first page closes the screen; on any other page it animates to page 0, so
     * leaving from the logs page takes two presses.
     */
    override fun onBackPressed() {
        if (findViewById<ViewPager2>(R.id.workPager).currentItem == 0) {
            Log.d("Pager2", findViewById<ViewPager2>(R.id.workPager).currentItem.toString())
            finish()
        } else {
            findViewById<ViewPager2>(R.id.workPager).setCurrentItem(0, true)
        }
    }


    /**
     * Handling Turn GPS Location
     * if gps request approved call getCurrent Location to start location updates
     * */
    override fun gpsStatus(isGPSEnable: Boolean) {
        // Called through GpsUtils.onGpsListener. False prompts for GPS again, and true re-enters
        // getCurrentLocation, which still requires permissionGranted.
        if (!isGPSEnable) {
            //asking the user to turn on GPS location
            GpsUtils(this).turnGPSOn(this)
        } else {
            getCurrentLocation()
        }
    }

    //Call Back method  to get the Message form other Activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with data holding a WorkOrderModel under UPDATED_WORK_ORDER replaces the
        // order. The pages built from the old id are not rebuilt here.
        if (data != null && resultCode == RESULT_OK) {
            val mUpdatedWorkOrder = data.getParcelableExtra<WorkOrderModel>(UPDATED_WORK_ORDER)

            if (mUpdatedWorkOrder != null) {
                workOrder = mUpdatedWorkOrder
                Log.i(TAG, "onActivityResult: workOrder = ${mUpdatedWorkOrder.employeesWorkOn}")

            }
        }

    }

    companion object {
        /**
         * Used as the extra key both when this screen is opened and when the order is sent to
         * AddWorkOrderActivity.
         */
        const val ARG_WORK_ORDER_ID = "ARG_WORK_ORDER_ID"

        const val TAG = "WorkOrderDetails"

        /**
         * Has the same value as the location permission request code, 101; the two codes arrive
         * through different callbacks.
         */
        const val UPDATE_WORK_ORDER_REQ = 101
        const val UPDATED_WORK_ORDER = "UPDATED_WORK_ORDER"
    }
}
