/*
 * Presents regions in a bottom sheet with a search field that narrows the rows by name as the user
 * types. onCreate sets up the window and calls initializeComponents, which gives the lazily
 * created adapter a deduplicated copy of the constructor list and the click listener. Because that
 * listener is lateinit, setOnClickListener has to run before the sheet is first shown. Tapping the
 * header clears the caller's list and cancels the sheet.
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
import com.valnolin.clients.models.RegionModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class RegionCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<RegionModel>,
): BottomSheetDialog(mContext), TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    /**
     * Read in initializeComponents during onCreate; if setOnClickListener has not run by then,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    private val regionsAdapter by lazy { RegionCustomSheetAdapter(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(mContext.resources, android.R.color.transparent, null)
        )
        setCancelable(true)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)

        initializeComponents()
    }

    private fun initializeComponents() {
        binding.tvDialogHeader.text = header
        binding.searchDialog.addTextChangedListener(this@RegionCustomSheet)
        binding.rvDialogList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDialogList.adapter = regionsAdapter
        regionsAdapter.submitList(list.distinct())
        regionsAdapter.setOnClickListener(onItemClickListener)

        // Decided once from the constructor list; later searches or submitList calls do not switch
        // between the empty-state text and the list.
        if (list.isEmpty()) {
            binding.tvDialogNoData.visibility = View.VISIBLE
            binding.rvDialogList.visibility = View.GONE
        } else {
            binding.tvDialogNoData.visibility = View.GONE
            binding.rvDialogList.visibility = View.VISIBLE
        }

        binding.headerMain.setOnClickListener {
            // list is the caller's own MutableList, so the caller also sees it emptied after the
            // sheet closes.
            list.clear()
            this@RegionCustomSheet.cancel()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            regionsAdapter.submitList(list.distinct())
        } else {
            val list = mutableListOf<RegionModel>()
            this@RegionCustomSheet.list.map {
                // Matches ignore case: a query of "NOR" keeps a region named "North East".
                if (it.name!!.lowercase().contains(s.toString().lowercase())) {
                    if (s.isNotEmpty()) {
                        list.add(it)
                    }
                }
            }
            regionsAdapter.submitList(list.distinct())
        }
    }

    override fun afterTextChanged(s: Editable?) {}


    /**
     * Shows newList as given, without deduplication; the next keystroke replaces it with matches
     * from the constructor list.
     */
    fun submitList(newList: MutableList<RegionModel>) {
        regionsAdapter.submitList(newList)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

}
