/*
 * Shows a two-button confirmation dialog and reports the user's choice to the fragment that was
 * set as its target. onAttach always runs before onCreateView in the fragment lifecycle, so the
 * listener taken from targetFragment is in place before the buttons are wired. Each button calls
 * the listener first and then dismisses the dialog, so the target hears the choice while the
 * dialog is still showing.
 */
package com.valnolin.clients.ui.employee.workorder.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.valnolin.clients.R

class DefaultAlertDialogFragment : DialogFragment() {

    interface OnDialogClickListener {
        fun onOkClicked()
        fun onCancelClicked()
    }

    /**
     * Assigned only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resultClickListener: OnDialogClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null parent means the layout's root layout_ attributes are not applied by the
        // inflater.
        val view: View = inflater.inflate(R.layout.alert_dialog_fragment, null)

        val okDialogBtn = view.findViewById<Button>(R.id.alert_dialog_ok_btn)
        val cancelDialogBtn = view.findViewById<Button>(R.id.alert_dialog_cancel_btn)

        okDialogBtn.setOnClickListener {
            resultClickListener.onOkClicked()
            dialog?.dismiss()
        }

        cancelDialogBtn.setOnClickListener {
            resultClickListener.onCancelClicked()
            dialog?.dismiss()
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the target fragment implements the callback interface
        try {
            // Keep the target fragment as the listener so we can send events to it
            resultClickListener = targetFragment as OnDialogClickListener
        } catch (e: ClassCastException) {
            // The target fragment doesn't implement the interface, throw exception
            throw ClassCastException(context.toString()
                    + "must implement ResultClickListener")
        }
    }

    companion object {
        /**
         * Name callers can pass when showing the dialog.
         */
        val TAG = "AlertDialogFragment"
    }
}
