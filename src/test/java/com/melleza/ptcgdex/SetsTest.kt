/*
 * Checks the set list on MainActivity, including its reverse button, as well as opening the Base
 * set and the card image dialog.
 */
package com.melleza.ptcgdex

import android.widget.ImageButton
import android.widget.TextView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class SetsTest : AppTest() {

    @Test
    fun setsScreenListsStoredSetsAndReverses() {
        val main = launch()
        val recyclerSet = loaded(main, R.id.recyclerSet)
        // Each row reads as the set name followed by its printed total, with the newest set first.
        assertEquals(listOf("Sword & Shield 202", "Jungle 64", "Base 102"), Host.rows(recyclerSet, R.id.textSet, R.id.textSetSize))

        main.findViewById<ImageButton>(R.id.btnReverse).performClick()
        assertEquals(listOf("Base", "Jungle", "Sword & Shield"), Host.rows(recyclerSet, R.id.textSet))
    }

    @Test
    fun openingASetListsExactlyItsCards() {
        val cardActivity = openBaseSet()

        // The header joins the set name with the same printed total that the set list shows.
        assertEquals("Base (102)", cardActivity.findViewById<TextView>(R.id.txtHeader).text)
        assertEquals(listOf("Charizard #4", "Pikachu #58", "Bill #91"),
            Host.rows(cardActivity.findViewById(R.id.recyclerCard), R.id.txtCardName, R.id.txtCardCode))
    }

    @Test
    fun viewButtonAndRowTapShowTheCardImage() {
        val row = Host.row(openBaseSet().findViewById(R.id.recyclerCard), 0)

        row.findViewById<ImageButton>(R.id.btnView).performClick()
        val first = dialog(R.id.imgHiResCard)
        first.dismiss()
        row.performClick()
        // The view button and the row tap must each open their own dialog, not leave dialog() to
        // find the one dismissed above.
        assertNotSame(first, dialog(R.id.imgHiResCard))
    }
}
