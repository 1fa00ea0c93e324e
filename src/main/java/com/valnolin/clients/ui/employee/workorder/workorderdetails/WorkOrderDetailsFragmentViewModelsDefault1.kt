/*
 * Returns, each time it is invoked, the same fragment it was constructed with.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import androidx.fragment.app.Fragment

class WorkOrderDetailsFragmentViewModelsDefault1(

    private val fragment: Fragment

) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
