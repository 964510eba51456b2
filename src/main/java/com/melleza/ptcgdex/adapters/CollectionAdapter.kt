/*
 * Shows the saved collections in a RecyclerView, where the entry flagged isDefault acts as a
 * "create" tile and every other entry opens a CollectionDetail screen. The adapter only maps
 * positions to holders, and each holder keeps the item it was last bound to for its click and
 * delete handling. Creating and deleting both read the list stored under "SAVED_COLLECTION_LIST"
 * through Stash, change it and write it back. They then prepend a fresh default entry and attach a
 * brand-new CollectionAdapter to the same RecyclerView instead of notifying the current one.
 */
package com.melleza.ptcgdex.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fxn.stash.Stash
import com.melleza.ptcgdex.CollectionDetail
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.model.CollectionItem
import com.melleza.ptcgdex.util.inflate
import com.squareup.picasso.Picasso

import io.pokemontcg.model.CardSet
import io.pokemontcg.model.Legalities
import io.pokemontcg.model.Legality

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Displays the given list in order without copying it; the activity and RecyclerView are handed to
 * every holder so its dialogs can inflate layouts and swap the RecyclerView's adapter.
 */
class CollectionAdapter (private val collectionItem : List<CollectionItem>, private val obtainActivity : FragmentActivity, private val obtainRecyclerView: RecyclerView) : RecyclerView.Adapter<CollectionAdapter.CollectionHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionAdapter.CollectionHolder {
        val inflatedView = parent.inflate(R.layout.item_collection, false)
        return CollectionHolder(inflatedView, obtainActivity, obtainRecyclerView)
    }

    override fun getItemCount(): Int {
        return collectionItem.size
    }

    override fun onBindViewHolder(holder: CollectionAdapter.CollectionHolder, position: Int) {
        holder.bindCollection(collectionItem[position])
    }

    /**
     * Holds one collection row and owns the create and delete dialogs for it.
     */
    class CollectionHolder(v : View, private val activityObtain : FragmentActivity, private val recyclerViewObtain: RecyclerView) : RecyclerView.ViewHolder(v), View.OnClickListener{
        private var view : View = v
        /**
         * Set in bindCollection, so a click can only be handled after the holder has been bound.
         */
        private lateinit var collectionItem : CollectionItem
        init {
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The default entry opens the new-collection dialog instead of a collection
            if(collectionItem.isDefault){
                dialogNewCollection(v.context, activityObtain)
            }else{
                // The id is sent as a String, so the receiving screen must read all three extras
                // with these exact keys and parse the id back if it needs a number.
                val collectDetailIntent = Intent(v.context, CollectionDetail::class.java)
                collectDetailIntent.putExtra("SAVED_COLLECTION_ID", collectionItem.id.toString())
                collectDetailIntent.putExtra("SAVED_COLLECTION_NAME", collectionItem.name)
                collectDetailIntent.putExtra("SAVED_COLLECTION_IMAGE", collectionItem.imageUrl)
                ContextCompat.startActivity(v.context, collectDetailIntent, null)
            }

        }


        /**
         * The delete listener is reassigned on every bind, and dialogDelete reads the holder's
         * collectionItem when the user confirms, so a recycled holder always deletes the item it
         * currently shows.
         */
        fun bindCollection(collectionItem : CollectionItem) {

            this.collectionItem = collectionItem
            val collectLayout = this.view.findViewById(R.id.layoutCollectionDetail) as LinearLayout
            val imgCollection = this.view.findViewById(R.id.imgCollection) as ImageView
            val nameCollection = this.view.findViewById(R.id.txtCardName) as TextView
            val btnDelete = this.view.findViewById(R.id.btnDelete) as ImageButton
            // Real collections show the detail layout and their stored image URL; the default tile
            // hides that layout and uses the local placeholder.
            if(!collectionItem.isDefault){
                collectLayout.visibility = View.VISIBLE
                Picasso.get().load(collectionItem.imageUrl).into(imgCollection)
            }else{
                collectLayout.visibility = View.GONE
                Picasso.get().load(R.drawable.ic_placeholder).into(imgCollection)
            }
            nameCollection.text = collectionItem.name
            btnDelete.setOnClickListener{dialogDelete(view.context, activityObtain)}

            // Runs on every bind, so recycled rows also bounce in again while scrolling.
            YoYo.with(Techniques.BounceIn)
                    .duration(700)
                    .playOn(view)
        }
        /**
         * The spinner choices pair the pokeballs and pokeurl string arrays by position, so pokeurl
         * needs at least as many entries as pokeballs or setImage[index] throws.
         */
        private fun dialogNewCollection(rootContext : Context, rootActivity: FragmentActivity){
            val builderDialog = AlertDialog.Builder(rootContext)

            val inflater : LayoutInflater = rootActivity.layoutInflater
            val dialogAddCollection = inflater.inflate(R.layout.dialog_collection, null)
            val setSpinner = ArrayList<CardSet>()
            val spinnerCollection = dialogAddCollection.findViewById(R.id.spinnerCollection) as Spinner
            val collectionName = dialogAddCollection.findViewById(R.id.editCollectionName) as EditText
            val setName = rootContext.resources.getStringArray(R.array.pokeballs).toMutableList()
            val setImage = rootContext.resources.getStringArray(R.array.pokeurl).toMutableList()
            var index = 0

            // Each choice becomes a CardSet whose name is the array entry, with that same URL in
            // both image slots; the create button later stores images.symbol from the selected
            // choice.
            for (nPokeball in setName){
                setSpinner.add(
                    index, CardSet(
                        "",
                        nPokeball,
                        "",
                        0,
                        0,
                        Legalities(Legality.LEGAL,Legality.LEGAL,Legality.LEGAL),
                        "",
                        "",
                        "",
                        CardSet.Images(
                            setImage[index],
                            setImage[index]
                        )
                    )
                )
                // Keeps the name and its image URL at the same position in both arrays.
                index++
            }

            val adapterSpinnerCollection = SetSpinnerAdapter(rootContext, setSpinner)
            spinnerCollection.adapter = adapterSpinnerCollection
            builderDialog.setView(dialogAddCollection).setPositiveButton("Create") { dialog, id ->
                var arrayListAlbum = Stash.getArrayList("SAVED_COLLECTION_LIST", CollectionItem::class.java)
                arrayListAlbum.add(CollectionItem(System.currentTimeMillis(), collectionName.text.toString(), setSpinner[spinnerCollection.selectedItemPosition].images.symbol,false))
                // The check runs after appending, so the stored list can reach 20 entries at most:
                // 19 stored plus the new one gives 20 and is saved, while 20 plus one gives 21 and
                // only the toast is shown.
                if(arrayListAlbum.size < 21){
                    Stash.put("SAVED_COLLECTION_LIST", arrayListAlbum)
                    // Default entry is shown first but never stored
                    arrayListAlbum.add(0, CollectionItem(0,"New Collection","https://lh3.googleusercontent.com/proxy/1JmVlBzbmOf8-jN5FX7c8Kcc2Ix8eNBop2XYUciSUEkfnh1lt9yFC6arpT2ua7shG_l_Xs-E9xvLQdOc7V08_caD-W8w_cYg8ffAGXJ0xvhM7etdekss8Qc_9BY",true))
                    // Replacing the adapter rebuilds every row from the new list, which plays each
                    // row's bounce animation again.
                    val collectionAdapter = CollectionAdapter(arrayListAlbum, rootActivity, this.recyclerViewObtain)
                    recyclerViewObtain.adapter = collectionAdapter
                }else{
                    Toast.makeText(rootContext,"Album creation failed. You can only have up to 20 albums", Toast.LENGTH_LONG).show()
                }
            }
                    .setNegativeButton("Dismiss") { dialog, id ->
                    }

            // show() must come before the window and button lookups, because the dialog's views
            // only exist once it has been shown; button1 is the positive button and button2 the
            // negative one.
            val dialog = builderDialog.create()
            dialog.show()

            val window = dialog.window
            window!!.setBackgroundDrawable(rootContext.resources.getDrawable(R.drawable.rounded_bg))

            val dialogButtonPositive = dialog.findViewById(android.R.id.button1) as Button
            dialogButtonPositive.typeface = ResourcesCompat.getFont(rootContext,R.font.gilroy_extrabold)

            val dialogButtonNegative = dialog.findViewById(android.R.id.button2) as Button
            dialogButtonNegative.typeface = ResourcesCompat.getFont(rootContext,R.font.gilroy_light)
        }
        /**
         * Deletes this holder's collection after confirmation, reading and writing storage on a
         * background thread and only rebuilding the adapter back on the UI thread.
         */
        private fun dialogDelete(rootContext: Context, rootActivity: FragmentActivity){
            val builderDialog = AlertDialog.Builder(rootContext)
            var arrayListAlbum : ArrayList<CollectionItem>? = null
            builderDialog.setMessage("Confirm delete album?").setPositiveButton("Confirm") { dialog, id ->
                doAsync {
                    arrayListAlbum = Stash.getArrayList("SAVED_COLLECTION_LIST",
                        CollectionItem::class.java
                    )
                    // Removes the first stored element equal to collectionItem; if none matches,
                    // remove returns false and the unchanged list is written back.
                    arrayListAlbum!!.remove(collectionItem)
                    Stash.put("SAVED_COLLECTION_LIST", arrayListAlbum)
                    // The adapter swap touches views, so it has to run on the main thread and only
                    // after the write above has finished.
                    uiThread {
                        // The default tile is prepended only after saving, so it appears on screen
                        // without ever entering the stored list.
                        arrayListAlbum!!.add(0, CollectionItem(
                            0,
                            "New Collection",
                            "https://lh3.googleusercontent.com/proxy/1JmVlBzbmOf8-jN5FX7c8Kcc2Ix8eNBop2XYUciSUEkfnh1lt9yFC6arpT2ua7shG_l_Xs-E9xvLQdOc7V08_caD-W8w_cYg8ffAGXJ0xvhM7etdekss8Qc_9BY",
                            true
                        )
                        )
                        val collectionAdapter =
                            CollectionAdapter(arrayListAlbum!!, rootActivity, this@CollectionHolder.recyclerViewObtain)
                        recyclerViewObtain.adapter = collectionAdapter
                    }
                }
            }
                .setNegativeButton("Dismiss") { dialog, id ->

                }
            val dialog = builderDialog.create()
            dialog.show()
            val window = dialog.window
            window!!.setBackgroundDrawable(rootContext.resources.getDrawable(R.drawable.rounded_bg))

            val dialogButtonPositive =  dialog.findViewById(android.R.id.button1) as Button
            dialogButtonPositive.typeface = ResourcesCompat.getFont(rootContext,R.font.gilroy_extrabold)

            val dialogButtonNegative =  dialog.findViewById(android.R.id.button2) as Button
            dialogButtonNegative.typeface = ResourcesCompat.getFont(rootContext,R.font.gilroy_light)

            // The message view also exists only after show(); its font and white text are set here
            // to match the rounded background.
            val textView = dialog.findViewById(android.R.id.message) as TextView
            textView.typeface = ResourcesCompat.getFont(rootContext,R.font.gilroy_light)
            textView.setTextColor(rootContext.resources.getColor(android.R.color.white))
        }
    }
}
