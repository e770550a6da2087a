/*
 * Property delegate that maps a Boolean property onto one key of a SharedPreferences file and
 * returns the given default when the key is absent.
 */
package com.zalnoza.livebit.data.local

import android.content.SharedPreferences
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.value.getBoolean(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = preferences.value.edit()
        editor.putBoolean(name, value)
        // apply() writes to disk in the background, but later reads see the new value at once.
        editor.apply()
    }

}
