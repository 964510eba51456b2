/*
 * Shows a list of cards, each row with a small image, the name, the number and action buttons, in
 * one of two layouts chosen by isCollection. The price button swaps a PriceFragment into the host
 * activity's container. The view button and a tap on the row open a dialog with the large image.
 * Outside collection mode, the favorite button reads the list stored under SAVED_COLLECTION_LIST
 * off the main thread. It then opens a dialog where a CollectionAddAdapter offers those
 * collections for the card. The host activity supplies the fragment manager and the layout
 * inflater for all of this.
 */
package com.melleza.ptcgdex.adapters

import android.content.Context
import android.content.DialogInterface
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
 * obtainActivity must own a container view with id R.id.container for the price button to work.
 * isCollection decides both the row layout and whether the favorite button gets a listener.
 */
class CardAdapter(private val card: List<Card>, private val obtainActivity: FragmentActivity, private val isCollection: Boolean): RecyclerView.Adapter<CardAdapter.CardHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        // bindCard looks up txtCardName, txtCardCode, btnPrice, btnView and imgCard in either
        // layout, so both layouts must provide them.
        val inflatedView = if (!isCollection)
            parent.inflate(R.layout.item_card, false)
        else
            parent.inflate(R.layout.item_collection_card, false)
        return CardHolder(inflatedView, obtainActivity, isCollection)
    }

    override fun getItemCount(): Int {
        return card.size
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card: Card = card[position]
        holder.bindCard(card)
    }

    class CardHolder(v: View, activity: FragmentActivity, private val isCollection: Boolean) : RecyclerView.ViewHolder(v), View.OnClickListener{
        var view: View = v
        private var card: Card? = null
        val activityObtain: FragmentActivity = activity

        init {
            v.setOnClickListener(this)
        }

        /**
         * card is set in bindCard(). A click before the first bind would throw here.
         */
        override fun onClick(v: View) {
            dialogCard(view.context, activityObtain, card!!)
        }

        /**
         * Views are looked up and listeners set again on every bind. The new listeners capture the
         * current card and replace those left by the card a recycled holder showed before.
         */
        fun bindCard(card: Card) {

            this.card = card
            val txtCardName = view.findViewById<TextView>(R.id.txtCardName)
            val txtCardCode = view.findViewById<TextView>(R.id.txtCardCode)
            val btnPrice = view.findViewById<ImageButton>(R.id.btnPrice)
            val btnFavorite = view.findViewById<ImageButton>(R.id.btnFavorite)
            val btnView = view.findViewById<ImageButton>(R.id.btnView)
            val imgCard = view.findViewById<ImageView>(R.id.imgCard)
            Picasso.get().load(card.images.small)
                    .error(R.drawable.ic_placeholder)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imgCard)
            txtCardName.text = card.name
            // The card number is shown with a hash prefix, so a number of 25 displays as #25.
            txtCardCode.text = "#" + card.number
            btnPrice.setOnClickListener {
                val priceFragment = PriceFragment.newInstance()
                val bun = Bundle()
                bun.putString("CARD_NAME", card.name)
                bun.putString("CARD_SET", card.set.name)
                priceFragment.arguments = bun
                // replace() takes the place of whatever fills the container, and the back stack
                // entry lets Back return to the card list.
                activityObtain.supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, priceFragment, "webView")
                        .addToBackStack("CARD_PRICE")
                        .commit()
            }
            // Every holder of one adapter shares the same isCollection, so a recycled row never
            // keeps a favorite listener from the other mode.
            if(!isCollection) {
                btnFavorite.setOnClickListener{
                    YoYo.with(Techniques.BounceIn)
                            .duration(700)
                            .playOn(btnFavorite)
                    // The stored collection list is read off the main thread. The dialog is then
                    // built on the UI thread. If the read throws, it shows the empty placeholder.
                    doAsync {
                        try {
                            // Any exception here, from the read or from posting to the UI thread,
                            // falls through to the catch branch, which passes null.
                            val collectionList = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)
                            uiThread {
                                val context = view.context
                                dialogCollection(context, activityObtain, collectionList, card)
                            }
                        } catch (e: Exception) {
                            // null makes dialogCollection show the empty-collection placeholder
                            // instead of a list.
                            uiThread { dialogCollection(view.context, activityObtain, null, card) }
                        }
                    }
                }

            }
            btnView.setOnClickListener {
                val context = view.context
                dialogCard(context, activityObtain, card)
            }

            // The animation plays on every bind, including when a recycled row is rebound while
            // scrolling.
            YoYo.with(Techniques.BounceIn)
                    .duration(700)
                    .playOn(view)
        }

        /**
         * Builds a dialog showing the card's large image. The Dismiss button has an empty handler,
         * and AlertDialog closes itself when one of its buttons is pressed.
         */
        private fun dialogCard(context: Context, activity: FragmentActivity, card: Card) {
            val builder = AlertDialog.Builder(context)
            val inflater = activity.layoutInflater
            val viewCardPreview = inflater.inflate(R.layout.dialog_image,null)
            val imgHiResCard = viewCardPreview.findViewById<ImageView>(R.id.imgHiResCard)
            Picasso.get().load(card.images.large).into(imgHiResCard)
            builder.setView(viewCardPreview)
                    .setNegativeButton("Dismiss") { _: DialogInterface, _: Int ->

                    }
            val dialog = builder.create()
            dialog.show()
            // The rounded background is applied to the dialog window after show(). The !! asserts
            // that the window exists.
            dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg))
        }

         /**
          * The dialog is shown before its list is filled. The recycler, the dialog and the card
          * are handed to CollectionAddAdapter along with the stored items.
          */
         fun dialogCollection(context: Context, activity: FragmentActivity, collectionItem: List<CollectionItem>?, card: Card) {
             val builder = AlertDialog.Builder(context)
             val inflater = activity.layoutInflater
             val viewCollectionList = inflater.inflate(R.layout.dialog_collection_list,null)
             val empty = viewCollectionList.findViewById<RelativeLayout>(R.id.layoutEmptyCollection)
             builder.setView(viewCollectionList)
                     .setNegativeButton("Dismiss") { _: DialogInterface, _: Int ->

                     }
             val dialog = builder.create()
             dialog.show()
             dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg_dark))

             if (collectionItem != null) {
                 val collectionChoice = viewCollectionList.findViewById<RecyclerView>(R.id.recyclerCollectionChoice)
                 val collectionAdapter = CollectionAddAdapter(collectionItem, activity,
                     collectionChoice, dialog, card)
                 // Collections are laid out in a grid of two columns.
                 collectionChoice.layoutManager = GridLayoutManager(context, 2)
                 collectionChoice.adapter = collectionAdapter
                 // The placeholder appears both when the read failed (null) and when the adapter
                 // reports zero items, for example an empty stored list.
                 if(collectionAdapter.itemCount==0) empty.visibility = View.VISIBLE
             } else empty.visibility = View.VISIBLE

        }

    }
}
