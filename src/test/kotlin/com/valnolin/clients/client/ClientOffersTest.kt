/*
 * Checks the client's offers list. It pages in from the stub server until every offer is loaded, a
 * tapped row opens a details screen with that offer's fields and image, and an offer handed in as
 * a push extra opens its details over the list.
 */
package com.valnolin.clients.client

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valnolin.clients.R
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.ui.client.offers.OfferDetailsActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ClientOffersTest : ClientTest() {
    @Test
    fun offersPageInAndOpenTheirDetails() {
        // This adds 25 offers with ids 100 to 124. Since the list must reach 28, three offers were
        // already in the store.
        repeat(25) { i -> server.store.offers += JsonObject().apply { addProperty("id", 100 + i); addProperty("name", "عرض $i") } }
        signIn("01000000001")
        openHome()
        tap(R.id.home_item_offers)
        val offers = follow(home.get(), OffersActivity::class.java)
        val rv = offers.findViewById<RecyclerView>(R.id.rv_offers)
        assertEquals("خصم على المحاليل", row(rv, 0).textOf(R.id.tvOfferTitle))
        scrollToEnd(rv, 28)
        idle()
        // Counting distinct ids instead of rows catches a page that was loaded twice.
        assertEquals(28, items<OfferModel>(rv).map { it.id }.toSet().size)

        rv.scrollToPosition(0)
        // Row 1 is the second of the store's own offers, and its fields are checked on the details
        // screen.
        row(rv, 1).performClick()
        val details = follow(offers, OfferDetailsActivity::class.java)
        assertEquals(listOf("صيانة مجانية", "زيارة صيانة مجانية مع كل جهاز جديد", "2030-06-30", "مجانا"),
            listOf(R.id.offer_title, R.id.offer_text, R.id.offer_expire, R.id.offer_value).map { details.textOf(it) })
        waitUntil { details.findViewById<ImageView>(R.id.offer_image).drawable != null }
    }

    @Test
    fun offerFromAPushOpensOverTheListOfOffers() {
        signIn("01000000001")
        // The FCM_OBJ extra carries an offer the way a push would. The activity starts its details
        // at once, yet its list still loads underneath.
        val offers = launch(OffersActivity::class.java, Intent().putExtra("FCM_OBJ", OfferModel(1, "خصم على المحاليل")))
        assertEquals(OfferDetailsActivity::class.java.name, started(offers)!!.component!!.className)
        assertEquals("خصم على المحاليل", row(offers.findViewById(R.id.rv_offers), 0).textOf(R.id.tvOfferTitle))
    }
}
