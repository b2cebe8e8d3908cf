package com.example.mvvm.mmkv

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value store, kept in SharedPreferences (MMKV itself is not available). */
object MMKVUtils {
    private lateinit var sp: SharedPreferences
    private lateinit var playLet: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
        playLet = context.getSharedPreferences("mmkv_playlet", Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    /** A null value removes the key, so reads fall back to their default. */
    fun putLong(key: String, value: Long?) {
        if (value == null) sp.edit().remove(key).apply() else sp.edit().putLong(key, value).apply()
    }

    /** Per-playlet settings live in a store of their own. */
    fun putPlayLetString(key: String, value: String?) = playLet.edit().putString(key, value).apply()
    fun getPlayLetString(key: String, def: String): String = playLet.getString(key, def) ?: def
}
