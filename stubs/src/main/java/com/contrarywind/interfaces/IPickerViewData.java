// Stand-in for Android-PickerView (com.contrarywind): the library is served by no registry this build can use.
// An option that tells the picker which text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
