/*
 * Lists collections as clickable rows inside a dialog, and a click adds one card to the chosen
 * collection's stored card list. The adapter gives every holder it creates the same activity,
 * recycler view, card and dialog. Each holder keeps the item it was last bound to. On a click it
 * loads the list stored under that item's id, puts the card at the front, and saves the list only
 * if it then holds 200 cards or fewer. In both outcomes it shows a toast and dismisses the dialog
 * on the UI thread.
 */
package com.melleza.ptcgdex.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fxn.stash.Stash
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.model.CollectionItem
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.Card
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CollectionAddAdapter(
    private val collectionItem: List<CollectionItem>,
    activity: FragmentActivity,
    recyclerView: RecyclerView,
    private val alertDialog: AlertDialog,
    card: Card
) :
    RecyclerView.Adapter<CollectionAddAdapter.CollectionHolder>() {

    /**
     * Constructor values are kept here so that onCreateViewHolder can pass the same instances to
     * each holder.
     */
    private val obtainActivity = activity
    private val obtainRecyclerView = recyclerView
    private val obtainCard = card

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionHolder {
        val inflatedView = parent.inflate(R.layout.item_collection, false)
        return CollectionHolder(inflatedView, obtainActivity, obtainRecyclerView, obtainCard, alertDialog)
    }

    override fun getItemCount(): Int {
        return collectionItem.size
    }

    override fun onBindViewHolder(holder: CollectionHolder, position: Int) {
        // The list is read by position, so it must hold at least as many items as getItemCount
        // reported when the rows were laid out.
        holder.bindCollection(collectionItem[position])
    }

    class CollectionHolder(v: View, activity: FragmentActivity, recyclerView: RecyclerView, card: Card, private val alertDialog: AlertDialog) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        private var view: View = v
        /**
         * This is null until the first bind. A recycled holder is rebound, which replaces it, so a
         * click always acts on the row currently shown.
         */
        private var collectionItem: CollectionItem? = null
        private val cardObtain = card

        init {
            v.setOnClickListener(this)
        }

        /**
         * Requires bindCollection to have run first, because collectionItem is read with !!. Loading and
         * saving run off the main thread.
         */
        override fun onClick(v: View) {
            doAsync {
                val getCollection: ArrayList<Card> =
                    Stash.getArrayList(collectionItem!!.id.toString(), Card::class.java)
                // The card goes to index 0, so the newest card comes first; nothing checks whether
                // the card is already in the list.
                getCollection.add(0, cardObtain)
                // The limit is checked after the insert. A stored list of 199 becomes 200 and is
                // saved; a list of 200 becomes 201 and is not saved, so the stored list stays
                // unchanged.
                if (getCollection.size < 201) {
                    Stash.put(collectionItem!!.id.toString(), getCollection)
                    // Toasts and dialog calls must run on the main thread, so they are posted back
                    // from the background block.
                    uiThread {
                        Toast.makeText(
                            v.context,
                            "Added card to " + collectionItem!!.name,
                            Toast.LENGTH_LONG
                        ).show()
                        alertDialog.dismiss()
                    }
                } else {
                    uiThread {
                        Toast.makeText(
                            v.context,
                            "Each album can only have up to 200 cards",
                            Toast.LENGTH_LONG
                        ).show()
                        // The dialog closes even when the card was rejected.
                        alertDialog.dismiss()
                    }
                }
            }

        }

        fun bindCollection(collectionItem: CollectionItem) {
            this.collectionItem = collectionItem
            val imgCollection = view.findViewById<ImageView>(R.id.imgCollection)
            val txtCardName = view.findViewById<TextView>(R.id.txtCardName)
            // Default items start no image load, so the view keeps whatever it already shows,
            // which on a recycled row can be the previous collection's image.
            if (!collectionItem.isDefault) {
                Picasso.get().load(collectionItem.imageUrl).into(imgCollection)
            }
            txtCardName.text = collectionItem.name
            // The 700 ms bounce plays on every bind, including when a row is rebound after
            // scrolling.
            YoYo.with(Techniques.BounceIn)
                .duration(700)
                .playOn(view)

        }

    }

}
