/*
 * ViewHolder that carries its typed ViewBinding as vb next to the inflated view.
 */
package com.zalnoza.livebit.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding> constructor(val vb: VB, view: View) :
    BaseViewHolder(view)
