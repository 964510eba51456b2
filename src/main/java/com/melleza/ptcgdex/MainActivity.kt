package com.melleza.ptcgdex

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melleza.ptcgdex.ui.collection.CollectionFragment
import com.melleza.ptcgdex.ui.main.MainFragment
import com.melleza.ptcgdex.ui.search.SearchFragment

/**
 * Hosts the sets, search and collections screens in R.id.container; it opens on the sets.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) show(MainFragment.newInstance())
        findViewById<Button>(R.id.btnSets).setOnClickListener { show(MainFragment.newInstance()) }
        findViewById<Button>(R.id.btnSearchCards).setOnClickListener { show(SearchFragment.newInstance()) }
        findViewById<Button>(R.id.btnCollections).setOnClickListener { show(CollectionFragment.newInstance()) }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
