// Stand-in for the Pokémon TCG API client library (io.pokemontcg), which no registry serves here:
// only the calls the app makes. It pages through the API over HTTP with OkHttp and reads the JSON
// with Gson.
package io.pokemontcg

import com.google.gson.Gson
import com.google.gson.JsonParser
import io.pokemontcg.model.Card
import io.pokemontcg.model.CardSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The API's base URL comes from the system property `pokemontcg.api`, else the public API. */
class Config(val baseUrl: String = System.getProperty("pokemontcg.api") ?: "https://api.pokemontcg.io/v2/")

class Pokemon(private val config: Config) {
    fun set() = Query(config, "sets", CardSet::class.java)
    fun card() = Query(config, "cards", Card::class.java)
}

/** A query of one resource; `where` takes the API's search syntax, such as `name:"char*" set.id:base1`. */
class Query<T>(private val config: Config, private val path: String, private val type: Class<T>, private val q: String? = null) {

    fun where(q: String) = Query(config, path, type, q)

    /** Every match, fetched page by page off the main thread. */
    suspend fun all(): ArrayList<T> = withContext(Dispatchers.IO) {
        val all = ArrayList<T>()
        var page = 1
        do {
            val url = config.baseUrl.toHttpUrl().newBuilder().addPathSegment(path)
                .addQueryParameter("page", page++.toString()).addQueryParameter("pageSize", PAGE_SIZE.toString())
            if (q != null) url.addQueryParameter("q", q)
            val body = client.newCall(Request.Builder().url(url.build()).build()).execute().use {
                if (!it.isSuccessful) throw IOException("${it.code} from ${it.request.url}")
                it.body!!.string()
            }
            val json = JsonParser.parseString(body).asJsonObject
            val data = json.getAsJsonArray("data")
            data.mapTo(all) { gson.fromJson(it, type) }
        } while (data.size() > 0 && all.size < json.get("totalCount").asInt)
        all
    }

    private companion object {
        const val PAGE_SIZE = 250
        val client = OkHttpClient()
        val gson = Gson()
    }
}
