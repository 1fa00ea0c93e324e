/*
 * Fills a RecyclerView with notes, each row showing the text, the author's name and the creation
 * time. submitList replaces the held list and asks for a full redraw, and binding then reads the
 * note at each row's position. Rows take no taps.
 */
package com.valnolin.clients.ui.employee.workorder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemWorkOrderNoteBinding
import com.valnolin.clients.models.WorkOrderModel

/**
 * The work order's notes. The fragment submits the same list again after changing it, so every
 * submit redraws all rows.
 */
class WorkOrderNoteAdapter(private val context: Context) :
    RecyclerView.Adapter<WorkOrderNoteAdapter.NoteViewHolder>() {

    /**
     * Holds the caller's list itself and starts empty, so no rows show before the first submit.
     */
    private var notesList: List<WorkOrderModel.Note> = emptyList()

    fun submitList(list: List<WorkOrderModel.Note>) {
        notesList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(RecyclerItemWorkOrderNoteBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notesList[position]
        holder.binding.noteText.text = note.text
        // A note without a creator gives null here, which shows as empty text.
        holder.binding.employeeName.text = note.createdBy?.name
        holder.binding.date.text = note.createdAt
    }

    override fun getItemCount(): Int = notesList.size

    class NoteViewHolder(val binding: RecyclerItemWorkOrderNoteBinding) : RecyclerView.ViewHolder(binding.root)
}
