/*
 * A named city; toString returns the name for display in lists.
 */
package com.zalnoza.livebit.model

data class City(
    val id: Int,
    val name: String
) {
    override fun toString() = name
}
