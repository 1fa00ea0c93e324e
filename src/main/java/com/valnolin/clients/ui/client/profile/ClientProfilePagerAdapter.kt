/*
 * Feeds a ViewPager2 from a fixed fragment list: the page count is the list size, and
 * createFragment returns the list's own instance at that position rather than building a new one.
 */
package com.valnolin.clients.ui.client.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClientProfilePagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment =
        fragments[position]

}
