/*
 * Shows one offer full screen. onCreate inflates the view binding, shows the app bar back arrow
 * and reads an OfferModel parcel from the launching intent's extras under OFFER_OBJ. The offer's
 * name becomes the app bar title, with a fixed fallback string when the parcel is missing, and
 * setupUi then fills the image and text views from that offer. The back arrow just finishes the
 * activity.
 */
package com.valnolin.clients.ui.client.offers

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.valnolin.clients.R
import com.valnolin.clients.databinding.ActivityOfferDetailsBinding
import com.valnolin.clients.models.OfferModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferDetailsActivity : Hilt_OfferDetailsActivity() {

    companion object {
        const val OFFER_OBJ = "OFFER_OBJ"
        const val OFFER_NUMBER = "OFFER_NUMBER"
    }
    private var offer: OfferModel? = null
    private var origin: Int = -1
    private lateinit var binding: ActivityOfferDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.homeAppBar.defaultAppBarBackArrow.visibility = View.VISIBLE


        // With no extras nothing is read, so the title keeps its layout value and none of the
        // offer views are filled.
        intent.extras?.let {
            this.offer = it.getParcelable(OFFER_OBJ)
            binding.homeAppBar.tvTitle.text = this.offer?.name ?: "العروض"
            offer?.let { setupUi(it) }
        }
        binding.homeAppBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }
    }

    private fun setupUi(offer: OfferModel) {
        // A non-empty photo URL is loaded with the offer drawable as placeholder; otherwise that
        // drawable itself is loaded, so the image view never stays blank.
        if (offer.photo != "") {
            Glide.with(this)
                .load(offer.photo)
                .centerInside()
                .placeholder(R.drawable.ic_client_offer)
                .into(findViewById<AppCompatImageView>(R.id.offer_image))
        } else {
            Glide.with(this)
                .load(R.drawable.ic_client_offer)
                .placeholder(R.drawable.ic_client_offer)
                .centerInside()
                .into(findViewById<AppCompatImageView>(R.id.offer_image))
        }

        // Text fields are copied from the model unchanged, so endDate appears exactly as stored.
        findViewById<AppCompatTextView>(R.id.offer_title).text = offer.name
        findViewById<AppCompatTextView>(R.id.offer_text).text = offer.description
        findViewById<AppCompatTextView>(R.id.offer_expire).text = offer.endDate
        findViewById<AppCompatTextView>(R.id.offer_value).text = offer.value
    }
}
