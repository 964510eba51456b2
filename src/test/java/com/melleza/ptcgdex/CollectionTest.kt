/*
 * Checks the collections features end to end: creating a collection through the default entry's
 * dialog, the caps of 20 collections and 200 cards, deleting, adding cards from the base set
 * screen with the favourite button, and opening a collection. AppTest initializes Stash before
 * each test. Tests therefore seed Stash with put before launch and read it back afterwards to
 * check what was saved.
 */
package com.melleza.ptcgdex

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.melleza.ptcgdex.model.CollectionItem
import host.Host
import io.pokemontcg.model.Card
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class CollectionTest : AppTest() {

    /**
     * The collections as stored, without the default entry that the screen adds in front.
     */
    fun stored() = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)

    /**
     * The collections screen reuses the recyclerSearch id for its list.
     */
    fun collectionsScreen(main: MainActivity): RecyclerView {
        main.findViewById<Button>(R.id.btnCollections).performClick()
        return loaded(main, R.id.recyclerSearch)
    }

    /** Creates a collection through the default entry's dialog; returns the list shown after. */
    fun create(main: MainActivity, name: String, pokeball: Int): RecyclerView {
        // The adapter is captured before the tap, so the wait below can tell the new adapter from
        // the old one.
        val before = main.findViewById<RecyclerView>(R.id.recyclerSearch).adapter
        // Row 0 is the default entry, and tapping it opens the new-collection dialog.
        Host.row(main.findViewById(R.id.recyclerSearch), 0).performClick()
        val dialog = dialog(R.id.editCollectionName) as AlertDialog
        dialog.findViewById<EditText>(R.id.editCollectionName)!!.setText(name)
        // pokeball is a spinner position, and the first test checks that the stored imageUrl is
        // the entry at that position in R.array.pokeurl.
        dialog.findViewById<Spinner>(R.id.spinnerCollection)!!.setSelection(pokeball)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Ids are creation times: let the clock move on between two creates.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(1))
        // When 20 collections are stored afterwards, no new adapter is awaited, since a refused
        // create leaves the list as it was.
        return if (stored().size == 20) main.findViewById(R.id.recyclerSearch) else loaded(main, R.id.recyclerSearch, before)
    }

    /** Taps the favourite button of the base set's card at position, then the collection at choice. */
    fun addToCollection(cardActivity: CardActivity, position: Int, choice: Int) {
        // Each row of the card list has its own btnFavorite.
        Host.row(cardActivity.findViewById(R.id.recyclerCard), position).findViewById<ImageButton>(R.id.btnFavorite).performClick()
        val dialog = dialog(R.id.recyclerCollectionChoice)
        // The choice list holds the stored collections without a default entry, so choice 1 picks
        // Electric, stored under id 2.
        Host.row(dialog.findViewById(R.id.recyclerCollectionChoice), choice).performClick()
        // The dialog closing marks the pick as handled.
        Host.waitUntil { !dialog.isShowing }
    }

    @Test
    fun createdCollectionsFollowTheDefaultEntry() {
        val main = launch()
        // With nothing stored, only the default entry shows.
        assertEquals(listOf("New Collection"), Host.rows(collectionsScreen(main), R.id.txtCardName))

        create(main, "Favourites", 1)
        val list = create(main, "Rares", 2)

        assertEquals(listOf("New Collection", "Favourites", "Rares"), Host.rows(list, R.id.txtCardName))
        val pokeurl = main.resources.getStringArray(R.array.pokeurl)
        // Storage holds only the two created collections, each with the image of the Poké Ball
        // chosen for it.
        assertEquals(listOf("Favourites" to pokeurl[1], "Rares" to pokeurl[2]), stored().map { it.name to it.imageUrl })
        // The default entry's row hides the layoutCollectionDetail part.
        assertEquals(View.GONE, Host.row(list, 0).findViewById<View>(R.id.layoutCollectionDetail).visibility)
    }

    @Test
    fun aTwentyFirstCollectionIsRefused() {
        // Exactly 20 collections, with ids 1 to 20, fill the cap before launch.
        Stash.put("SAVED_COLLECTION_LIST", (1L..20L).map { collection(it, "Album $it") })
        val main = launch()
        collectionsScreen(main)

        create(main, "One too many", 0)

        assertEquals("Album creation failed. You can only have up to 20 albums", ShadowToast.getTextOfLatestToast())
        // The refused create stores nothing, so the count stays at 20.
        assertEquals(20, stored().size)
    }

    @Test
    fun deletingACollectionRemovesItFromStorageAndTheList() {
        Stash.put("SAVED_COLLECTION_LIST", listOf(collection(1, "Keep"), collection(2, "Drop")))
        val main = launch()
        val list = collectionsScreen(main)

        // Row 2 is Drop, because row 0 is the default entry and row 1 is Keep.
        Host.row(list, 2).findViewById<ImageButton>(R.id.btnDelete).performClick()
        (dialog(android.R.id.message) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Passing the old adapter waits for the list that is rebuilt after the delete.
        assertEquals(listOf("New Collection", "Keep"), Host.rows(loaded(main, R.id.recyclerSearch, list.adapter), R.id.txtCardName))
        assertEquals(listOf("Keep"), stored().map { it.name })
    }

    @Test
    fun favouriteButtonAddsTheCardFirstInTheCollectionTapped() {
        Stash.put("SAVED_COLLECTION_LIST", listOf(collection(1, "Fire"), collection(2, "Electric")))
        val cardActivity = openBaseSet()

        // Row 0 is Charizard and row 1 is Pikachu, and both go to Electric.
        addToCollection(cardActivity, 0, 1)
        addToCollection(cardActivity, 1, 1)

        assertEquals("Added card to Electric", ShadowToast.getTextOfLatestToast())
        // Pikachu was added last but comes first, because each added card goes to the front.
        assertEquals(listOf("Pikachu", "Charizard"), Stash.getArrayList("2", Card::class.java).map { it.name })
        // Collection 1 is untouched, so its key holds no cards.
        assertEquals(0, Stash.getArrayList("1", Card::class.java).size)
    }

    @Test
    fun favouriteButtonWithoutCollectionsShowsTheEmptyLayout() {
        // No collections are stored in this test.
        val row = Host.row(openBaseSet().findViewById(R.id.recyclerCard), 0)

        row.findViewById<ImageButton>(R.id.btnFavorite).performClick()

        assertEquals(View.VISIBLE, dialog(R.id.layoutEmptyCollection).findViewById<View>(R.id.layoutEmptyCollection).visibility)
    }

    @Test
    fun aTwoHundredAndFirstCardIsRefused() {
        // The only collection is filled with 200 copies of base1-4 before launch.
        Stash.put("SAVED_COLLECTION_LIST", listOf(collection(1, "Full")))
        val charizard = cards("id:base1-4")[0]
        Stash.put("1", List(200) { charizard })
        val cardActivity = openBaseSet()

        // Pikachu at row 1 is refused, so the list stays at 200 Charizards.
        addToCollection(cardActivity, 1, 0)

        assertEquals("Each album can only have up to 200 cards", ShadowToast.getTextOfLatestToast())
        assertEquals(List(200) { "Charizard" }, Stash.getArrayList("1", Card::class.java).map { it.name })
    }

    @Test
    fun openingACollectionListsItsCardsWithWorkingButtons() {
        Stash.put("SAVED_COLLECTION_LIST", listOf(collection(7, "Jungle")))
        // Every base2 card from the API is stored under key 7, which is the collection's id as
        // text.
        Stash.put("7", cards("set.id:base2"))
        val main = launch()
        // Row 1 is Jungle, after the default entry.
        Host.row(collectionsScreen(main), 1).performClick()
        val detail = next<CollectionDetail>(main)

        val recyclerCard = loaded(detail, R.id.recyclerCard)
        assertEquals("Jungle", detail.findViewById<TextView>(R.id.txtHeader).text)
        assertEquals(listOf("Scyther #10", "Pikachu #60"), Host.rows(recyclerCard, R.id.txtCardName, R.id.txtCardCode))

        val row = Host.row(recyclerCard, 0)
        row.findViewById<ImageButton>(R.id.btnView).performClick()
        // The hi-res dialog is dismissed before btnPrice is tapped.
        dialog(R.id.imgHiResCard).dismiss()
        row.findViewById<ImageButton>(R.id.btnPrice).performClick()
        // The price row label takes PriceFragment's form of name, set and variant.
        assertEquals(listOf("Scyther - Jungle (holofoil)"), Host.rows(loaded(detail, R.id.recyclerPrice), R.id.textPriceName))
    }
}
