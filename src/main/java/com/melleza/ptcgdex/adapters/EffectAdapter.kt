/*
 * Shows one type icon per Effect in a RecyclerView. Each holder takes the display name of its
 * effect's type and compares it in turn against the display names of eleven Type constants. On the
 * first match it asks Picasso to fetch a fixed remote icon into the holder's ImageView; Picasso
 * loads and caches it asynchronously. Only the type decides the icon, so two effects of the same
 * type look identical. Rows react to clicks with nothing.
 */
package com.melleza.ptcgdex.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.Effect
import io.pokemontcg.model.Type

class EffectAdapter(private val effect: List<Effect>) : RecyclerView.Adapter<EffectAdapter.EffectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectHolder {
        val inflatedView = parent.inflate(R.layout.item_image, false)
        return EffectHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return effect.size
    }

    override fun onBindViewHolder(holder: EffectHolder, position: Int) {
        holder.bindEffect(effect[position])
    }

    class EffectHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private var view: View = v
        /**
         * The icon view is looked up once when the holder is created and is reused on every later
         * bind.
         */
        val imgCost: ImageView = v.findViewById(R.id.imgCost)
        private var effect: Effect? = null

        init {
            v.setOnClickListener(this)
        }

        /**
         * The listener is attached in init, but a click has no effect.
         */
        override fun onClick(v: View) {

        }

        /**
         * The effect is kept, but only its type decides the icon.
         */
        fun bindEffect(effect: Effect) {

            this.effect = effect
            // Types are matched through their display-name strings, not as enum values.
            val type = effect.type.displayName
            typeImageLoader(type, imgCost)

        }

        /**
         * The checks run top to bottom and stop at the first equal name. If no name matches, no
         * request is made and the ImageView keeps its previous drawable. On a recycled holder that
         * is the icon of the effect it showed before.
         */
        private fun typeImageLoader(type: String, imgType: ImageView) {
            if (type == Type.DARKNESS.displayName) {
                // Each branch differs only in the address it loads; all of them load into the same
                // ImageView that was passed in.
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/a/ab/Darkness-attack.png/30px-Darkness-attack.png")
                    .into(imgType)
            } else if (type == Type.COLORLESS.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/1/1d/Colorless-attack.png/30px-Colorless-attack.png")
                    .into(imgType)
            } else if (type == Type.DRAGON.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/8/8a/Dragon-attack.png/30px-Dragon-attack.png")
                    .into(imgType)
            } else if (type == Type.FAIRY.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/4/40/Fairy-attack.png/30px-Fairy-attack.png")
                    .into(imgType)
            } else if (type == Type.FIGHTING.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/4/48/Fighting-attack.png/30px-Fighting-attack.png")
                    .into(imgType)
            } else if (type == Type.FIRE.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/a/ab/Fire-attack.png/30px-Fire-attack.png")
                    .into(imgType)
            } else if (type == Type.WATER.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/1/11/Water-attack.png/30px-Water-attack.png")
                    .into(imgType)
            } else if (type == Type.GRASS.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/2/2e/Grass-attack.png/30px-Grass-attack.png")
                    .into(imgType)
            } else if (type == Type.LIGHTNING.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/0/04/Lightning-attack.png/30px-Lightning-attack.png")
                    .into(imgType)
            } else if (type == Type.METAL.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/6/64/Metal-attack.png/30px-Metal-attack.png")
                    .into(imgType)
            } else if (type == Type.PSYCHIC.displayName) {
                Picasso.get()
                    .load("https://cdn.bulbagarden.net/upload/thumb/e/ef/Psychic-attack.png/30px-Psychic-attack.png")
                    .into(imgType)
            }
        }


    }


}
