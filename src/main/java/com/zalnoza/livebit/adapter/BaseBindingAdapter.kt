package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Rows are built from a ViewBinding instead of a layout id: subclasses inflate the binding in
 * createViewBinding and fill it in convert through holder.vb.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val vb = createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(vb, vb.root)
    }

    /**
     * The adapter's own rows (load-more footer, header, empty view) have no binding of this
     * adapter: their holder keeps the bare view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: View): VBViewHolder<VB> =
        VBViewHolder(ViewBinding { view } as VB, view)
}
