/*
 * Backs the search dialog's set spinner. Each row shows a set's name and its symbol, which Picasso
 * loads, and the open drop-down reuses the same row.
 */
package com.melleza.ptcgdex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.databinding.ItemSpinnerSetBinding
import com.squareup.picasso.Picasso
import io.pokemontcg.model.CardSet

/**
 * Spinner rows of set names with their symbol image.
 */
class SetSpinnerAdapter(context: Context, set: List<CardSet>) : ArrayAdapter<CardSet>(context, R.layout.item_spinner_set, set) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is bound again instead of being inflated, so scrolling the drop-down
        // does not build a new row for each item.
        val binding = if (convertView == null) ItemSpinnerSetBinding.inflate(LayoutInflater.from(context), parent, false)
        else ItemSpinnerSetBinding.bind(convertView)
        // getItem is non-null for any position inside the list given to the constructor, and those
        // are the only positions the spinner asks for.
        val set = getItem(position)!!
        binding.textSet.text = set.name
        // The placeholder stays in the image view while the symbol is loading.
        Picasso.get().load(set.images.symbol).placeholder(R.drawable.ic_placeholder).into(binding.imgSet)
        return binding.root
    }

    /**
     * The closed spinner and its drop-down share one row layout, so a set looks the same in both.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
