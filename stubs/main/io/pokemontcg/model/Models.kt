// Stand-in for the model classes of the Pokémon TCG API client library: the fields of the API's
// JSON that the app reads, filled by Gson.
package io.pokemontcg.model

import com.google.gson.annotations.SerializedName

data class CardSet(
    val id: String,
    val name: String,
    val series: String,
    val printedTotal: Int,
    val total: Int,
    val legalities: Legalities,
    val ptcgoCode: String?,
    val releaseDate: String,
    val updatedAt: String,
    val images: Images
) {
    data class Images(val symbol: String, val logo: String)
}

data class Legalities(val unlimited: Legality?, val standard: Legality?, val expanded: Legality?)

enum class Legality { @SerializedName("Legal") LEGAL }

data class Card(
    val id: String,
    val name: String,
    val supertype: String,
    val hp: String?,
    val types: List<Type>?,
    val abilities: List<Ability>?,
    val attacks: List<Attack>?,
    val weaknesses: List<Effect>?,
    val resistances: List<Effect>?,
    val retreatCost: List<Type>?,
    val number: String,
    val set: CardSet,
    val images: Images,
    val tcgplayer: TcgPlayer?
) {
    data class Images(val small: String, val large: String)
}

data class Ability(val name: String, val text: String)

data class Attack(val name: String, val cost: List<Type>?, val damage: String?)

data class Effect(val type: Type)

data class TcgPlayer(val prices: Map<String, Price>?)

data class Price(val market: Double)

enum class Type(val displayName: String) {
    @SerializedName("Colorless") COLORLESS("Colorless"),
    @SerializedName("Darkness") DARKNESS("Darkness"),
    @SerializedName("Dragon") DRAGON("Dragon"),
    @SerializedName("Fairy") FAIRY("Fairy"),
    @SerializedName("Fighting") FIGHTING("Fighting"),
    @SerializedName("Fire") FIRE("Fire"),
    @SerializedName("Grass") GRASS("Grass"),
    @SerializedName("Lightning") LIGHTNING("Lightning"),
    @SerializedName("Metal") METAL("Metal"),
    @SerializedName("Psychic") PSYCHIC("Psychic"),
    @SerializedName("Water") WATER("Water")
}
