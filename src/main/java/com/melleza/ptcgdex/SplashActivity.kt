package com.melleza.ptcgdex

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fxn.stash.Stash
import com.squareup.picasso.Picasso
import io.pokemontcg.Config
import io.pokemontcg.Pokemon
import io.pokemontcg.model.CardSet
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val context = this
        // Stash must be initialised before any put or get, including the one in loadSets().
        Stash.init(context)
        val imgLoading = findViewById<ImageView>(R.id.loadingImg)
        Picasso.get().load(R.mipmap.ic_launcher).into(imgLoading)
        YoYo.with(Techniques.Bounce)
                .duration(3000)
                .repeat(5)
                .playOn(imgLoading)

        GlobalScope.launch {
            // The sets load off the main thread, and MainActivity starts only after loadSets()
            // returns, so the set list is stored first; if the network fails, the list stored last
            // stays. finish() removes the splash from the back stack.
            try {
                loadSets()
            } catch (e: IOException) {
            }
            withContext(Dispatchers.Main){
                val i = Intent(this@SplashActivity, MainActivity::class.java)
                ContextCompat.startActivity(this@SplashActivity, i, null)
                finish()
            }
        }
    }

    private suspend fun loadSets() {
        val result = Pokemon(Config())
                .set()
                .all()

        // Reverse the order of the sets before saving
        val reversedSet: MutableList<CardSet> = result as ArrayList<CardSet>
        reversedSet.reverse()

        Stash.put("SAVED_SET_LIST", reversedSet)
    }
}
