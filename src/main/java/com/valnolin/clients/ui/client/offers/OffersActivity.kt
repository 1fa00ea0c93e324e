/*
 * Shows the client's offers as a paged list fed by ClientViewModel, with progress, error, retry
 * and empty views driven by the adapter's load states, and opens OfferDetailsActivity when an
 * offer is tapped or arrives in the launch extras. onCreate inflates the binding first, then
 * showOfferHome wires the RecyclerView, registers the load-state listener and starts collecting
 * the paging Flow. Every helper reaches its views through binding, so none may run before onCreate
 * has set it. The activity is itself the adapter's click listener, and that callback leads back to
 * the same details launcher used for launch extras.
 */
package com.valnolin.clients.ui.client.offers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.databinding.ActivityOffersBinding
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.ui.employee.customers.DefaultLoadStateAdapter
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects dependencies into this activity through the generated base class it extends, and
 * ClientViewModel is obtained through viewModels().
 */
@AndroidEntryPoint
class OffersActivity : Hilt_OffersActivity(), OffersAdapter.OfferItemClickListener {

    private lateinit var binding: ActivityOffersBinding
    private val TAG = "OffersActivity"

    private val clientViewModel: ClientViewModel by viewModels()
    private var offersList: List<OfferModel> = ArrayList()

    /**
     * The adapter is created on first access and is handed this activity as its item click
     * listener.
     */
    internal val offersAdapter: OffersAdapter by lazy {
        OffersAdapter(this)
    }

    companion object {
        /**
         * Opens this screen with no extras, so onCreate takes the branch that shows only the
         * offers list.
         */
        fun startActivity(mAppCompatActivity: AppCompatActivity) {
            val intent = Intent(mAppCompatActivity, OffersActivity::class.java)
            mAppCompatActivity.startActivity(intent)
        }

        val FCM_OFFER = "FCM_OFFER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is a fixed literal and is not read from string resources.
        binding.homeAppBar.tvTitle.text = "العروض"
        binding.homeAppBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.homeAppBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }

        // The paged offers list is always shown; an "FCM_OBJ" offer in the extras also opens its
        // details screen over it.
        if (intent.extras != null) {
            val fcmOffer = intent.extras?.getParcelable<OfferModel>("FCM_OBJ")

            if (fcmOffer != null) {
                Log.i(TAG, "onCreate: offer $fcmOffer")
                // The list is set up too, so it shows when the user comes back from the details
                // screen; this activity stays under it.
                startOfferDetailsActivity(fcmOffer)
                showOfferHome()
            } else {
                showOfferHome()
            }

        } else {
            showOfferHome()
        }
    }

    private fun setupRecyclerView() {

        offersAdapter.setOnClickListener(this)

        // withLoadStateHeaderAndFooter wraps the adapter so that loading and error rows appear
        // above and below the pages, and each row's retry re-runs the failed page load.
        binding.rvOffers.let { rv ->
            rv.adapter = offersAdapter.withLoadStateHeaderAndFooter(
                header = DefaultLoadStateAdapter { offersAdapter.retry() },
                footer = DefaultLoadStateAdapter { offersAdapter.retry() },
            )
            rv.setHasFixedSize(true)
            // With the item animator removed, rows are swapped in without animation when new pages
            // are submitted.
            rv.itemAnimator = null
            rv.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun setupLoadStateAdapter() {
        // Each load-state change recomputes every status view from the refresh state: Loading
        // shows the progress views, NotLoading shows the list, and Error shows the retry button
        // and error text.
        offersAdapter.addLoadStateListener { loadState ->
            showProgressBar(loadState.source.refresh is LoadState.Loading)
            binding.rvOffers.isVisible = loadState.source.refresh is LoadState.NotLoading
            binding.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
            binding.textViewError.isVisible = loadState.source.refresh is LoadState.Error

            // empty view
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                offersAdapter.itemCount < 1
            ) {
                // This overrides the visibility set above. For example, a first load that returns
                // zero offers gives refresh NotLoading, endOfPaginationReached true and itemCount
                // 0, so the list is hidden and the empty text and placeholder appear.
                binding.rvOffers.isVisible = false
                binding.textViewEmpty.isVisible = true
                showImagePlaceHolder(true)
            } else {
                binding.textViewEmpty.isVisible = false
                showImagePlaceHolder(false)
            }
        }

        // This button covers only the full-screen error, while the header and footer rows handle
        // their own retries.
        binding.buttonRetry.setOnClickListener {
            offersAdapter.retry()
        }
    }


    /**
     * The adapter has to be attached and observed before data is submitted, so that the first
     * refresh already drives the status views.
     */
    private fun showOfferHome() {
        Log.i(TAG, "onCreate: default")
        setupRecyclerView()
        setupLoadStateAdapter()
        getClientOffers()
    }

    /**
     * GONE is used instead of INVISIBLE, so the hidden views also give up their layout space.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }

    private fun showImagePlaceHolder(isShown: Boolean) {
        if (isShown) {
            binding.imagePlaceHolder.visibility = View.VISIBLE
        } else {
            binding.imagePlaceHolder.visibility = View.GONE
        }
    }

    private fun removeFragment() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            binding.rvOffers.visibility = View.VISIBLE
            binding.flFragmentHolder.visibility = View.GONE
            setupRecyclerView()
            setupLoadStateAdapter()
            getClientOffers()
            binding.homeAppBar.tvTitle.text = "العروض"
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The position argument is ignored, and the tapped offer goes straight to the details screen.
     */
    override fun onOfferClickListener(position: Int, offer: OfferModel) {
        startOfferDetailsActivity(offer)
    }

    private fun replaceWithFragment(offer: OfferModel) {
        binding.rvOffers.visibility = View.GONE
        binding.flFragmentHolder.visibility = View.VISIBLE

        val bundle = Bundle()
        val mFragment: Fragment = OfferDetailsFragment()

        bundle.putParcelable("object_fragment", offer)

        if (offer.id != null) {
            bundle.putInt("id_fragment", offer.id!!)
        }

        binding.homeAppBar.tvTitle.text = offer.name ?: "العروض"
        mFragment.arguments = bundle
        supportFragmentManager.beginTransaction().addToBackStack("offer_details")
            .add(R.id.flFragmentHolder, mFragment).commitAllowingStateLoss()
    }

    private fun startOfferDetailsActivity(offer: OfferModel) {
        val intent = Intent(this, OfferDetailsActivity::class.java)
        // OfferModel travels as a Parcelable extra under the key OFFER_OBJ.
        intent.putExtra("OFFER_OBJ", offer)
        startActivity(intent)
    }

    private fun getClientOffers() {
        // The coroutine is tied to the activity's lifecycle, and collectLatest cancels an
        // unfinished submitData when the view model emits a newer PagingData.
        lifecycleScope.launch {
            clientViewModel.getClientOffers().collectLatest { data ->
                offersAdapter.submitData(data)
            }
        }
    }
}
