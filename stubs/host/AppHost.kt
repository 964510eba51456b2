// The start command (see README): runs the app in its host, Robolectric, against the API stand-in,
// from the launcher activity to the first screen, and prints the sets that screen lists.
package host

import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.MainActivity
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        Host.setUp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("SplashActivity started; loading the sets from ${Host.api.url}")
        Host.waitUntil { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val recyclerSet = main.findViewById<RecyclerView>(R.id.recyclerSet)
        Host.waitUntil { recyclerSet.adapter != null }
        println("MainActivity shows the sets, newest first (name, printed total):")
        Host.rows(recyclerSet, R.id.textSet, R.id.textSetSize).forEach { println("  $it") }
    }
}
