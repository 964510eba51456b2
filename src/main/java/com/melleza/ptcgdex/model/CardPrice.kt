package com.melleza.ptcgdex.model

/**
 * One price row: the price text, the card it belongs to and the card's image.
 */
data class CardPrice(val price: String, val name: String, val imageUrl: String)
