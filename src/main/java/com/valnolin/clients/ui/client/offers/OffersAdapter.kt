/*
 * Shows paged offers in a RecyclerView, each row with a Glide-loaded image and the offer name.
 * PagingDataAdapter diffs incoming pages with OFFER_COMPARATOR, onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands any loaded item to the holder's bind. A tap on a row becomes
 * a callback with the position and the offer, through the listener given to setOnClickListener.
 */
package com.valnolin.clients.ui.client.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnolin.clients.R
import com.valnolin.clients.databinding.RecyclerItemOffersBinding
import com.valnolin.clients.models.OfferModel

class OffersAdapter(
    private val context: Context
) : PagingDataAdapter<OfferModel, OffersAdapter.OffersViewHolder>(OFFER_COMPARATOR) {


    /**
     * Set through setOnClickListener, which must be called before any row is tapped; a tap before
     * that reads it uninitialized and throws.
     */
    private lateinit var itemClickListener: OfferItemClickListener

    interface OfferItemClickListener {
        fun onOfferClickListener(position: Int, offer: OfferModel)
    }

    fun setOnClickListener(listener: OfferItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val binding =
            RecyclerItemOffersBinding.inflate(LayoutInflater.from(context), parent, false)
        return OffersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, so such a row is not
        // bound at all.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class OffersViewHolder(val binding: RecyclerItemOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not captured at bind, so it follows items that
                // have moved; NO_POSITION means the holder has no current position in this
                // adapter.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val offer = getItem(position)

                    offer?.let { itemClickListener.onOfferClickListener(position, offer) }
                }
            }
        }

        fun bind(offer: OfferModel) {
            // A null photo passes neither test and goes to the else branch.
            if (offer.photo == "" || offer.photo?.isEmpty() == true) {
                // set Default Image
                Glide.with(context)
                    .load(R.drawable.ic_client_offer)
                    .centerInside()
                    .into(binding.ivOfferImage)
            } else {
                Glide.with(context)
                    .load(offer.photo)
                    .placeholder(R.drawable.ic_client_offer)
                    .fitCenter()
                    .into(binding.ivOfferImage)
            }
            binding.tvOfferTitle.text = offer.name
        }
    }

    companion object {
        private val OFFER_COMPARATOR = object : DiffUtil.ItemCallback<OfferModel>() {
            override fun areItemsTheSame(oldItem: OfferModel, newItem: OfferModel) =
                oldItem.id == newItem.id

            // Contents count as unchanged when the two hash codes match, so a change that leaves
            // hashCode equal does not rebind the row.
            override fun areContentsTheSame(oldItem: OfferModel, newItem: OfferModel) =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

}
