/*
 * Builds the card list for one set. It takes the set's code, name, size and symbol from the
 * starting intent and sets up the shared list screen with a header. A main-thread coroutine then
 * asks the API for every card whose set.id matches the code and gives them to a CardAdapter.
 */
package com.melleza.ptcgdex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melleza.ptcgdex.adapters.CardAdapter
import com.melleza.ptcgdex.util.cardListScreen
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lists the cards of the set given by SET_CODE, loaded from the API.
 */
class CardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setCode = intent.getStringExtra("SET_CODE")
        // A missing SET_SIZE shows as 0 in the header.
        val title = getString(R.string.set_header, intent.getStringExtra("SET_NAME"), intent.getIntExtra("SET_SIZE", 0))
        val recyclerCard = cardListScreen(title, intent.getStringExtra("SET_SYMBOL"))

        GlobalScope.launch(Dispatchers.Main) {
            val cards = Pokemon(Config()).card().where("set.id:$setCode").all()
            // CollectionDetail passes true in this position for stored cards, while this screen
            // passes false for cards fetched from the API.
            recyclerCard.adapter = CardAdapter(cards, this@CardActivity, false)
        }
    }
}
