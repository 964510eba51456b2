/*
 * Shows a grid of cards, each with a small image, name, number and three buttons, and wires those
 * buttons to other screens. The adapter only creates and binds holders, and passes the same
 * FragmentActivity to every CardHolder so holders can open fragments and dialogs themselves. The
 * price button swaps a PriceFragment into the activity's container with the card name as an
 * argument. The view button opens a dialog with the large image. The favourite button reads the
 * saved collection list off the main thread, then shows a picker dialog backed by
 * CollectionAddAdapter.
 */
package com.melleza.ptcgdex.adapters

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fxn.stash.Stash
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.model.CollectionItem
import com.melleza.ptcgdex.ui.price.PriceFragment
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.Card
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The list is kept as passed in and read by position, so changes to it show only after the adapter
 * is notified.
 */
class GalleryAdapter(private val card: List<Card>, private val obtainActivity: FragmentActivity) : RecyclerView.Adapter<GalleryAdapter.CardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflatedView = parent.inflate(R.layout.item_gallery_card, false)
        return CardHolder(inflatedView, obtainActivity)
    }

    override fun getItemCount(): Int {
        return card.size
    }

    /**
     * Each bind sets every listener again, so a recycled holder's buttons act on the newly bound
     * card rather than the previous one.
     */
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.bindCard(card[position])
    }

    class CardHolder(v: View, activity: FragmentActivity) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private var view: View = v
        /**
         * The buttons' lambdas capture the bindCard parameter directly, so they do not depend on
         * this field.
         */
        private var card: Card? = null
        /**
         * Kept so the button handlers can reach the activity's fragment manager and layout
         * inflater.
         */
        internal val activityObtain = activity

        init {
            v.setOnClickListener(this)
        }

        fun bindCard(card: Card) {
            this.card = card
            val txtCardName = view.findViewById<TextView>(R.id.txtCardName)
            val txtCardCode = view.findViewById<TextView>(R.id.txtCardCode)
            val btnPrice = view.findViewById<ImageButton>(R.id.btnPrice)
            val btnView = view.findViewById<ImageButton>(R.id.btnView)
            val btnFavorite = view.findViewById<ImageButton>(R.id.btnFavorite)
            val imgCard = view.findViewById<ImageView>(R.id.imgCard)

            //loading card image
            Picasso.get().load(card.images.small).placeholder(R.drawable.ic_placeholder).into(imgCard)
            txtCardName.text = card.name
            // A card numbered "25" shows as "#25".
            txtCardCode.text = "#" + card.number

            btnPrice.setOnClickListener {
                val fragment = PriceFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("CARD_NAME", card.name)
                fragment.arguments = bundle
                // Because the transaction is added to the back stack, pressing back removes the
                // price screen and shows the gallery again.
                activityObtain.supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "webView").addToBackStack("CARD_PRICE").commit()
            }

            btnFavorite.setOnClickListener {
                YoYo.with(Techniques.BounceIn).duration(700).playOn(btnFavorite)

                // The stored list is read on a background thread, and both outcomes return to the
                // UI thread through uiThread because the dialog and its views must be built there.
                doAsync {
                    try {
                        val collectionList = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)
                        uiThread {
                            val context = view.context
                            dialogCollection(context, activityObtain, collectionList, card)
                        }
                    } catch (e: Exception) {
                        uiThread { dialogCollection(view.context, activityObtain, null, card) }
                    }
                }
            }

            btnView.setOnClickListener {
                val context = view.context
                dialogCard(context, activityObtain, card)
            }

            // Runs a 700 ms bounce on the whole row each time it is bound, including when a row is
            // recycled while scrolling.
            YoYo.with(Techniques.BounceIn).duration(700).playOn(view)
        }

        override fun onClick(v: View) {
        }

        /**
         * Builds a one-off dialog that loads the card's large image into an inflated layout. The
         * only button has an empty handler, so clicking it just closes the dialog.
         */
        private fun dialogCard(context: Context, activity: FragmentActivity, card: Card) {
            val builder = AlertDialog.Builder(context)
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.dialog_image, null)
            val imgHiResCard = view.findViewById<ImageView>(R.id.imgHiResCard)
            Picasso.get().load(card.images.large).into(imgHiResCard)

            builder.setView(view).setNegativeButton("Dismiss") { dialog, yes ->
            }

            val dialog = builder.create()
            dialog.show()
            // The window exists only once the dialog is created, and this replaces its default
            // background with the rounded drawable.
            dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg))

        }

        /**
         * Shows the user's collections in a two-column grid so the card can be added to one of
         * them. The dialog is handed to CollectionAddAdapter. A null list and an empty list both
         * end with the empty-collection layout made visible.
         */
        internal fun dialogCollection(context: Context, activity: FragmentActivity, collectionItem: MutableList<CollectionItem>?, card: Card) {
            val builder = AlertDialog.Builder(context)
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.dialog_collection_list, null)
            val layout = view.findViewById<RelativeLayout>(R.id.layoutEmptyCollection)

            builder.setView(view).setNegativeButton("Dismiss") { dialog, yes ->
            }

            val dialog = builder.create()
            dialog.show()
            dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg_dark))

            if (collectionItem != null) {
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerCollectionChoice)
                val adapter = CollectionAddAdapter(collectionItem, activity, recyclerView, dialog, card)
                // With two columns, five collections fill three rows and the last row holds a
                // single item.
                val mLayoutManager = GridLayoutManager(context, 2) // set the num of columns
                recyclerView.layoutManager = mLayoutManager
                recyclerView.adapter = adapter

                // When the list is non-empty, the empty-collection layout keeps the visibility set
                // in its XML.
                if (adapter.itemCount == 0) {
                    layout.visibility = ViewGroup.VISIBLE
                }
            } else {
                layout.visibility = ViewGroup.VISIBLE
            }

        }

    }

}
