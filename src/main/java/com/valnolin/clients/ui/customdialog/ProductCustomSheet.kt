/*
 * Shows a bottom sheet listing products under a header, with a search box that filters the rows as
 * the user types. onCreate sets up the window and then calls initializeComponents. That method
 * gives the lazily built adapter a deduplicated copy of the constructor list and registers this
 * class as the search box's TextWatcher. Each text change resubmits either the whole list or the
 * case-insensitive name matches, always taken from the constructor list. Tapping the header
 * empties that caller-owned list and cancels the sheet.
 */
package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.databinding.CustomDialogListBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.Window

class ProductCustomSheet(
    private val mContext: Context,
    private val header: String,
    private var list: MutableList<Product>?,
    private var onItemClickListener: OnItemClickListener,
    private var showSerialNumber: Boolean
): BottomSheetDialog(mContext), TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    private val TAG = "ProductCustomSheet"


    /**
     * Built on first access, which is initializeComponents during onCreate unless
     * submitListToAdapter is called before the sheet is shown.
     */
    private val productAdapter by lazy {
        ProductCustomSheetAdapter(mContext, showSerialNumber)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The sheet fills the screen width, and its height follows the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources, android.R.color.transparent, null))
        setCancelable(true)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)

        initializeComponents()
    }

    private fun initializeComponents() {
        binding.apply {
            tvDialogHeader.text = header
            searchDialog.addTextChangedListener(this@ProductCustomSheet)
            rvDialogList.layoutManager = LinearLayoutManager(mContext)
            rvDialogList.adapter = productAdapter
            // distinct() hands the adapter a new list, so the adapter never holds the caller's
            // mutable list itself.
            list?.let { productAdapter.submitList(it.distinct()) }
            productAdapter.setOnClickListener(onItemClickListener)

            if (list.isNullOrEmpty()) {
                tvDialogNoData.visibility = View.VISIBLE
                rvDialogList.visibility = View.GONE
            } else {
                tvDialogNoData.visibility = View.GONE
                rvDialogList.visibility = View.VISIBLE
            }

            headerMain.setOnClickListener{
                list?.clear()
                this@ProductCustomSheet.cancel()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            list?.distinct()?.let { productAdapter.submitList(it) }
        } else {
            val list = mutableListOf<Product>()
            this@ProductCustomSheet.list?.map {
                // Case-insensitive substring test: typing "pa" keeps a product named "Spanner".
                if (it.name!!.lowercase().contains(s.toString().lowercase())) {
                    if (s.isNotEmpty()) {
                        list.add(it)
                    }
                }
            }
            productAdapter.submitList(list.distinct())
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Replaces the rows without deduplication and without updating the empty-state views; the next
     * keystroke filters the constructor list again, not newList.
     */
    fun submitListToAdapter(newList: MutableList<Product>) {
        Log.i(TAG, "submitListToAdapter: coming List == $newList")
        productAdapter.submitList(newList)
    }

    /**
     * Only swaps the stored field; the adapter got its listener in initializeComponents, so a call
     * made after the sheet is created does not reach the rows.
     */
    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }



}
