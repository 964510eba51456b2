/*
 * Shows search-result cards in a list and gives each row four actions. A tap on the row opens a
 * detail fragment, and the price button starts WebActivity with the card's name. The view button
 * shows a large-image dialog. The favorite button reads the saved collection list off the main
 * thread and then opens a dialog with a two-column grid of it, or an empty placeholder. Each
 * holder keeps the card that bindCard gave it, and onClick reads that card, so a row must be bound
 * before it is tapped. Every holder shares the one FragmentActivity for fragment transactions and
 * for inflating dialog layouts.
 */
package com.melleza.ptcgdex.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fxn.stash.Stash
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.WebActivity
import com.melleza.ptcgdex.model.CollectionItem
import com.melleza.ptcgdex.ui.detail.DetailFragment
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso
import io.pokemontcg.model.Card
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The card list is read as given and never changed here, so its size and order set the rows.
 */
class SearchAdapter(private val card: List<Card>, private val obtainActivity: FragmentActivity) :
    RecyclerView.Adapter<SearchAdapter.CardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = parent.inflate(R.layout.item_card, false)
        // The holder gets the activity here because it has no other way to reach the fragment
        // manager.
        return CardHolder(view, obtainActivity)
    }

    override fun getItemCount(): Int {
        return card.size
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // Holders are recycled, so each bind replaces the holder's card and all of its button
        // listeners.
        holder.bindCard(card[position])
    }

    /**
     * View holder for a single card item
     */

    class CardHolder(v: View, activity: FragmentActivity) : RecyclerView.ViewHolder(v), View.OnClickListener {

        /**
         * This stays null until the first bindCard, then holds whichever card was bound last.
         */
        private var card: Card? = null
        private var view: View = v
        private val activityObtain = activity

        val txtCardName: TextView = v.findViewById(R.id.txtCardName)
        val txtCardCode: TextView = view.findViewById(R.id.txtCardCode)
        val btnPrice: ImageButton = view.findViewById(R.id.btnPrice)
        val imgCard : ImageView = view.findViewById(R.id.imgCard)
        val btnView: ImageButton = view.findViewById(R.id.btnView)
        val btnFavorite: ImageButton = view.findViewById(R.id.btnFavorite)

        init {
            v.setOnClickListener(this)
        }

        companion object {
            private val SET_KEY = "PHOTO"
        }

        /**
         * Shows the bound card's details over the results. add keeps the results beneath, so Back
         * returns to them as they were.
         */
        override fun onClick(v: View) {
            val detailFragment = DetailFragment.newInstance()
            val bun = Bundle()
            // The detail fragment receives only the card's id under "CARD_ID", not the card
            // object.
            bun.putString("CARD_ID", card!!.id)
            detailFragment.arguments = bun
            // The fragment is placed in R.id.container of the activity, so the activity's layout
            // must have that view.
            activityObtain.supportFragmentManager.beginTransaction()
                .add(R.id.container, detailFragment, "CARD_DETAIL")
                .addToBackStack("CARD_DETAIL")
                .commit()
        }

        fun bindCard(card: Card) {
            this.card = card

            Picasso.get().load(card.images?.small).into(imgCard)
            txtCardName.text = card.name
            // A card numbered "25" shows as "#25".
            txtCardCode.text = "#${card.number}"
            // Each listener captures the card passed to this call, so a recycled row acts on its
            // current card.
            btnPrice.setOnClickListener {
                val intent = Intent(view.context, WebActivity::class.java)
                intent.putExtra("CARD_NAME", card.name)
                ContextCompat.startActivity(view.context, intent, null)
            }
            btnFavorite.setOnClickListener {
                YoYo.with(Techniques.BounceIn)
                    .duration(700)
                    .playOn(btnFavorite)
                // The Stash read runs off the main thread. If it throws, the dialog opens with its
                // empty placeholder.
                doAsync {
                    try {
                        // Only data saved under this exact key is found.
                        val collectionList = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)
                        uiThread {
                            // The dialog is built on the main thread, with the list read in the
                            // background.
                            dialogCollection(view.context, activityObtain, collectionList, card)
                        }
                    } catch (e : Exception) {
                        // A null list makes dialogCollection show its empty placeholder.
                        uiThread { dialogCollection(view.context, activityObtain, null, card) }
                    }
                }
            }
            btnView.setOnClickListener {
                dialogCard(view.context, activityObtain, card)
            }
            // The bounce plays on every bind, including when a recycled row scrolls back into
            // view.
            YoYo.with(Techniques.BounceIn)
                .duration(700)
                .playOn(view)
        }

        /**
         * This builds a dialog that shows the card's large image, loaded into the inflated layout.
         */
        private fun dialogCard(context: Context, activity: FragmentActivity, card: Card) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
            val promptView: View = activity.layoutInflater.inflate(R.layout.dialog_image, null)

            val imgView: ImageView = promptView.findViewById(R.id.imgHiResCard)
            Picasso.get().load(card.images?.large).into(imgView)

            alertDialog.setView(promptView)
            alertDialog.setNegativeButton("Dismiss") { dialog, which ->
            }

            val dialog = alertDialog.create()
            dialog.show()
            // The window is read after show(), so the rounded background is applied to the dialog
            // that is on screen.
            val window = dialog.window!!
            window.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg))

        }

        /**
         * The placeholder appears in two cases: when the list is null, as after a failed read, or
         * when the adapter built from it reports zero items.
         */
        internal fun dialogCollection(context: Context, activity: FragmentActivity, collectionItem: List<CollectionItem>?, card : Card) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
            val promptView: View = activity.layoutInflater.inflate(R.layout.dialog_collection_list, null)
            val emptyLayout = promptView.findViewById<RelativeLayout>(R.id.layoutEmptyCollection)
            alertDialog.setView(promptView)
            alertDialog.setNegativeButton("Dismiss") { dialog, which ->
            }

            val dialog = alertDialog.create()
            dialog.show()
            val window = dialog.window!!
            window.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_bg_dark))
            // Show the empty placeholder when there is no collection to choose from
            collectionItem?.let {
                val listChoice = promptView.findViewById<RecyclerView>(R.id.recyclerCollectionChoice)
                // The dialog and the card are handed to the choice adapter along with the list it
                // displays.
                val adapter = CollectionAddAdapter(it, activity, listChoice, dialog, card)
                // There are two columns, so five collections fill three rows.
                listChoice.layoutManager = GridLayoutManager(context, 2)
                listChoice.adapter = adapter
                if (adapter.itemCount == 0) {
                    emptyLayout.visibility = View.VISIBLE
                }
            } ?: run {
                // This runs only when collectionItem is null.
                emptyLayout.visibility = View.VISIBLE
            }
        }

    }
}
