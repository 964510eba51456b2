/*
 * Shows one stored collection. The intent supplies the Stash key, the header name and the image.
 * The cards are read from Stash on a background thread, and the adapter is set inside uiThread,
 * because views may only be changed on the main thread.
 */
package com.melleza.ptcgdex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fxn.stash.Stash
import com.melleza.ptcgdex.adapters.CardAdapter
import com.melleza.ptcgdex.util.cardListScreen
import io.pokemontcg.model.Card
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Lists the cards stored in one collection. SAVED_COLLECTION_ID is the Stash key of its cards.
 */
class CollectionDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes the screen fail at once when the extra is missing, before any layout is
        // set.
        val collectionId = intent.getStringExtra("SAVED_COLLECTION_ID")!!
        val recyclerCard = cardListScreen(intent.getStringExtra("SAVED_COLLECTION_NAME"), intent.getStringExtra("SAVED_COLLECTION_IMAGE"))

        doAsync {
            val cards = Stash.getArrayList(collectionId, Card::class.java)
            uiThread {
                // The true flag marks these cards as coming from a stored collection rather than
                // from the API.
                recyclerCard.adapter = CardAdapter(cards, this@CollectionDetail, true)
            }
        }
    }
}
