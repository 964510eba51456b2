/*
 * Lists a card's attacks, one row per attack, with its name and damage text and its cost drawn by
 * an ImageAdapter in a horizontal RecyclerView nested in the row. onBindViewHolder hands the
 * attack at the position to the holder, which rebuilds the cost list on each bind.
 */
package com.melleza.ptcgdex.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melleza.ptcgdex.R
import com.melleza.ptcgdex.util.inflate
import io.pokemontcg.model.Attack

class AttackAdapter(private val attack: List<Attack>): RecyclerView.Adapter<AttackAdapter.AttackHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttackHolder {
        val inflatedView = parent.inflate(R.layout.item_attack, false)
        return AttackHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return attack.size
    }

    override fun onBindViewHolder(holder: AttackHolder, position: Int) {
        val attack: Attack = attack[position]
        holder.bindAttack(attack)
    }

    class AttackHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener{
        private var view : View = v
        private var attack: Attack? = null
        private lateinit var imageAdapter: ImageAdapter
        /**
         * Created once per holder and attached again on every bind, so a recycled row reuses the
         * same layout manager for the same nested RecyclerView.
         */
        private val linearLayoutManager = LinearLayoutManager(v.context, RecyclerView.HORIZONTAL, false)

        val txtAttack: TextView = view.findViewById(R.id.txtAttack)
        val txtDamage: TextView = view.findViewById(R.id.txtDamage)
        val recyclerCost: RecyclerView = view.findViewById(R.id.recyclerCost)

        init {
            v.setOnClickListener(this)
        }

        fun bindAttack(attack: Attack) {
            this.attack = attack
            txtAttack.text = attack.name
            txtDamage.text = attack.damage
            // cost must be non-null or the !! throws. A new adapter is made per bind so a recycled
            // row shows the new attack's cost.
            imageAdapter = ImageAdapter(attack.cost!!)
            recyclerCost.layoutManager = linearLayoutManager
            recyclerCost.adapter = imageAdapter
        }

        override fun onClick(v: View) {

        }

    }
}
