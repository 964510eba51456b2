/*
 * Lists the sets saved under SAVED_SET_LIST. They are read from Stash off the main thread. Then,
 * on the UI thread, they are put into a SetAdapter, the progress bar is hidden and the reverse
 * button is wired.
 */
package com.melleza.ptcgdex.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fxn.stash.Stash
import com.melleza.ptcgdex.adapters.SetAdapter
import com.melleza.ptcgdex.databinding.MainFragmentBinding
import io.pokemontcg.model.CardSet
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The sets stored by the splash screen, newest first; btnReverse flips the order.
 */
class MainFragment : Fragment() {

    companion object {
        fun newInstance() = MainFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainFragmentBinding.inflate(inflater, container, false)
        binding.recyclerSet.layoutManager = LinearLayoutManager(context)
        doAsync {
            val sets = Stash.getArrayList("SAVED_SET_LIST", CardSet::class.java)
            uiThread {
                binding.recyclerSet.adapter = SetAdapter(sets)
                binding.progressSet.visibility = View.GONE
                // The listener is only attached once the sets have loaded, so a tap before that
                // does nothing.
                binding.btnReverse.setOnClickListener {
                    // The list is reversed in place and the adapter is told its data changed, so
                    // no new adapter is made. For example, swsh1, base2, base1 becomes base1,
                    // base2, swsh1, and a second tap restores the first order.
                    sets.reverse()
                    binding.recyclerSet.adapter!!.notifyDataSetChanged()
                }
            }
        }
        return binding.root
    }
}
