/*
 * Picks a view model factory on each call: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailsFragmentViewModelsDefault3(

    private val ownerProducer: Function0<ViewModelStoreOwner>,

    private val fragment: Fragment

) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =

        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

            ?: fragment.defaultViewModelProviderFactory

}
