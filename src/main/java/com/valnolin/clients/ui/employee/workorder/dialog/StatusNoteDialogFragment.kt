/*
 * Collects a note and hands it, joined with the dialog title, to the target fragment together with
 * a status string. The caller supplies the title and status as arguments under the TITLE and
 * STATUS keys. The title is shown at once, and both values are captured by the OK handler. OK
 * closes the dialog only when the note is longer than 10 characters; otherwise a toast appears and
 * the dialog stays open. Cancel notifies the listener, shows a toast and always dismisses. The
 * listener comes from targetFragment in onAttach, which runs before onCreateView.
 */
package com.valnolin.clients.ui.employee.workorder.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valnolin.clients.R

class StatusNoteDialogFragment : DialogFragment() {

    interface StatusNoteDialogListener {
        fun okStatusNoteDialog(input: String, status: String)
        fun cancelStatusNoteDialog()
    }

    private lateinit var mInputListener: StatusNoteDialogListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Either argument may be absent. A missing TITLE or STATUS is passed on as "".
        val title = arguments?.getString(TITLE)
        val status = arguments?.getString(STATUS)
        Log.i("arguments", "onCreateView: ${title}  $status")
        var view: View = inflater.inflate(R.layout.status_note_dialog, null)

        val okDialogBtn = view.findViewById<Button>(R.id.status_dialog_ok_btn)
        val cancelDialogBtn = view.findViewById<Button>(R.id.status_dialog_cancel_btn)
        val title_tv = view.findViewById<TextView>(R.id.status_dialog_title_tv)
        val note_Ed: EditText = view.findViewById(R.id.status_dialog_note_Ed)
        // A missing TITLE leaves title null here, and the TextView then shows no text.
        title_tv.text = title

        okDialogBtn.setOnClickListener {
            var note = note_Ed.text.toString()
            // An empty note and a note of 1 to 10 characters get the same toast. The text is not
            // trimmed, so eleven spaces pass the check.
            if(note != ""){
                if(note.length>10) {
                    // Worked example: title "Done" and note "fixed the pump" give the input
                    // "Done\n fixed the pump". A missing title makes the input start with the
                    // newline.
                    val input = title.orEmpty() + "\n ${note}"
                    mInputListener.okStatusNoteDialog(input, status ?: "")
                    dialog?.dismiss()
                }else
                    Toast.makeText(requireContext(), "لابد من اضافة ملاحظه اكبر من 10 احرف", Toast.LENGTH_LONG).show()
            }else
                Toast.makeText(requireContext(), "لابد من اضافة ملاحظه اكبر من 10 احرف", Toast.LENGTH_LONG).show()
        }

        cancelDialogBtn.setOnClickListener {
            mInputListener.cancelStatusNoteDialog()
            // The listener is told before the toast and the dismiss, just as on the OK path.
            Toast.makeText(requireContext(), "لا بد من اضافة ملاحظه لتغيير حالة امر الشغل", Toast.LENGTH_LONG).show()
            dialog?.dismiss()
        }
        return view
    }

    // make sure that the target fragment is implementing the StatusNoteDialogListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mInputListener = targetFragment as StatusNoteDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement StatusNoteDialogListener")
        }
    }

    companion object {
        val TAG = "StatusNoteDialogFragment"
        /**
         * Argument keys read in onCreateView. Callers put the title and status under them before
         * the dialog is shown.
         */
        const val TITLE = "TITLE"
        const val STATUS = "STATUS"
    }
}
