package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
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
}
