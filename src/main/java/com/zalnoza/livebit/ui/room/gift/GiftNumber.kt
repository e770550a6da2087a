/*
 * Holds one quantity choice: the number shown and its description.
 */
package com.zalnoza.livebit.ui.room.gift

internal data class GiftNumber(val number: String, val des: String) {
}
