package com.melleza.ptcgdex.model

/**
 * A saved collection. Its cards are stored under id as a string; the default entry, which opens the
 * new-collection dialog, is never stored.
 */
data class CollectionItem(val id: Long, val name: String, val imageUrl: String, val isDefault: Boolean)
