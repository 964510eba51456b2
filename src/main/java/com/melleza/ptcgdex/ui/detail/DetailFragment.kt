/*
 * Shows one card's details. onCreateView reads CARD_ID from the arguments and starts a main-thread
 * coroutine that asks the API for cards with that id. The first match goes to bindCard, which
 * fills the view. Each optional part is toggled through showIf. The list parts go through section,
 * which hides their container when the list is null or empty and then leaves that recycler without
 * an adapter.
 */
package com.melleza.ptcgdex.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.adapters.AttackAdapter
import com.melleza.ptcgdex.adapters.EffectAdapter
import com.melleza.ptcgdex.adapters.ImageAdapter
import com.melleza.ptcgdex.databinding.DetailFragmentBinding
import com.squareup.picasso.Picasso
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import io.pokemontcg.model.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The details of the card whose id is CARD_ID, loaded from the API. A section with nothing in it
 * is hidden.
 */
class DetailFragment : Fragment() {

    companion object {
        fun newInstance() = DetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was built with newInstance and no arguments were
        // set on it before it was shown.
        val cardId = requireArguments().getString("CARD_ID")
        GlobalScope.launch(Dispatchers.Main) {
            // first() throws if the API returns no card with that id.
            bindCard(binding, Pokemon(Config()).card().where("id:$cardId").all().first())
        }
        return binding.root
    }

    private fun bindCard(binding: DetailFragmentBinding, card: Card) {
        Picasso.get().load(card.images.large).placeholder(R.drawable.ic_placeholder).into(binding.imgCard)
        binding.txtCardName.text = card.name
        // A card without hp, such as the Trainer Bill in DetailTest, hides the HP line and leaves
        // its text unset.
        binding.txtCardHp.showIf(card.hp != null)
        card.hp?.let { binding.txtCardHp.text = getString(R.string.hp, it) }
        binding.imgType.showIf(!card.types.isNullOrEmpty())
        // Only the first type gets an image here, and only the first ability is shown below.
        card.types?.firstOrNull()?.let { ImageAdapter.CostHolder.typeImageLoader(it.displayName, binding.imgType) }
        binding.layoutAbility.showIf(!card.abilities.isNullOrEmpty())
        card.abilities?.firstOrNull()?.let {
            binding.txtCardAbilityName.text = it.name
            binding.txtCardAbility.text = it.text
        }
        // viewAttack is toggled here, and recyclerAttack is passed to section as its own
        // container, so both are hidden for a card with no attacks.
        binding.viewAttack.showIf(!card.attacks.isNullOrEmpty())
        // Attacks are listed vertically, while weakness, resistance and retreat keep the
        // horizontal default.
        section(binding.recyclerAttack, binding.recyclerAttack, card.attacks, RecyclerView.VERTICAL) { AttackAdapter(it) }
        section(binding.layoutWeakness, binding.recyclerWeakness, card.weaknesses) { EffectAdapter(it) }
        section(binding.layoutResistance, binding.recyclerResistance, card.resistances) { EffectAdapter(it) }
        section(binding.layoutRetreat, binding.recyclerRetreat, card.retreatCost) { ImageAdapter(it) }
    }

    /** Lists items in recycler, or hides the section when there are none. */
    private fun <T> section(section: View, recycler: RecyclerView, items: List<T>?, orientation: Int = RecyclerView.HORIZONTAL,
                            adapter: (List<T>) -> RecyclerView.Adapter<*>) {
        // GONE rather than INVISIBLE, so a hidden section takes up no space in the layout.
        section.showIf(!items.isNullOrEmpty())
        // Returning early leaves a hidden section's recycler with no layout manager and no
        // adapter, which DetailTest checks with assertNull.
        if (items.isNullOrEmpty()) return
        recycler.layoutManager = LinearLayoutManager(context, orientation, false)
        recycler.adapter = adapter(items)
    }

    private fun View.showIf(shown: Boolean) {
        visibility = if (shown) View.VISIBLE else View.GONE
    }
}
