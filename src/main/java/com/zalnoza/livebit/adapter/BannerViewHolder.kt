package com.zalnoza.livebit.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner page that is a single image.
 */
class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
