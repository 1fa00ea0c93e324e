/*
 * Shows a searchable bottom sheet that lists IdModel items by name under the given header. The
 * caller owns the list and must call setOnClickListener before the sheet is shown, since onCreate
 * passes that listener on to the adapter. onCreate builds the view and window, then
 * initializeComponents fills the list. Search edits filter the same list again through
 * onTextChanged and resubmit the result.
 */
package com.valnolin.clients.ui.customdialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.databinding.CustomDialogListBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.IdModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class DefaultCustomSheet(
    private val mContext: Context,
    private val header: String,
    private val list: MutableList<IdModel>
) : BottomSheetDialog(mContext),
    TextWatcher {

    private lateinit var binding: CustomDialogListBinding
    /**
     * The adapter is created lazily, the first time initializeComponents attaches it.
     */
    private val defaultAdapter: DefaultCustomSheetAdapter by lazy { DefaultCustomSheetAdapter(mContext) }

    /**
     * Must be set through setOnClickListener before onCreate runs. Otherwise reading it in
     * initializeComponents throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomDialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The sheet uses full width and content height. The transparent window background leaves
        // the layout's own drawable visible.
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.resources,
            android.R.color.transparent,null))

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
        binding.rvDialogList.adapter = defaultAdapter
        // distinct() removes repeated items by equals, so each one is listed once.
        defaultAdapter.submitList(list.distinct())
        defaultAdapter.setOnClickListener(onItemClickListener)
        // Whether the "no data" view shows depends only on the list at creation time.
        if (list.isEmpty()) {
            binding.tvDialogNoData.visibility = View.VISIBLE
            binding.rvDialogList.visibility = View.GONE
        } else {
            binding.tvDialogNoData.visibility = View.GONE
            binding.rvDialogList.visibility = View.VISIBLE
        }

        // The header click clears the caller's own list instance, because it is held by reference,
        // and then cancels the sheet.
        binding.headerMain.setOnClickListener {
            list.clear()
            this.cancel()
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the query brings back the whole deduplicated list.
        if (s == null || s.isEmpty()) {
            defaultAdapter.submitList(list.distinct())
        } else {
            val temp: List<IdModel> = ArrayList()
            // An item is kept when its lowercased name contains the lowercased query, and name
            // must be non-null. For example, the query "ra" keeps the name "Branch".
            list.map { if (it.name!!.lowercase().contains(s.toString().lowercase())) {
                if (s.isNotEmpty()){
                    (temp as ArrayList<IdModel>).add(it)
                }
            } }
            defaultAdapter.submitList(temp.distinct())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Shows newList as given, without filtering or deduplication.
     */
    fun submitList(newList: List<IdModel>) {
        defaultAdapter.submitList(newList)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
