/*
 * Starts one request in onCreate and listens on MainViewModel's chatNumberResponse. A good reply
 * is kept in chatNumber, which both card clicks read. A tap before any good reply, or on a blank
 * number, only shows a toast. The progress bar stays up until a Success or Error arrives, and
 * Loading changes nothing.
 */
package com.valnolin.clients.ui.client.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.valnolin.clients.databinding.ActivityChatBinding
import com.valnolin.clients.models.ChatNumber
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the seller and support chat cards. Both numbers come from one request when the screen
 * opens; a card opens a WhatsApp chat with its number.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    private lateinit var binding: ActivityChatBinding
    private val mainViewModel: MainViewModel by viewModels()
    private val TAG = "ChatActivity"
    /**
     * Null until the first good reply. A later bad reply keeps the earlier value.
     */
    private var chatNumber: ChatNumber? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.homeAppBar.tvTitle.text = "تواصل معنا"
        binding.homeAppBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.homeAppBar.defaultAppBarBackArrow.setOnClickListener { finish() }

        // The lambdas read chatNumber at tap time, so numbers that arrive after onCreate are used.
        binding.sellerChat.setOnClickListener { chatWith(chatNumber?.sellerNumber) }
        binding.supportChat.setOnClickListener { chatWith(chatNumber?.supportNumber) }
        getChatNumber()
    }

    private fun getChatNumber() {
        showProgressBar(true)
        // The request starts before the observer is added. LiveData hands its latest value to the
        // observer once the activity is active, so an early result is still delivered.
        mainViewModel.getChatNumber()
        mainViewModel.chatNumberResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // data is declared non-null but Gson leaves it null when the key is absent.
                    val numbers: ChatNumber? = it.data?.data
                    // Numbers are saved only when error is absent or 0 and data is present. Error
                    // 1 shows the toast and keeps any old numbers.
                    if ((it.data?.error == null || it.data?.error == 0) && numbers != null) {
                        chatNumber = numbers
                    } else {
                        Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "chatNumberResponse: Error Message->> " + it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Same link as CustomerDetailsActivity.chatWithClient: "01001234567" opens phone=+201001234567.
     */
    private fun chatWith(number: String?) {
        // Null or empty stops here, so no link ending in a bare +2 is opened.
        if (number.isNullOrEmpty()) {
            Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
            return
        }
        val url = "https://api.whatsapp.com/send?phone=" + "+2" + number
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun showProgressBar(isShown: Boolean) {
        binding.progressBar.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
