/*
 * Hosts a PriceFragment, copying the CARD_NAME and CARD_SET intent extras into its arguments and
 * adding it to the container.
 */
package com.melleza.ptcgdex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melleza.ptcgdex.ui.price.PriceFragment

class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val bundle = intent.extras!!
            val priceFragment = PriceFragment.newInstance()
            val bun = Bundle()
            bun.putString("CARD_NAME", bundle.getString("CARD_NAME"))
            bun.putString("CARD_SET", bundle.getString("CARD_SET"))
            priceFragment.arguments = bun
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, priceFragment, "CARD_LIST")
                    .commit()
        }
    }
}
