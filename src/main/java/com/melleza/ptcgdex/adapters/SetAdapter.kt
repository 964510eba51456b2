/*
 * Lists card sets, each showing its logo, its name and its printed size. A tap on a row starts
 * CardActivity and passes it the set's id, total, name and logo URL as extras. bindSet stores the
 * set that onClick later reads, so a row must be bound before it is tapped.
 */
package com.melleza.ptcgdex.adapters

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.melleza.ptcgdex.CardActivity
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.CardSet

/**
 * The adapter holds no activity, so a click starts CardActivity from the row view's own context.
 */
class SetAdapter(private val set: List<CardSet>) : RecyclerView.Adapter<SetAdapter.SetHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetHolder {
        val view = parent.inflate(R.layout.item_set, false)
        return SetHolder(view)
    }

    override fun getItemCount(): Int {
        return set.size
    }

    override fun onBindViewHolder(holder: SetHolder, position: Int) {
        holder.bindSet(set[position])
    }

    /**
     * View holder for a single set item
     */

    class SetHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        /**
         * This stays null until bindSet runs, then holds the set that was bound last.
         */
        private var set: CardSet? = null
        private var view: View = v

        val textSet: TextView = v.findViewById(R.id.textSet)
        val textSetSize: TextView = view.findViewById(R.id.textSetSize)
        val imgSet: ImageView = view.findViewById(R.id.imgSet)

        init {
            v.setOnClickListener(this)
        }

        companion object {
            private val SET_KEY = "PHOTO"
        }

        override fun onClick(v: View) {
            val intent = Intent(v.context, CardActivity::class.java)
            intent.putExtra("SET_CODE", set!!.id)
            // SET_SIZE carries total, while the row text shows printedTotal, so the two numbers
            // can differ.
            intent.putExtra("SET_SIZE", set!!.total)
            intent.putExtra("SET_NAME", set!!.name)
            intent.putExtra("SET_SYMBOL", set!!.images.logo)
            ContextCompat.startActivity(v.context, intent, null)
        }

        fun bindSet(set: CardSet) {
            this.set = set

            // The placeholder drawable shows until the logo finishes loading.
            Picasso.get().load(set.images.logo).placeholder(R.drawable.ic_placeholder).into(imgSet)
            textSet.text = set.name
            // printedTotal is turned into text, so 102 shows as "102".
            textSetSize.text = set.printedTotal.toString()
            // The animation replays each time a recycled row is bound again.
            YoYo.with(Techniques.BounceIn)
                .duration(700)
                .playOn(view)
        }

    }

}
