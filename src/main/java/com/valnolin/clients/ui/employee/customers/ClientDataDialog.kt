/*
 * Shows a centered, borderless dialog with a header and a list of ClientDataDialogModel rows,
 * rendered by an adapter the caller supplies. onCreate configures the window and content view
 * first, and only then does initializeComponents look up views, because findViewById needs the
 * content set. Tapping the header empties the list shared with the caller and cancels the dialog.
 */
package com.valnolin.clients.ui.employee.customers

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valnolin.clients.R
import com.valnolin.clients.models.ClientDataDialogModel

class ClientDataDialog(
    private val mContext: Context,
    private val clientDataAdapter: ClientDialogAdapter,
    private val header: String,
    private val list: MutableList<ClientDataDialogModel>
) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView. Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_list)
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.resources, android.R.color.transparent, null))
        window!!.setGravity(Gravity.CENTER)
        setCancelable(true)
        initializeComponents()
    }

    private fun initializeComponents() {
        val headerMain: LinearLayout = findViewById(R.id.header_main)
        headerMain.visibility = View.VISIBLE
        val tvDialogHeader: AppCompatTextView = findViewById(R.id.tv_dialog_header)
        tvDialogHeader.text = header
        val searchDialog: AppCompatEditText = findViewById(R.id.search_dialog)
        // This dialog reuses the list layout but hides its search box, so the rows cannot be
        // filtered.
        searchDialog.visibility = View.GONE
        val rvDialogList: RecyclerView = findViewById(R.id.rv_dialog_list)
        rvDialogList.layoutManager = LinearLayoutManager(mContext)
        rvDialogList.adapter = clientDataAdapter
        // distinct drops entries that are equal by equals, so [a, a, b] shows two rows. The
        // emptiness check below still looks at the original list.
        clientDataAdapter.submitList(list.distinct())
        if (list.isEmpty()) {
            val tvDialogNoData: AppCompatTextView = findViewById(R.id.tv_dialog_no_data)
            tvDialogNoData.visibility = View.VISIBLE
            rvDialogList.visibility = View.GONE
        } else {
            val tvDialogNoData: AppCompatTextView = findViewById(R.id.tv_dialog_no_data)
            tvDialogNoData.visibility = View.GONE
            rvDialogList.visibility = View.VISIBLE
        }
        val headerDialog: LinearLayout = findViewById(R.id.header_main)
        headerDialog.setOnClickListener {
            // The dialog holds the caller's own MutableList, not a copy. Clearing it here leaves
            // the caller's list empty after the dialog closes.
            list.clear()
            cancel()
        }

    }
}
