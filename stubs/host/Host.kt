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
    private val offlinePicasso by lazy {
        Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(object : Downloader {
            override fun load(request: Request): Response = throw IOException("no network here: ${request.url}")
            override fun shutdown() {}
        }).build().also(Picasso::setSingletonInstance)
    }

    fun setUp() {
        api
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.melleza.ptcgdex.com.squareup.picasso")
        offlinePicasso
    }

    /** Runs the main looper until done() holds, for at most about ten seconds. */
    fun waitUntil(done: () -> Boolean) {
        // Robolectric's clock stands still, so the wait is counted in rounds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** Row position of recycler, created and bound by its adapter. */
    fun row(recycler: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Each row of recycler as the texts of the given views. */
    fun rows(recycler: RecyclerView, vararg ids: Int): List<String> = (0 until recycler.adapter!!.itemCount).map { position ->
        val row = row(recycler, position)
        ids.joinToString(" ") { row.findViewById<TextView>(it).text }
    }
}
