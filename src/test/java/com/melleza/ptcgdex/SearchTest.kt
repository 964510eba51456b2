/*
 * Exercises the card search on MainActivity against the test data: a name query in one set or in
 * all sets, the supertype boxes, the empty state, and the three buttons on a result row. Each
 * search call gives back the results list, and the number of rows it holds is the count that
 * textResultCount shows.
 */
package com.melleza.ptcgdex

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : AppTest() {

    /**
     * Reads each row as name and number joined by a space, such as "Pikachu #58".
     */
    fun names(recycler: RecyclerView) = Host.rows(recycler, R.id.txtCardName, R.id.txtCardCode)

    @Test
    fun nameSearchInOneSetListsTheMatchesAndTheirCount() {
        val main = launch()
        val results = search(main, "pika", 2)

        assertEquals(listOf("Pikachu #58"), names(results))
        assertEquals("1 results", main.findViewById<TextView>(R.id.textResultCount).text)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutEmpty).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressSearch).visibility)
    }

    @Test
    fun allSetsAndSupertypeBoxesWidenAndNarrowTheSearch() {
        val main = launch()
        assertEquals(listOf("Pikachu #58", "Pikachu #60"), names(search(main, "pika", null)))
        assertEquals(listOf("Bill #91", "Professor's Research #178"), names(search(main, "", null, trainer = true)))
        // These 5 Pokémon plus the 2 trainers found above make the 7 expected when both boxes are
        // ticked.
        assertEquals(5, search(main, "", null, pokemon = true).adapter!!.itemCount)
        // Both boxes ticked keep both supertypes.
        assertEquals(7, search(main, "", null, pokemon = true, trainer = true).adapter!!.itemCount)
    }

    @Test
    fun aSearchThatMatchesNothingShowsTheEmptyLayout() {
        val main = launch()
        // An empty result must still update the count text and show layoutEmpty.
        assertEquals(0, search(main, "zzz", null).adapter!!.itemCount)

        assertEquals("0 results", main.findViewById<TextView>(R.id.textResultCount).text)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutEmpty).visibility)
    }

    @Test
    fun aResultsButtonsOpenPricesImageAndCollections() {
        val main = launch()
        // The same bound row is used for all three clicks.
        val row = Host.row(search(main, "pikachu", null), 0)

        row.findViewById<ImageButton>(R.id.btnPrice).performClick()
        // Here the price button starts a separate WebActivity, while in a set's card list the
        // prices open in a fragment that back removes.
        val webActivity = next<WebActivity>(main)
        // Without a set, every card of that name is priced.
        assertEquals(3, loaded(webActivity, R.id.recyclerPrice).adapter!!.itemCount)

        row.findViewById<ImageButton>(R.id.btnView).performClick()
        // Dismissed so the image dialog is not left open when the next click brings up the
        // collection dialog.
        dialog(R.id.imgHiResCard).dismiss()
        row.findViewById<ImageButton>(R.id.btnFavorite).performClick()
        // Nothing has been added to the collection yet, so its dialog shows the empty layout.
        assertEquals(View.VISIBLE, dialog(R.id.layoutEmptyCollection).findViewById<View>(R.id.layoutEmptyCollection).visibility)
    }
}
