/*
 * Drives the price list through Robolectric in two ways: from the Base set's card list, where it
 * opens over the card activity, and by starting WebActivity directly with only a CARD_NAME extra.
 * Each test checks the rows the list binds, the result count and the hidden progress bar, then
 * what back does in that setting: it removes the webView fragment in the first test and finishes
 * the activity in the second.
 */
package com.melleza.ptcgdex

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class PriceTest : AppTest() {

    @Test
    fun priceButtonListsThatCardsPricesAndBackReturnsToTheList() {
        val cardActivity = openBaseSet()
        // Row 1 of the Base list is Pikachu, going by the order Charizard, Pikachu, Bill that
        // SetsTest checks. Host.row creates and binds a fresh holder, so its button carries the
        // adapter's click listener.
        Host.row(cardActivity.findViewById(R.id.recyclerCard), 1).findViewById<ImageButton>(R.id.btnPrice).performClick()

        val recyclerPrice = loaded(cardActivity, R.id.recyclerPrice)
        // Only the Pikachu of Base: the card's set narrows the search.
        assertEquals(listOf("Pikachu - Base (normal) $3.50", "Pikachu - Base (1stEditionNormal) $45.00"),
            Host.rows(recyclerPrice, R.id.textPriceName, R.id.textPrice))
        assertEquals("2 results", cardActivity.findViewById<TextView>(R.id.textResultCount).text)
        assertEquals(View.GONE, cardActivity.findViewById<View>(R.id.progressPrice).visibility)

        cardActivity.findViewById<ImageButton>(R.id.btnBack).performClick()
        // The fragment may only go away on a later pass of the main looper, so the looper is run
        // until the tag is gone; waitUntil gives up after 500 rounds.
        Host.waitUntil { cardActivity.supportFragmentManager.findFragmentByTag("webView") == null }
        assertNull(cardActivity.findViewById<RecyclerView>(R.id.recyclerPrice))
        // The card list underneath still holds its three Base cards.
        assertEquals(3, cardActivity.findViewById<RecyclerView>(R.id.recyclerCard).adapter!!.itemCount)
    }

    @Test
    fun aNameTheApiDoesNotKnowListsNothingAndBackClosesWebActivity() {
        // There is no set extra here, so only the name narrows the search, and this name is
        // expected to match no card.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("CARD_NAME", "Missingno")
        val webActivity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        val recyclerPrice = loaded(webActivity, R.id.recyclerPrice)
        assertEquals(0, recyclerPrice.adapter!!.itemCount)
        assertEquals("0 results", webActivity.findViewById<TextView>(R.id.textResultCount).text)

        webActivity.findViewById<ImageButton>(R.id.btnBack).performClick()
        // With no fragment over it, back is expected to finish the activity itself.
        assertTrue(webActivity.isFinishing)
    }
}
