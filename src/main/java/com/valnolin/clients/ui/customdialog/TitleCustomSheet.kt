/*
 * Shows a searchable bottom sheet of TitleModel entries. onCreate inflates the shared list layout
 * and sizes the window to full width with a transparent background, then initializeComponents
 * fills the adapter with the de-duplicated list. Each edit in the search field goes through
 * onTextChanged, which filters the same backing list and resubmits it. setOnClickListener has to
 * run before the sheet is shown.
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
import com.valnolin.clients.models.TitleModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * list is the caller's mutable list, shared by reference: searches read it and a header tap clears
 * it.
 */
class TitleCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<TitleModel>,
) : BottomSheetDialog(mContext), TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Built on first use in initializeComponents; the same adapter receives every later filter
     * result.
     */
    private val titleAdapter: TitleCustomSheetAdapter by lazy { TitleCustomSheetAdapter(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Follows setContentView; full width with wrap-content height lets the sheet grow with its
        // rows.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(mContext.resources, android.R.color.transparent, null)
        )
        setCancelable(true)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setDismissWithAnimation(true)

        // Needs the binding from the lines above, since it fills the binding's views.
        initializeComponents()

    }

    private fun initializeComponents() {
        binding.tvDialogHeader.text = header
        binding.searchDialog.addTextChangedListener(this)
        binding.rvDialogList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDialogList.adapter = titleAdapter
        titleAdapter.submitList(list.distinct())
        // Reads the lateinit listener; if it was never set, onCreate throws
        // UninitializedPropertyAccessException.
        titleAdapter.setOnClickListener(onItemClickListener)
        // Chosen once from the unfiltered list; filtering afterwards leaves these visibilities as
        // they are.
        if (list.isEmpty()) {
            binding.tvDialogNoData.visibility = View.VISIBLE
            binding.rvDialogList.visibility = View.GONE
        } else {
            binding.tvDialogNoData.visibility = View.GONE
            binding.rvDialogList.visibility = View.VISIBLE
        }
        binding.headerMain.setOnClickListener {
            // The caller sees its list emptied as well, since the sheet holds that same list.
            list.clear()
            cancel()
        }

    }

    /**
     * An empty or null query shows the whole list with duplicates removed. Any other text keeps
     * items whose lowercased name contains the lowercased query in the default locale, so "mr"
     * matches "Mr" and "Mrs". A null name throws at the !!.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            titleAdapter.submitList(list.distinct())
        } else {
            val filteredList = ArrayList<TitleModel>()
            list.map {
                if (it.name!!.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault())) && s.isNotEmpty()) {
                    filteredList.add(it)
                }
            }
            titleAdapter.submitList(filteredList.distinct())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Don't need implement function
    }

    override fun afterTextChanged(s: Editable?) {
        //Don't need implement function
    }

    /**
     * Bypasses distinct() and the search; the next edit in the search field refilters the
     * constructor list and replaces it.
     */
    fun submitList(newList: List<TitleModel>) {
        titleAdapter.submitList(newList)
    }

    /**
     * Takes effect only if called before show(), because the adapter receives it during onCreate.
     */
    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
