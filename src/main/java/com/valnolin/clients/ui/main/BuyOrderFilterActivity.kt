/*
 * Lets the user pick which buy-order statuses to filter by, and optionally a client, then hands
 * the choice back to the screen that opened it. onCreate preselects "sent" and "inprogress", shows
 * the client picker only for some user types, and wires each status tile to flip its flag and
 * repaint. Confirming runs selectStatus, which turns the flags into statusList, and
 * backToBuyOrderFragment returns that list with clientId as an OK result. A client is chosen
 * through CustomerActivity, and onActivityResult stores its id and shows its name.
 */
package com.valnolin.clients.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityBuyOrderFilterBinding
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.ui.employee.customers.CustomerActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BuyOrderFilterActivity : Hilt_BuyOrderFilterActivity() {

    private lateinit var binding: ActivityBuyOrderFilterBinding

    // selection state of each status filter
    private var isSend = false
    private var isPrepared = false
    private var isDelivered = false
    private var isCancel = false

    private val TAG = "BuyOrderFilterActivity"

    /**
     * Only selectStatus fills this list, and only when confirm is pressed; the caller reads it
     * back under GET_FILTERED_STATUS_LIST.
     */
    private val statusList:ArrayList<String> = ArrayList()

    // id of the selected client
    private var clientId = ""

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    private var wantTo = ""

    companion object{
        const val CHOOSE_CLIENT_RQ = 101
        const val CLIENT_WANT_TO_FILTER = "CLIENT_WANT_TO_FILTER"
        const val OFFICE_WANT_TO_FILTER = "OFFICE_WANT_TO_FILTER"
        const val EMPLOYEE_WANT_TO_FILTER = "EMPLOYEE_WANT_TO_FILTER"
        const val WANT_TO = "WANT_TO"
        const val GET_FILTERED_STATUS_LIST = "GET_FILTER_LIST"
        const val CLIENT_ID = "CLIENT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyOrderFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.tvTitle.text = "فلتر طلبات الشراء"
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener{
            finish()
        }

        // Runs after setContentView because it paints the bound views; the default flags must be
        // set before any toggle, or the first tap would flip the wrong state.
        setDefaultState()
        showSelectorsForUserType()

        binding.selectClient.setOnClickListener {
            // choose client
            val intent = Intent(this, CustomerActivity::class.java)
            intent.putExtra("WANT_TO_SELECT_CLIENT",true)
            // The reply comes back to onActivityResult, which reads the chosen client from the
            // SELECTED_CLIENT extra.
            startActivityForResult(intent, CHOOSE_CLIENT_RQ)
        }


        // Each tile flips its own flag and repaints at once, so the tile colour always matches the
        // flag that selectStatus later reads.
        binding.orderSent.setOnClickListener{
            isSend = !isSend
            setSelectedColor(binding.orderSent,isSend)
        }
        binding.orderPrepared.setOnClickListener{
            isPrepared = !isPrepared
            setSelectedColor(binding.orderPrepared,isPrepared)
        }
        binding.orderDelivered.setOnClickListener{
            isDelivered = !isDelivered
            setSelectedColor(binding.orderDelivered,isDelivered)
        }
        binding.orderCancel.setOnClickListener{
            isCancel = !isCancel
            setSelectedColor(binding.orderCancel,isCancel)
        }

        binding.btnConfirm.setOnClickListener {
            // A zero result means no flag was set, so nothing was added to statusList and the
            // screen stays open for another try.
            if (selectStatus() == 0) {
                Toast.makeText(this, "برجاء اختيار الحاله", Toast.LENGTH_SHORT).show()
            } else {
                backToBuyOrderFragment()
            }
        }

    }

    private fun showSelectorsForUserType() {
        // only user types above 3 may pick a client to filter by
        val userType = mSharedPref.userType

        // A null user type hides the picker; for example, type 4 shows it and type 3 hides it.
        if (userType != null && userType > 3) {
            binding.selectClient.visibility = View.VISIBLE
        } else {
            binding.selectClient.visibility = View.GONE
        }
    }

    private fun setDefaultState() {
        // Delivered and cancel keep their false defaults but are still repainted below, so all
        // four tiles start in a known colour.
        isSend = true
        isPrepared = true

        setSelectedColor(binding.orderSent,isSend)
        setSelectedColor(binding.orderPrepared,isPrepared)
        setSelectedColor(binding.orderDelivered,isDelivered)
        setSelectedColor(binding.orderCancel,isCancel)
    }

    /**
     * Adds one status string per set flag, in a fixed order, and returns the number of the last
     * set flag. For example, with sent and delivered set, the list becomes ["sent", "delivered"]
     * and the result is 3. Callers only test whether the result is zero.
     */
    private fun selectStatus():Int{
        var status = 0
        if (isSend) {
            statusList.add("sent")
            status = 1
        }
        if (isPrepared) {
            statusList.add("inprogress")
            status = 2

        }
        if (isDelivered) {
            statusList.add("delivered")
            status = 3

        }
        if (isCancel) {
            statusList.add("canceled")
            status = 4
        }

        return status
    }

    private fun backToBuyOrderFragment() {

        val intent = Intent()

        // clientId holds whatever onActivityResult last stored; if no client was picked, it keeps
        // its initial value.
        intent.putStringArrayListExtra(GET_FILTERED_STATUS_LIST, statusList)
        intent.putExtra(CLIENT_ID, clientId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * The default colorSelect is looked up from resources on each call. Selected tiles get that
     * background with white text; unselected tiles get off_white with text_color.
     */
    private fun setSelectedColor(textView: TextView, isSelected: Boolean, colorSelect: Int = resources.getColor(
        R.color.button_color
    )) {
       Log.i(TAG, "setSelectedColor: $isSelected")
        if (isSelected) {
            textView.setBackgroundColor(colorSelect)
            textView.setTextColor(resources.getColor(R.color.white))
        } else {
            textView.setBackgroundColor(resources.getColor(R.color.off_white))
            textView.setTextColor(resources.getColor(R.color.text_color))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the client picker is started for a result here, so any OK reply that carries data
        // is read as a client choice.
        if (data!=null && resultCode == Activity.RESULT_OK) {
            val clientModel = data.getParcelableExtra<UserModel>("SELECTED_CLIENT")

                // The id and the name are applied separately; a missing id keeps the previous
                // clientId while the label can still change.
                clientModel?.id?.let {
                    clientId = it.toString()
                }
                clientModel?.name?.let {
                    binding.selectClient.text = it
                }

        }
    }
}
