// Stand-in for the Pokémon TCG API server (v2), for the tests and the start command: it serves
// /v2/sets and /v2/cards from stubs/api/data.json on 127.0.0.1, with the API's paging (page,
// pageSize, totalCount) and the plain form of its query syntax that the app sends in q.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiServer(data: File = File("stubs/api/data.json")) {
    private val resources: Map<String, List<JsonObject>>
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/v2/"

    init {
        val json = JsonParser.parseString(data.readText()).asJsonObject
        val sets = json.getAsJsonArray("sets").map { it.asJsonObject }
        // A card names its set by id; the API sends the whole set.
        val cards = json.getAsJsonArray("cards").map { card ->
            card.asJsonObject.also { it.add("set", sets.first { set -> set["id"] == it["set"] }) }
        }
        resources = mapOf("sets" to sets, "cards" to cards)
        server.createContext("/v2/", ::respond)
        server.start()
    }

    private fun respond(exchange: HttpExchange) {
        val items = resources[exchange.requestURI.path.removePrefix("/v2/")]
        val params = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val response = JsonObject()
        if (items == null) {
            response.addProperty("error", "Not Found")
        } else {
            val matches = items.filter { matches(it, params["q"] ?: "") }
            val page = params["page"]?.toInt() ?: 1
            val pageSize = params["pageSize"]?.toInt() ?: 250
            val data = JsonArray()
            matches.drop((page - 1) * pageSize).take(pageSize).forEach(data::add)
            response.add("data", data)
            response.addProperty("page", page)
            response.addProperty("pageSize", pageSize)
            response.addProperty("count", data.size())
            response.addProperty("totalCount", matches.size)
        }
        val body = response.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (items == null) 404 else 200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** Every term `field.path:value` of q must hold; a value may be quoted and may hold `*`. */
    private fun matches(item: JsonObject, q: String) = TERM.findAll(q).all { term ->
        val (path, quoted, plain) = term.destructured
        val field = path.split('.').fold<String, JsonElement?>(item) { element, key -> (element as? JsonObject)?.get(key) }
        val pattern = quoted.ifEmpty { plain }.split('*').joinToString(".*") { Regex.escape(it) }
        field != null && field.isJsonPrimitive && Regex(pattern, RegexOption.IGNORE_CASE).matches(field.asString)
    }

    private companion object {
        val TERM = Regex("""([\w.]+):(?:"([^"]*)"|(\S+))""")
    }
}
