/*
 * Shows price rows for a card name. The query is built from CARD_NAME and, when present, CARD_SET.
 * A main-thread coroutine then fetches the matching cards and turns each variant in each card's
 * tcgplayer prices into a CardPrice for PriceAdapter. Finally it shows the row count and hides the
 * progress bar.
 */
package com.melleza.ptcgdex.ui.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.adapters.PriceAdapter
import com.melleza.ptcgdex.databinding.WebViewFragmentBinding
import com.melleza.ptcgdex.model.CardPrice
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The TCGplayer market prices of the cards named CARD_NAME, in the set named CARD_SET when given:
 * one row per card and price variant.
 */
class PriceFragment : Fragment() {

    companion object {
        fun newInstance() = PriceFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewFragmentBinding.inflate(inflater, container, false)
        val cardName = requireArguments().getString("CARD_NAME")
        val cardSet = requireArguments().getString("CARD_SET")
        binding.recyclerPrice.layoutManager = LinearLayoutManager(context)
        // In WebActivity this is the only screen, so Back closes the activity.
        binding.btnBack.setOnClickListener {
            // When this screen was added through a back-stack transaction, Back pops it. Otherwise
            // Back finishes the host activity.
            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
            else requireActivity().finish()
        }

        // For Scyther in Jungle the query becomes name:"Scyther" set.name:"Jungle". With no
        // CARD_SET it is the name part alone.
        var query = "name:\"$cardName\""
        if (cardSet != null) query += " set.name:\"$cardSet\""
        GlobalScope.launch(Dispatchers.Main) {
            val prices = ArrayList<CardPrice>()
            for (card in Pokemon(Config()).card().where(query).all()) {
                // A card with no tcgplayer data or no prices adds no row, and a card with two
                // variants adds two rows. A market price of 1.5 shows as $1.50, next to a label
                // such as Scyther - Jungle (holofoil).
                card.tcgplayer?.prices?.forEach { (variant, price) ->
                    prices.add(CardPrice("$%.2f".format(price.market), "${card.name} - ${card.set.name} ($variant)", card.images.small))
                }
            }
            binding.recyclerPrice.adapter = PriceAdapter(prices)
            // The count shown is the number of price rows, not the number of cards.
            binding.textResultCount.text = getString(R.string.result_count, prices.size)
            binding.progressPrice.visibility = View.GONE
        }
        return binding.root
    }
}
