/*
 * Shows the same offer details as a fragment over the fragment_offer_details layout. onViewCreated
 * reads an OfferModel parcel and an integer from the fragment arguments under OBJECT_FRAGMENT_ARGS
 * and ID_FRAGMENT_ARGS. setupUi then loads the image and text views from that offer. Views are
 * found through requireView, so setupUi must only run once the fragment's view exists, as it does
 * when called from onViewCreated.
 */
package com.valnolin.clients.ui.client.offers

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valnolin.clients.R
import com.valnolin.clients.models.OfferModel

class OfferDetailsFragment : Fragment(R.layout.fragment_offer_details) {

    companion object {
        const val OBJECT_FRAGMENT_ARGS = "object_fragment"
        const val ID_FRAGMENT_ARGS = "id_fragment"
    }

    private var offer: OfferModel? = null
    private var origin: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, or when they hold no offer parcel, the inflated layout is left as is.
        if (arguments != null) {
            this.offer = requireArguments().getParcelable(OBJECT_FRAGMENT_ARGS)
            // getInt returns 0 when the key is absent, so origin then changes from -1 to 0.
            this.origin = requireArguments().getInt(ID_FRAGMENT_ARGS)

            offer?.let { setupUi(it) }
        }
    }

    private fun setupUi(offer: OfferModel) {
        if (offer.photo != "") {
            Glide.with(this)
                .load(offer.photo)
                .centerInside()
                .placeholder(R.drawable.ic_client_offer)
                .into(requireView().findViewById<AppCompatImageView>(R.id.offer_image))
        } else {
            Glide.with(this)
                .load(R.drawable.ic_client_offer)
                .placeholder(R.drawable.ic_client_offer)
                .centerInside()
                .into(requireView().findViewById<AppCompatImageView>(R.id.offer_image))
        }

        requireView().findViewById<AppCompatTextView>(R.id.offer_title).text = offer.name
        requireView().findViewById<AppCompatTextView>(R.id.offer_text).text = offer.description
        requireView().findViewById<AppCompatTextView>(R.id.offer_expire).text = offer.endDate
        requireView().findViewById<AppCompatTextView>(R.id.offer_value).text = offer.value
    }
}
