/*
 * Reads and writes one string key through SharedPreferences, which the Lazy opens only on first
 * access.
 */
package com.zalnoza.livebit.data.local

import android.content.SharedPreferences
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for one string key. Reads return defaultValue when the key is absent.
 */
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // getString is declared nullable, so the elvis keeps the property non-null.
        return preferences.value.getString(name, defaultValue) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val editor = preferences.value.edit()
        editor.putString(name, value)
        // apply saves in the background, but a read right after already sees the new value.
        editor.apply()
    }
}
