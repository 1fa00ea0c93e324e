/*
 * Asks the user to confirm or refuse a location update and reports the answer to the target
 * fragment through ResultClickListener. It uses the same layout and button ids as
 * DefaultAlertDialogFragment, and adds a long toast after each callback. The listener is taken
 * from targetFragment in onAttach, which runs before onCreateView, so the buttons find it already
 * set. Each click calls the listener, shows its toast, then dismisses the dialog.
 */
package com.valnolin.clients.ui.employee.workorder.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valnolin.clients.R

class LocationAlertDialogFragment : DialogFragment() {

    interface ResultClickListener {
        fun onUpdateLocationOk()
        fun onUpdateLocationCancel()
    }

    /**
     * Assigned only in onAttach; both click handlers depend on it.
     */
    private lateinit var resultClickListener: ResultClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.alert_dialog_fragment, null)

        val okDialogBtn = view.findViewById<Button>(R.id.alert_dialog_ok_btn)
        val cancelDialogBtn = view.findViewById<Button>(R.id.alert_dialog_cancel_btn)

        okDialogBtn.setOnClickListener {
            resultClickListener.onUpdateLocationOk()
            // The toast is queued before dismiss, so it stays visible after the dialog closes.
            Toast.makeText(requireContext(), "جاري تحديث موقع العميل", Toast.LENGTH_LONG).show()
            dialog?.dismiss()
        }

        cancelDialogBtn.setOnClickListener {
            resultClickListener.onUpdateLocationCancel()
            Toast.makeText(requireContext(), "لم يتم تحديث موقع العميل", Toast.LENGTH_LONG).show()
            dialog?.dismiss()
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the target fragment implements the callback interface
        try {
            // Keep the target fragment as the listener so we can send events to it
            resultClickListener = targetFragment as ResultClickListener
        } catch (e: ClassCastException) {
            // The target fragment doesn't implement the interface, throw exception
            throw ClassCastException(context.toString()
                    + "must implement ResultClickListener")
        }
    }

    companion object {
        /**
         * Holds the same value as DefaultAlertDialogFragment.TAG.
         */
        val TAG = "AlertDialogFragment"
    }
}
