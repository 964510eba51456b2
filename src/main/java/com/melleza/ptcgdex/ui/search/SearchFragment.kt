/*
 * Searches cards through a dialog. Tapping btnSearch reads the stored sets off the main thread.
 * dialogSearch then builds the dialog and its set spinner on the UI thread. The dialog's Search
 * button builds a query string from the dialog and passes it to search. search fetches the matches
 * on a main-thread coroutine and fills the result list, the count and the empty layout.
 */
package com.melleza.ptcgdex.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fxn.stash.Stash
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.adapters.SearchAdapter
import com.melleza.ptcgdex.adapters.SetSpinnerAdapter
import com.melleza.ptcgdex.databinding.DialogSearchBinding
import com.melleza.ptcgdex.databinding.SearchFragmentBinding
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import io.pokemontcg.model.CardSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Searches the API's cards by name, in one set or all, optionally of one supertype.
 */
class SearchFragment : Fragment() {

    companion object {
        fun newInstance() = SearchFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchFragmentBinding.inflate(inflater, container, false)
        binding.recyclerSearch.layoutManager = LinearLayoutManager(context)
        binding.btnSearch.setOnClickListener {
            // The stored sets are read off the main thread, then the dialog is built on it.
            doAsync {
                // The sets are read again on each tap, so the spinner offers whatever is stored at
                // that moment.
                val sets = Stash.getArrayList("SAVED_SET_LIST", CardSet::class.java)
                uiThread { dialogSearch(binding, sets) }
            }
        }
        return binding.root
    }

    private fun dialogSearch(binding: SearchFragmentBinding, sets: List<CardSet>) {
        // Each dialog gets a new binding, so the text and ticks from the last search do not carry
        // over.
        val dialogBinding = DialogSearchBinding.inflate(layoutInflater)
        dialogBinding.setSpinner.adapter = SetSpinnerAdapter(requireContext(), sets)
        AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .setPositiveButton("Search") { _, _ -> search(binding, query(dialogBinding)) }
                .setNegativeButton("Dismiss") { _, _ -> }
                .show()
    }

    /**
     * A name prefix; the spinner's set unless checkAll is ticked; a supertype when exactly one of its
     * boxes is ticked.
     */
    private fun query(dialog: DialogSearchBinding): String {
        // The trailing * matches any name starting with the text, so Char gives name:"Char*" and
        // empty text gives name:"*".
        var query = "name:\"${dialog.pokemonName.text}*\""
        // Needs a selected set whenever checkAll is unticked.
        if (!dialog.checkAll.isChecked) query += " set.id:" + (dialog.setSpinner.selectedItem as CardSet).id
        // With both boxes ticked or both unticked, no supertype filter is added. With only Trainer
        // ticked, the query gains supertype:Trainer.
        if (dialog.checkPokemon.isChecked != dialog.checkTrainer.isChecked) {
            query += " supertype:" + if (dialog.checkPokemon.isChecked) "Pokémon" else "Trainer"
        }
        return query
    }

    private fun search(binding: SearchFragmentBinding, query: String) {
        // The progress bar shows before the request and is hidden again once the results are
        // bound.
        binding.progressSearch.visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.Main) {
            val cards = Pokemon(Config()).card().where(query).all()
            // Each search sets a new adapter instead of updating the old one.
            binding.recyclerSearch.adapter = SearchAdapter(cards, requireActivity())
            binding.textResultCount.text = getString(R.string.result_count, cards.size)
            // layoutEmpty is visible only when the search returns zero cards.
            binding.layoutEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            binding.progressSearch.visibility = View.GONE
        }
    }
}
