// Stand-in for the Stash library (com.fxn.stash), which no registry serves here: values kept as
// Gson JSON in the app's SharedPreferences.
package com.fxn.stash

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Stash {
    private lateinit var preferences: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("stash", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /** The list stored under key, or an empty list when nothing is. */
    fun <T> getArrayList(key: String, type: Class<T>): ArrayList<T> {
        val json = preferences.getString(key, null) ?: return ArrayList()
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, type).type)
    }
}
