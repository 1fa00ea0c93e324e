/*
 * Presents Department items in a searchable bottom sheet. onCreate inflates the list layout, sizes
 * the window and calls initializeComponents, which fills the adapter from the constructor list and
 * registers this class as the search box's TextWatcher. Each keystroke then refilters that same
 * list into the adapter. setOnClickListener must be called before the sheet is shown.
 */
package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.databinding.CustomDialogListBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Department
import com.google.android.material.bottomsheet.BottomSheetDialog

class DepartmentCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<Department>
) :
    BottomSheetDialog(mContext), TextWatcher {
    /**
     * Read in initializeComponents during onCreate, so if it is still unassigned at that point it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    private lateinit var binding: CustomDialogListBinding

    private val departmentAdapter by lazy {
        DepartmentCustomSheetAdapter(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources, android.R.color.transparent, null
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
        binding.rvDialogList.adapter = departmentAdapter
        // distinct() compares by equals, so repeated entries in the caller's list appear once.
        departmentAdapter.submitList(list.distinct())
        departmentAdapter.setOnClickListener(onItemClickListener)

        // Visibility is decided once, from the initial list; a later search that matches nothing
        // leaves the list view showing rather than the no-data text.
        if (list.isEmpty()) {
            binding.tvDialogNoData.visibility = View.VISIBLE
            binding.rvDialogList.visibility = View.GONE
        } else {
            binding.tvDialogNoData.visibility = View.GONE
            binding.rvDialogList.visibility = View.VISIBLE
        }
        binding.headerMain.setOnClickListener {
            // Clears the very MutableList the caller passed in, not a copy, before cancelling the
            // sheet.
            list.clear()
            cancel()
        }
    }

    fun submitList(newList: List<Department>) {
        departmentAdapter.submitList(newList)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Case-insensitive substring match: with names Finance and Legal and the query "FIN", both
     * sides are lowercased, so only Finance is submitted. An empty query restores the whole
     * distinct list. Any item with a null name throws here once a query is present.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            departmentAdapter.submitList(list.distinct())
        } else {
            val tempList = arrayListOf<Department>()
            list.map {
                if (it.name!!.lowercase()
                        .contains(s.toString().lowercase()) && s.isNotEmpty()
                ) {
                    tempList.add(it)
                }
            }
            departmentAdapter.submitList(tempList.distinct())
        }

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
