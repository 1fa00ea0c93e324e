/*
 * Backs a ViewPager2 with a fixed list of fragments given at construction, so the page count
 * equals the list size and page i shows item i.
 */
package com.valnolin.clients.ui.employee.workorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsViewPagerState(
    fragments: List<Fragment>,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val listOfFragment: List<Fragment> = fragments

    override fun getItemCount(): Int {
        return listOfFragment.size
    }

    /**
     * Returns the stored instance rather than building a new one, so two calls for the same
     * position yield the same fragment; a position outside the list throws.
     */
    override fun createFragment(position: Int): Fragment {
        return listOfFragment[position]
    }


}
