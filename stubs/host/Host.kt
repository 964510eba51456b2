// The host's part of running the app in Robolectric, for the start command and the tests: the API
// stand-in on this machine with the client's base-URL setting pointed at it, Picasso's provider
// (Robolectric creates no manifest providers) with image downloads kept off the network, and
// waiting on the main looper for the app's background work.
package host

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import okhttp3.Request
import okhttp3.Response
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.IOException

object Host {
    val api by lazy { ApiServer().also { System.setProperty("pokemontcg.api", it.url) } }
    private var picasso: Picasso? = null

    fun setUp() {
        api
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.melleza.ptcgdex.com.squareup.picasso")
        if (picasso == null) {
            picasso = Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(object : Downloader {
                override fun load(request: Request): Response = throw IOException("no network here: ${request.url}")
                override fun shutdown() {}
            }).build()
            Picasso.setSingletonInstance(picasso!!)
        }
    }

    /** Runs the main looper until done() holds, for at most ten seconds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Each row of recycler, bound by its adapter, as the texts of the given views. */
    fun rows(recycler: RecyclerView, vararg ids: Int): List<String> {
        @Suppress("UNCHECKED_CAST") val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            ids.joinToString(" ") { holder.itemView.findViewById<TextView>(it).text }
        }
    }
}
