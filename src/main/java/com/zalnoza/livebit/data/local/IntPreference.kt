/*
 * Property delegate that stores an Int under a fixed SharedPreferences key and falls back to the
 * default when none is stored; the file opens lazily on first access.
 */
package com.zalnoza.livebit.data.local

import android.content.SharedPreferences
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return preferences.value.getInt(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        val editor = preferences.value.edit()
        editor.putInt(name, value)
        // apply() commits asynchronously, so a write failure is not reported to the caller.
        editor.apply()
    }
}
