/*
 * Shows a bottom sheet that lists work-order parts and narrows them with a case-insensitive name
 * search as the user types. The sheet is its own TextWatcher. Each edit of the search field builds
 * a filtered copy from the constructor's list and submits it to the adapter, leaving that list
 * untouched. setOnClickListener must be called before the sheet is first shown, because onCreate
 * hands the stored listener to the adapter.
 */
package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.databinding.CustomDialogListBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.WorkOrderModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class WorkOrderPartCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<WorkOrderModel.Part>
) : BottomSheetDialog(mContext), TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    /**
     * Lateinit: reading it in initializeComponents before setOnClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    private val partAdapter: WorkOrderPartCustomSheetAdapter by lazy {
        WorkOrderPartCustomSheetAdapter(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources,
                android.R.color.transparent,
                null
            )
        )

        setCancelable(true)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)

        initializeComponents()
    }

    private fun initializeComponents() {
        binding.tvDialogHeader.text = header
        binding.searchDialog.addTextChangedListener(this)
        binding.rvDialogList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDialogList.adapter = partAdapter
        // distinct() drops parts that are equal under Part.equals, so duplicates in the source
        // list appear once.
        partAdapter.submitList(list.distinct())
        partAdapter.setOnClickListener(onItemClickListener)
        // The empty-state view is chosen once from the full list, so later filtering down to zero
        // matches does not show it.
        if (list.isEmpty()) {
            binding.tvDialogNoData.visibility = View.VISIBLE
            binding.rvDialogList.visibility = View.GONE
        } else {
            binding.tvDialogNoData.visibility = View.GONE
            binding.rvDialogList.visibility = View.VISIBLE
        }
        binding.headerMain.setOnClickListener {
            // Clearing empties the same MutableList object the caller passed in, not a copy.
            list.clear()
            cancel()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An emptied search field restores the full, de-duplicated list.
        if (s == null || s.isEmpty()) {
            partAdapter.submitList(list.distinct())
        } else {
            // Case-insensitive filter of the parts by name
            val resultList: MutableList<WorkOrderModel.Part> = ArrayList()
            for (part in list) {
                // Both sides are lowercased with the default locale, so typing "bolt" keeps a part
                // named "Hex Bolt". A part with a null name throws here.
                if (part.name!!.lowercase(Locale.getDefault())
                        .contains((s.toString().lowercase(Locale.getDefault())))
                ) {
                    if (s.isNotEmpty())
                        resultList.add(part)
                }
            }
            partAdapter.submitList(resultList.distinct())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Replaces what the adapter shows without changing list, so the next search edit filters from
     * the constructor's list again.
     */
    fun submitList(newList: List<WorkOrderModel.Part>) {
        partAdapter.submitList(newList)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
