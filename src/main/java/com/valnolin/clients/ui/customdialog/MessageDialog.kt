/*
 * Shows a centered, non-cancellable yes/no message dialog and reports the choice through
 * OnMessageAcceptListener. onCreate sets up the window and then binds the header, the message and
 * the two buttons. The listener can come from the constructor or be replaced later with
 * setOnClickListener.
 */
package com.valnolin.clients.ui.customdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valnolin.clients.R
import com.valnolin.clients.interfaces.OnMessageAcceptListener

class MessageDialog(
    private val mContext: Context,
    private val header: String,
    private val message: String,
    private var onMessageAcceptListener: OnMessageAcceptListener? = null
) :
    Dialog(mContext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_messages)
        window!!.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources, android.R.color.transparent, null
            )
        )
        window!!.setGravity(Gravity.CENTER)
        // Back presses and outside taps are ignored, which leaves the two buttons as the way to
        // respond.
        setCancelable(false)
        initializeComponents()
    }

    private fun initializeComponents() {
        findViewById<AppCompatTextView>(R.id.tv_dialog_header).text = header
        findViewById<AppCompatTextView>(R.id.tv_message).text = message
        findViewById<AppCompatImageButton>(R.id.btn_no).apply {
            // Reports 0 for no and 1 for yes. The dialog does not dismiss itself here, and with a
            // null listener both taps do nothing.
            setOnClickListener {
                onMessageAcceptListener?.onMessageAcceptListener(0)
            }
        }
        findViewById<AppCompatImageButton>(R.id.btn_yes).apply {
            setOnClickListener {
                onMessageAcceptListener?.onMessageAcceptListener(1)
            }
        }
    }

    fun setOnClickListener(onMessageAcceptListener: OnMessageAcceptListener) {
        this@MessageDialog.onMessageAcceptListener = onMessageAcceptListener
    }
}
