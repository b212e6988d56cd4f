/*
 * Loads images into an ImageView with Glide. loadImageWithFullUrl is also a data binding adapter.
 * It shows the placeholder for a blank URL and reports success or failure through onComplete.
 * loadAvatar attaches the given request headers to the URL, skips the disk cache and loads the
 * default drawable as a thumbnail. The loadAvatarByURL variants fill in auth and cookie headers
 * from NetworkConfig. Each avatar method has a version scoped to the view's context and one scoped
 * to a Fragment.
 */
package com.pelvivio.link.common.common.extentions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.pelvivio.link.common.R
import com.pelvivio.networkmodule.network.NetworkConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * With requireAll = false, data binding calls this even when only some attributes are set, passing
 * default values for the rest.
 */
@BindingAdapter(value = ["fullUrl", "placeholder", "onComplete"], requireAll = false)
fun ImageView.loadImageWithFullUrl(
    fullUrl:String?,
    @DrawableRes placeholder: Int = 0,
    onComplete: ((isSuccess: Boolean) -> Unit)? = { },
) {
    // Null, empty or whitespace-only URLs skip Glide entirely and count as a failure.
    if (fullUrl.isNullOrBlank()) {
        //load default image
        setImageResource(placeholder)
        onComplete?.invoke(false)
    } else {
        this.context?.let {
            Glide.with(it)
                .load(fullUrl)
                .placeholder(placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        onComplete?.invoke(false)

                        // Returning false leaves Glide's normal handling in place instead of
                        // consuming the event.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onComplete?.invoke(true)

                        return false
                    }
                })
                .into(this)
        }
    }
}

fun ImageView.loadAvatar(
    url: String,
    @DrawableRes defaultResId: Int,
    headers: Map<String, String> = emptyMap(),
    isRound: Boolean = false,
) {
    val builder = LazyHeaders.Builder()
    headers.forEach { (key, value) ->
        builder.addHeader(key, value)
    }
    // Headers are only attached to a non-blank address; a blank one is passed on as the plain
    // string.
    val glideUrl = if(url.isNotBlank()) GlideUrl(url, builder.build()) else url

    Glide.with(this.context)
        .load(glideUrl)
        .apply {
            if (isRound) {
                circleCrop()
            }
        }
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .thumbnail(Glide.with(this.context).load(defaultResId).apply {
            if (isRound) {
                circleCrop()
            }
        })
        .into(this)
}

/**
 * The headers are read from NetworkConfig on each call, so a changed token or cookie applies to
 * the next load.
 */
fun ImageView.loadAvatarByURL(url: String, @DrawableRes defaultImg: Int = R.drawable.ic_avatar_default, isRound: Boolean = false) {
    loadAvatar(
        url,
        defaultResId = defaultImg,
        headers = mapOf(
            "Authorization" to NetworkConfig.authToken(),
            "Cookie" to NetworkConfig.cookie(),
        ),
        isRound = isRound
    )
}

/**
 * Matches the context-based loadAvatar, but the requests follow the fragment's lifecycle.
 */
fun ImageView.loadAvatar(
    fragment: Fragment,
    url: String,
    @DrawableRes defaultResId: Int,
    headers: Map<String, String> = emptyMap(),
    isRound: Boolean = false,
) {
    val builder = LazyHeaders.Builder()
    headers.forEach { (key, value) ->
        builder.addHeader(key, value)
    }
    val glideUrl = if(url.isNotBlank()) GlideUrl(url, builder.build()) else url

    Glide.with(fragment)
        .load(glideUrl)
        .apply {
            if (isRound) {
                circleCrop()
            }
        }
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .thumbnail(Glide.with(fragment).load(defaultResId).apply {
            if (isRound) {
                circleCrop()
            }
        })
        .into(this)
}


fun ImageView.loadAvatarByURL(
    fragment: Fragment,
    url: String,
    @DrawableRes defaultImg: Int = R.drawable.ic_avatar_default,
    isRound: Boolean = false,
) {
    loadAvatar(
        fragment,
        url,
        defaultResId = defaultImg,
        headers = mapOf(
            "Authorization" to NetworkConfig.authToken(),
            "Cookie" to NetworkConfig.cookie(),
        ),
        isRound = isRound
    )
}
