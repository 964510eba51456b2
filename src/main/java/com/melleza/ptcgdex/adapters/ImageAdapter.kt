/*
 * Shows a row of energy-type icons, one for each Type in a list such as an attack's cost. Each
 * holder reads the display name of its Type and passes it to the shared typeImageLoader in the
 * companion, which picks a remote icon and loads it with Picasso. Because that loader takes a
 * plain string and an ImageView, it can also be called without an adapter.
 */
package com.melleza.ptcgdex.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.Type

/**
 * Duplicates are shown as repeated icons: [FIRE, FIRE, COLORLESS] gives three items, two of them
 * the same fire icon.
 */
class ImageAdapter(private val cost: List<Type>) : RecyclerView.Adapter<ImageAdapter.CostHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostHolder {
        val inflatedView = parent.inflate(R.layout.item_image, false)
        return CostHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return cost.size
    }

    override fun onBindViewHolder(holder: CostHolder, position: Int) {
        holder.bindCost(cost[position])

    }

    class CostHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Looked up once, when the holder is created, so binding only has to load an image.
         */
        val imgCost: ImageView = v.findViewById(R.id.imgCost)
        private var view: View
        private var cost: Type? = null

        init {
            this.view = v
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }

        /**
         * Passes the display name rather than the enum, so the type is matched by comparing
         * strings in typeImageLoader.
         */
        fun bindCost(cost: Type) {
            this.cost = cost
            val type = cost.displayName
            typeImageLoader(type, imgCost)
        }

        companion object {
        /**
         * Matches the string against each Type's displayName, and the first matching branch loads
         * its icon URL into the view. This is done with a when block with no else. A string that
         * matches no branch requests no image and leaves the ImageView as it was.
         */
        fun typeImageLoader(type: String, imgType: ImageView) {
            when {
                type == Type.DARKNESS.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/a/ab/Darkness-attack.png/30px-Darkness-attack.png").into(imgType)
                type == Type.COLORLESS.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/1/1d/Colorless-attack.png/30px-Colorless-attack.png").into(imgType)
                type == Type.DRAGON.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/8/8a/Dragon-attack.png/30px-Dragon-attack.png").into(imgType)
                type == Type.FAIRY.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/4/40/Fairy-attack.png/30px-Fairy-attack.png").into(imgType)
                type == Type.FIGHTING.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/4/48/Fighting-attack.png/30px-Fighting-attack.png").into(imgType)
                type == Type.FIRE.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/a/ab/Fire-attack.png/30px-Fire-attack.png").into(imgType)
                type == Type.WATER.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/1/11/Water-attack.png/30px-Water-attack.png").into(imgType)
                type == Type.GRASS.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/2/2e/Grass-attack.png/30px-Grass-attack.png").into(imgType)
                type == Type.LIGHTNING.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/0/04/Lightning-attack.png/30px-Lightning-attack.png").into(imgType)
                type == Type.METAL.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/6/64/Metal-attack.png/30px-Metal-attack.png").into(imgType)
                type == Type.PSYCHIC.displayName -> Picasso.get().load("https://cdn.bulbagarden.net/upload/thumb/e/ef/Psychic-attack.png/30px-Psychic-attack.png").into(imgType)
            }//all types loaded

        }
        }
    }

}
