/*
 * Provides a footer row for a paged list that shows the current load state. While loading it shows
 * a progress bar; otherwise it shows a retry button and an error text, and the button invokes the
 * retry lambda passed to the constructor. By default LoadStateAdapter shows this row only for
 * Loading or Error states, so "not loading" here means an error.
 */
package com.valnolin.clients.ui.employee.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.LoadStateFooterBinding

/**
 * Adapter for the list item to show the loading state.
 */
class DefaultLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<DefaultLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        val binding =
            LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(
        private val binding: LoadStateFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is bound once when the holder is created; every tap calls the same
            // constructor lambda.
            binding.buttonRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // The progress bar and the error controls are always set to opposite visibility, so
            // exactly one group is shown.
            val isLoading = loadState is LoadState.Loading
            binding.progressBar.isVisible = isLoading
            binding.buttonRetry.isVisible = !isLoading
            binding.textViewError.isVisible = !isLoading
        }
    }
}
