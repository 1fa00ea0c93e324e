/*
 * Shows a searchable bottom sheet of areas that lists the distinct entries of the given list and
 * filters them as the user types. The sheet is its own text watcher, so each edit filters the
 * original list again and submits the result to the adapter. A click listener must be set through
 * setOnClickListener before the sheet is shown. onCreate hands that listener to the adapter, and
 * reading the lateinit field while it is unset throws.
 */
package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.valnolin.clients.databinding.CustomDialogListBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.AreaModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class AreaCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<AreaModel>,
    ) : BottomSheetDialog(mContext),
        TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    private lateinit var onItemClickListener: OnItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window!!.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.resources, android.R.color.transparent, null))
        setCancelable(true)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)
        initializeComponents()
    }

    /**
     * One adapter instance serves the initial list, the filter results and external submitList
     * calls.
     */
    private val statesAdapter by lazy { AreaCustomSheetAdapter(mContext) }

    private fun initializeComponents() {
        binding.apply {
            tvDialogHeader.text = header
            searchDialog.addTextChangedListener(this@AreaCustomSheet)
            rvDialogList.layoutManager = LinearLayoutManager(mContext)
            rvDialogList.adapter = statesAdapter
            statesAdapter.submitList(list.distinct())
            statesAdapter.setOnClickListener(onItemClickListener)
            // The empty state is decided once, from the list as it was passed in. If a later
            // filter finds nothing, the list view stays visible with no rows.
            if (list.isEmpty()) {
                tvDialogNoData.visibility = View.VISIBLE
                rvDialogList.visibility = View.GONE
            } else {
                tvDialogNoData.visibility = View.GONE
                rvDialogList.visibility = View.VISIBLE
            }
            // Tapping the header empties the caller's own list, because the sheet holds that same
            // MutableList, and then cancels the sheet.
            headerMain.setOnClickListener {
                list.clear()
                cancel()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * An empty pattern restores the full distinct list. Otherwise each name gets a
     * case-insensitive substring test, so typing "NOR" keeps an area named "North Hill". Each name
     * must be non-null, or the !! throws.
     */
    override fun onTextChanged(filterPattern: CharSequence?, start: Int, before: Int, count: Int) {
        if(filterPattern.isNullOrEmpty()){
            list.distinct().let { statesAdapter.submitList(it) }
        }else{
            val filteredList = mutableListOf<AreaModel>()
            list.forEach { area ->
                if (area.name!!.lowercase().contains(filterPattern.toString().lowercase())) {
                    if(filterPattern.isNotEmpty())
                        filteredList.add(area)
                }
            }
            statesAdapter.submitList(filteredList.distinct())
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Replaces only the rows on screen. The next text change filters the original list again and
     * drops these rows.
     */
    fun submitList(newList: List<AreaModel>) {
        statesAdapter.submitList(newList)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
