/*
 * Glide loaders for image views, two of which are exposed to data binding through imageUrl and
 * noDefaultImageUrl. They differ in placeholder use and in how they handle a null or empty URL.
 * The binding adapters leave the current image alone, while loadImage on a plain ImageView shows
 * the thumbnail.
 */
package com.example.azda.core.extension

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.azda.R

@BindingAdapter(value = ["imageUrl"])
fun AppCompatImageView.load(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide
        .with(this)
        .load(url)
        .placeholder(R.drawable.ic_thumbnail)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}
fun ImageView.loadImage(urlString: String?) {
    if(urlString.isNullOrEmpty()) {
        this.setImageResource(R.drawable.ic_thumbnail)
        return
    }
    Glide
        .with(this)
        .load(urlString)
        .placeholder(R.drawable.ic_thumbnail)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

@BindingAdapter(value = ["noDefaultImageUrl"])
fun AppCompatImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide
        .with(this)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}
