/*
 * Drives the client home activity under Robolectric after a sign-in and checks four things: its
 * tiles and bottom navigation reach each screen, the sign-in token stays out of the log, going
 * back home leaves a single running job, and the profile and chat screens show what the stub
 * server returns. Each test signs in, then calls openHome, which sets the home controller. tap,
 * shown, backHome and navTo all read that controller, so openHome has to run before any of them.
 */
package com.valnolin.clients.client

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeFragment
import com.valnolin.clients.ui.client.buyorder.ClientBuyOrderFragment
import com.valnolin.clients.ui.client.chat.ChatActivity
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.client.profile.ClientProfileFragment
import com.valnolin.clients.ui.client.support.ClientSupportFragment
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.ui.main.SignUpActivity
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ClientHomeTest : ClientTest() {
    /**
     * Setting the selected item id is what a user's tap on the bottom bar does. The idle step
     * after it lets the navigation settle before shown() is read.
     */
    private fun navTo(item: Int) {
        home.get().findViewById<BottomNavigationView>(R.id.client_bottom_nav).selectedItemId = item
        idle()
    }

    @Test
    fun tilesAndBottomNavOpenEachJob() {
        signIn("01000000001")
        val a = openHome()
        // A client signed in as 01000000001 must not see the office-clients tile.
        assertFalse(a.shows(R.id.home_item_office_clients))
        tap(R.id.home_item_buy_order)
        assertTrue(shown() is ClientBuyOrderFragment)
        // Support is reached through a home tile, so the test first goes back to the home
        // destination.
        navTo(R.id.clientHomeFragment)
        tap(R.id.home_item_support)
        assertTrue(shown() is ClientSupportFragment)
        navTo(R.id.clientBuyOrderFragment)
        assertTrue(shown() is ClientBuyOrderFragment)
        navTo(R.id.clientProfileFragment)
        assertTrue(shown() is ClientProfileFragment)
        navTo(R.id.clientHomeFragment)
        // These three tiles open activities, not fragments, so each tap is checked by the class
        // name in the intent the home started.
        for ((tile, screen) in listOf(R.id.home_item_devices to DevicesActivity::class.java,
                R.id.home_item_offers to OffersActivity::class.java, R.id.home_item_chat to ChatActivity::class.java)) {
            tap(tile)
            assertEquals(screen.name, started(a)!!.component!!.className)
        }
    }

    @Test
    fun tokenStaysOutOfTheLogUpGoesHomeAndReturnsKeepOneLoad() {
        // The token returned by sign-in is kept so every captured log message can be searched for
        // it once the home is open.
        val token = signIn("01000000001").data!!.token!!
        val a = openHome()
        assertTrue(ShadowLog.getLogs().none { token in it.msg })
        tap(R.id.home_item_support)
        // onSupportNavigateUp returns true only when the up action was handled, here going from
        // support back to the home fragment.
        assertTrue(a.onSupportNavigateUp())
        idle()
        assertTrue(shown() is ClientHomeFragment)
        tap(R.id.home_item_buy_order)
        // Leaving and coming back twice must not start another load. After two returns, the shown
        // fragment's view scope has exactly one active child job.
        repeat(2) { backHome() }
        assertEquals(1, shown().viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.count { it.isActive })
    }

    @Test
    fun profileShowsMyDetailsFromTheServerAndOpensItsForms() {
        signIn("01000000001")
        // The address is changed in the server's store before the home opens, so finding it later
        // proves the profile text came from the server.
        server.store.userByMobile("01000000001")!!.address = "شارع الثورة"
        val a = openHome()
        // Leaving while my details load frees the window again and leaves no page of the profile behind.
        val blocked = { a.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0 }
        // The navigation, the wait for the blocked window and the back press all run while the
        // test holds the store's monitor, which keeps the detail load pending until the test has
        // left.
        synchronized(server.store) {
            navTo(R.id.clientProfileFragment)
            waitUntil(done = blocked)
            a.onBackPressedDispatcher.onBackPressed()
        }
        waitUntil { !blocked() }
        // After the back press, the activity's own manager may hold one fragment, the nav host. A
        // leftover profile page would raise the count.
        assertEquals(1, a.supportFragmentManager.fragments.size)
        navTo(R.id.clientProfileFragment)
        // The null check comes first because the address view does not exist until the profile
        // page is laid out.
        val loaded = { a.findViewById<View>(R.id.client_profile_detailed_address) != null && a.textOf(R.id.client_profile_detailed_address) == "شارع الثورة" }
        waitUntil(done = loaded)
        // The view comes back on the same fragment.
        val profile = shown()
        // Detaching and attaching with commitNow destroys and recreates the view of the same
        // fragment instance, so the next wait checks that a new view is filled again.
        profile.parentFragmentManager.beginTransaction().detach(profile).commitNow()
        profile.parentFragmentManager.beginTransaction().attach(profile).commitNow()
        waitUntil(done = loaded)
        assertEquals(listOf("أحمد محمود", "01000000001", "عميل", "القاهرة", "مدينة نصر", "القاهرة"),
            listOf(R.id.client_profile_user_name, R.id.client_profile_phone_number, R.id.clinet_profile_account_type,
                R.id.client_profile_province, R.id.client_profile_district, R.id.client_profile_city).map { a.textOf(it) })

        tap(R.id.btn_profile_change_password)
        assertEquals(ChangePasswordActivity::class.java.name, started(a)!!.component!!.className)
        tap(R.id.app_bar_edit_icon)
        val edit = started(a)!!
        assertEquals(SignUpActivity::class.java.name, edit.component!!.className)
        // The edit icon reuses the sign-up screen, and the WANT_TO_REGISTER extra tells it to
        // update the profile.
        assertEquals("UPDATE_MY_PROFILE", edit.getStringExtra("WANT_TO_REGISTER"))

        val tabs = a.findViewById<TabLayout>(R.id.my_profile_tab_layout)
        assertEquals(listOf("حسابي", "أجهزتى"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // Advancing the main looper by a second runs delayed work queued by the tab switch. Only
        // then is the devices list waited for, until it holds two items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { a.findViewById<RecyclerView>(R.id.devicesRecyclerView)?.adapter?.itemCount == 2 }
    }

    @Test
    fun chatCardsOpenWhatsAppWithTheServersNumbers() {
        signIn("01000000001")
        openHome()
        tap(R.id.home_item_chat)
        val chat = follow(home.get(), ChatActivity::class.java)
        // The cards are clicked only after the progress bar hides, which is when the numbers have
        // arrived.
        waitUntil { !chat.shows(R.id.progress_bar) }
        chat.click(R.id.sellerChat)
        // The expected links carry the numbers in international form, with a +20 prefix and no
        // leading zero.
        assertEquals("https://api.whatsapp.com/send?phone=+201000000010", started(chat)!!.dataString)
        chat.click(R.id.supportChat)
        assertEquals("https://api.whatsapp.com/send?phone=+201000000011", started(chat)!!.dataString)
    }
}
