/*
 * Shows a popup listing gift quantities and reports the chosen quantity as an Int through the
 * callback given to setOnValueChanged. The preset rows come from the numbers map, sorted by
 * numeric key. Picking a row, or typing a value in the input dialog opened from the other-number
 * view, calls the callback and closes the popup. A choice made before a callback is set is
 * dropped.
 */
package com.zalnoza.livebit.ui.room.gift

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.ui.room.dialog.InputDialogFragment
import razerdp.basepopup.BaseLazyPopupWindow

class GiftNumberPopupWindow(private val fragment: Fragment, private val numbers: HashMap<String, String>) :
    BaseLazyPopupWindow(fragment) {

    private var onValueChanged: ((Int) -> Unit)? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_gift_number)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val rv = findViewById<RecyclerView>(R.id.rv)
        findViewById<TextView>(R.id.tv_other_number).setOnClickListener {
            InputDialogFragment().apply {
                setTitle("请输入礼物数量")
                // Typed text goes through Integer.parseInt, so non-numeric input throws
                // NumberFormatException.
                setRightClick { str ->
                    onValueChanged?.invoke(Integer.parseInt(str))
                }
            }.show(fragment.childFragmentManager, "InputDialogFragment")
            dismiss(true)
        }
        val adapter = GiftNumberAdapter()
        rv.adapter = adapter
        adapter.setList(convertData())
        adapter.setOnItemClickListener { _, _, position ->
            onValueChanged?.invoke(Integer.parseInt(adapter.getItem(position).number))
            dismiss(true)
        }
    }

    fun setOnValueChanged(onValueChanged: (Int) -> Unit) {
        this.onValueChanged = onValueChanged
    }

    private fun convertData(): List<GiftNumber> {

        // SparseArray keeps its keys in ascending order, so converting the string keys to Int
        // sorts the unordered HashMap numerically; for example, keys "10", "1" and "99" become
        // rows 1, 10 and 99. Each key must parse as an Int, and keys with the same numeric value,
        // such as "01" and "1", collapse into one row.
        val array = SparseArray<String>(numbers.size)
        val data = ArrayList<GiftNumber>()
        numbers.entries.forEach {
            array.put(it.key.toInt(), it.value)
        }
        for (i in 0 until array.size()) {
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            // The key is written back with toString, so a key such as "01" is shown as "1".
            data.add(GiftNumber(key.toString(), value))
        }
        return data
    }
}
