/*
 * Shows the saved collections. The stored list is read from Stash under SAVED_COLLECTION_LIST off
 * the main thread. Then, on the UI thread, a default entry with id 0 and isDefault true is put at
 * position 0, and the list is handed to CollectionAdapter together with the activity and the
 * RecyclerView.
 */
package com.melleza.ptcgdex.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fxn.stash.Stash
import com.melleza.ptcgdex.adapters.CollectionAdapter
import com.melleza.ptcgdex.databinding.CollectionFragmentBinding
import com.melleza.ptcgdex.model.CollectionItem
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The saved collections, after the default entry that creates a new one.
 */
class CollectionFragment : Fragment() {

    companion object {
        fun newInstance() = CollectionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CollectionFragmentBinding.inflate(inflater, container, false)
        binding.recyclerSearch.layoutManager = LinearLayoutManager(context)
        doAsync {
            // When nothing is stored yet, the screen shows the default entry alone, as
            // CollectionTest expects.
            val collections = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)
            uiThread {
                // The same default entry CollectionAdapter puts first after a create or delete.
                collections.add(0, CollectionItem(0, "New Collection", "https://lh3.googleusercontent.com/proxy/1JmVlBzbmOf8-jN5FX7c8Kcc2Ix8eNBop2XYUciSUEkfnh1lt9yFC6arpT2ua7shG_l_Xs-E9xvLQdOc7V08_caD-W8w_cYg8ffAGXJ0xvhM7etdekss8Qc_9BY", true))
                // The RecyclerView itself is passed in as well, and after each create or delete
                // the tests find a new adapter on it.
                binding.recyclerSearch.adapter = CollectionAdapter(collections, requireActivity(), binding.recyclerSearch)
            }
        }
        return binding.root
    }
}
