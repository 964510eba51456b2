/*
 * View helpers. inflate builds a layout under a parent, and cardListScreen sets up the list screen
 * that CardActivity and CollectionDetail share, leaving each of them to set its own adapter.
 */
package com.melleza.ptcgdex.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.R
import com.squareup.picasso.Picasso

/**
 * With attachToRoot false, the parent only supplies layout params and the view is returned without
 * being attached to it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Shows activity_card with the given header and returns its card list, still without an adapter.
 */
fun Activity.cardListScreen(name: String?, imageUrl: String?): RecyclerView {
    // This replaces the activity's whole layout, so it must run before any of the lookups below.
    setContentView(R.layout.activity_card)
    findViewById<TextView>(R.id.txtHeader).text = name
    Picasso.get().load(imageUrl).placeholder(R.drawable.ic_placeholder).into(findViewById<ImageView>(R.id.imgHeader))
    val recyclerCard = findViewById<RecyclerView>(R.id.recyclerCard)
    // The caller sets the adapter later, once its cards are loaded.
    recyclerCard.layoutManager = LinearLayoutManager(this)
    return recyclerCard
}
