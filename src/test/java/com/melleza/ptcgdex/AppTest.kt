package com.melleza.ptcgdex

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.melleza.ptcgdex.model.CollectionItem
import host.Host
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import io.pokemontcg.model.Card
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the app in its host against the API stand-in, with what the screens' tests share. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun setUpHost() {
        Host.setUp()
        Stash.init(RuntimeEnvironment.getApplication())
    }

    /** Launches the app as Android does and returns the MainActivity that the splash starts. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitUntil { splash.isFinishing }
        return next(splash)
    }

    /** Starts the activity that from last started. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The list with the id, once it has an adapter other than before. */
    fun loaded(activity: Activity, id: Int, before: RecyclerView.Adapter<*>? = null): RecyclerView {
        Host.waitUntil { activity.findViewById<RecyclerView>(id)?.adapter.let { it != null && it !== before } }
        return activity.findViewById(id)
    }

    /** The latest dialog, once one holding the view id is showing. */
    fun dialog(id: Int): Dialog {
        Host.waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** Searches from the search screen; set is the spinner's position, or null for every set. */
    fun search(main: MainActivity, name: String, set: Int?, pokemon: Boolean = false, trainer: Boolean = false): RecyclerView {
        if (main.findViewById<View>(R.id.btnSearch) == null) main.findViewById<Button>(R.id.btnSearchCards).performClick()
        Host.waitUntil { main.findViewById<View>(R.id.btnSearch) != null }
        val before = main.findViewById<RecyclerView>(R.id.recyclerSearch).adapter
        main.findViewById<ImageButton>(R.id.btnSearch).performClick()
        val dialog = dialog(R.id.pokemonName) as AlertDialog
        dialog.findViewById<EditText>(R.id.pokemonName)!!.setText(name)
        dialog.findViewById<Spinner>(R.id.setSpinner)!!.setSelection(set ?: 0)
        dialog.findViewById<CheckBox>(R.id.checkAll)!!.isChecked = set == null
        dialog.findViewById<CheckBox>(R.id.checkPokemon)!!.isChecked = pokemon
        dialog.findViewById<CheckBox>(R.id.checkTrainer)!!.isChecked = trainer
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return loaded(main, R.id.recyclerSearch, before)
    }

    fun cards(query: String): List<Card> = runBlocking { Pokemon(Config()).card().where(query).all() }

    fun collection(id: Long, name: String) = CollectionItem(id, name, "android.resource://com.melleza.ptcgdex/drawable/ball_poke", false)

    /** A set's card screen, opened from the sets screen; base1 is the last set, newest first. */
    fun openBaseSet(): CardActivity {
        val main = launch()
        Host.row(loaded(main, R.id.recyclerSet), 2).performClick()
        val cardActivity = next<CardActivity>(main)
        loaded(cardActivity, R.id.recyclerCard)
        return cardActivity
    }
}
