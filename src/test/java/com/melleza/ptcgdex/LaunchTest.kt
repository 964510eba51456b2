/*
 * Checks the splash step. It stores the sets newest first under SAVED_SET_LIST and starts
 * MainActivity, even when the set request path cannot be found.
 */
package com.melleza.ptcgdex

import com.fxn.stash.Stash
import io.pokemontcg.model.CardSet
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchTest : AppTest() {

    @Test
    fun splashStoresEverySetNewestFirstAndStartsMain() {
        val main = launch()

        val stored = Stash.getArrayList("SAVED_SET_LIST", CardSet::class.java)
        assertEquals(listOf("swsh1", "base2", "base1"), stored.map { it.id })
        assertEquals(MainActivity::class.java, main.javaClass)
    }

    @Test
    fun mainStartsEvenWhenTheSetsCannotBeLoaded() {
        val api = System.getProperty("pokemontcg.api")
        // Appending missing/ makes the set request fail. The finally block restores the path for
        // later tests.
        System.setProperty("pokemontcg.api", api + "missing/")
        try {
            assertEquals(MainActivity::class.java, launch().javaClass)
        } finally {
            System.setProperty("pokemontcg.api", api)
        }
    }
}
