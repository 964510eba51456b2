/*
 * Lists CardPrice entries, each showing its price, name and image. On every bind, the holder looks
 * up its views, turns the HTML in the price and name into plain text, loads the image with Picasso
 * and plays a bounce animation.
 */
package com.melleza.ptcgdex.adapters

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.model.CardPrice
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso

/**
 * One row per CardPrice, bound in list order.
 */
class PriceAdapter(private val card: List<CardPrice>) : RecyclerView.Adapter<PriceAdapter.PriceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val inflatedView = parent.inflate(R.layout.item_price, false)
        return PriceHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return card.size
    }

    override fun onBindViewHolder(holder: PriceHolder, position: Int) {
        holder.bindPrice(card[position])
    }

    class PriceHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        private var view: View = v
        private var card: CardPrice? = null;

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }

        /**
         * The views are looked up on every bind rather than being cached in the holder.
         */
        fun bindPrice(card: CardPrice) {
            this.card = card
            val textPrice = view.findViewById<TextView>(R.id.textPrice)
            val textPriceName = view.findViewById<TextView>(R.id.textPriceName)
            val imgCardPrice = view.findViewById<ImageView>(R.id.imgCardPrice)

            //loading price
            textPrice.text = Html.fromHtml(card.price).toString()
            textPriceName.text = Html.fromHtml(card.name).toString()
            Picasso.get().load(card.imageUrl).into(imgCardPrice)

            // A 700 ms bounce replays each time a row is bound, including when it is recycled.
            YoYo.with(Techniques.BounceIn).duration(700).playOn(view)

        }

        companion object {
            private val SET_KEY = "PHOTO"
        }
    }


}
