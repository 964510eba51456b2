/*
 * Checks the card detail screen. detailOf searches every set for a name, taps the first result and
 * waits until the fragment tagged CARD_DETAIL shows that name. The tests then read that fragment's
 * views. One test covers a Pokémon with every section shown and the Back step, and the other
 * covers a Trainer with those sections hidden.
 */
package com.melleza.ptcgdex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DetailTest : AppTest() {

    /** Searches every set for name, taps the first result and returns the details shown. */
    fun detailOf(main: MainActivity, name: String): View {
        Host.row(search(main, name, null), 0).performClick()
        // The wait is on the name rather than on the fragment alone, because the card is only
        // bound once the API call returns.
        Host.waitUntil { main.supportFragmentManager.findFragmentByTag("CARD_DETAIL")?.view?.findViewById<TextView>(R.id.txtCardName)?.text == name }
        return main.supportFragmentManager.findFragmentByTag("CARD_DETAIL")!!.requireView()
    }

    /**
     * Returns the visibility of each id, in the order given.
     */
    fun visibility(detail: View, vararg ids: Int) = ids.map { detail.findViewById<View>(it).visibility }

    fun itemCount(view: View, id: Int) = view.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun tappingAPokemonResultShowsItsDetailsAndBackReturnsToTheResults() {
        val main = launch()
        val detail = detailOf(main, "Charizard")

        assertEquals("HP 120", detail.findViewById<TextView>(R.id.txtCardHp).text)
        assertEquals("Energy Burn", detail.findViewById<TextView>(R.id.txtCardAbilityName).text)
        val attacks = detail.findViewById<RecyclerView>(R.id.recyclerAttack)
        assertEquals(listOf("Fire Spin 100"), Host.rows(attacks, R.id.txtAttack, R.id.txtDamage))
        // Fire Spin's own cost list shows four entries.
        assertEquals(4, Host.row(attacks, 0).findViewById<RecyclerView>(R.id.recyclerCost).adapter!!.itemCount)
        // Charizard has one weakness, one resistance and three retreat entries.
        assertEquals(listOf(1, 1, 3), listOf(R.id.recyclerWeakness, R.id.recyclerResistance, R.id.recyclerRetreat).map { itemCount(detail, it) })
        assertEquals(List(6) { View.VISIBLE }, visibility(detail, R.id.imgType, R.id.layoutAbility, R.id.viewAttack,
            R.id.layoutWeakness, R.id.layoutResistance, R.id.layoutRetreat))

        // After Back, the detail views are gone and the earlier search list is back with its
        // single result.
        main.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { main.findViewById<View>(R.id.txtCardHp) == null }
        assertEquals(1, itemCount(main.window.decorView, R.id.recyclerSearch))
    }

    @Test
    fun aTrainerShowsItsNameWithThePokemonSectionsHidden() {
        val main = launch()
        val detail = detailOf(main, "Bill")

        assertEquals(List(8) { View.GONE }, visibility(detail, R.id.txtCardHp, R.id.imgType, R.id.layoutAbility, R.id.viewAttack,
            R.id.recyclerAttack, R.id.layoutWeakness, R.id.layoutResistance, R.id.layoutRetreat))
        // The hidden attack section never received an adapter.
        assertNull(detail.findViewById<RecyclerView>(R.id.recyclerAttack).adapter)
    }
}
