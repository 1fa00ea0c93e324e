/*
 * Resolves a view model store lazily: each call asks the owner producer afresh and returns that
 * owner's viewModelStore, caching nothing.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailsFragmentViewModelsDefault2(

    private val ownerProducer: Function0<ViewModelStoreOwner>

) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =

        ownerProducer().viewModelStore

}
