/*
 * An area with nested cities that a picker shows by its name.
 */
package com.zalnoza.livebit.model

import com.contrarywind.interfaces.IPickerViewData

data class AreaJsonBean(
    val city: List<City>,
    val id: Int,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
