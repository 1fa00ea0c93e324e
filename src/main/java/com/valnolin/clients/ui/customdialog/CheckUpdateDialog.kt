/*
 * Shows a centred dialog with the version name and code that the back key cannot cancel, and
 * reports the user's choice to the listener. Tapping the check-for-update button sends true, and
 * tapping the close icon sends false. Neither control dismisses the dialog here, so closing it is
 * left to the listener.
 */
package com.valnolin.clients.ui.customdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.valnolin.clients.R
import com.valnolin.clients.databinding.CheckUpdateDialogBinding
import com.valnolin.clients.interfaces.OnCheckUpdateListener

class CheckUpdateDialog(
    private val mContext: Context,
    private val checkUpdateListener: OnCheckUpdateListener,
    private val versionName: String,
    private val versionCode: String,
) : Dialog(mContext) {

    /**
     * Holds the inflated layout only from onCreate until the dialog is detached. Reading the
     * binding getter outside that span throws.
     */
    private var _binding: CheckUpdateDialogBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        _binding = CheckUpdateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)

        initializeComponents()
    }

    private fun initializeComponents() {
        // The lookups search the dialog's content view, which setContentView has just set to the
        // binding's root.
        findViewById<TextView>(R.id.txt_version).text = versionName
        findViewById<TextView>(R.id.txt_code).text = versionCode

        findViewById<Button>(R.id.btn_check_for_update).setOnClickListener {
            checkUpdateListener.checkUpdate(true)
        }
        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener {
            checkUpdateListener.checkUpdate(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

}
