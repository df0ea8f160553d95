/*
 * Binds a list of image path entries to rows that each load a remote image with Glide and report
 * taps. The constructor keeps the context, the list and an optional listener, and ScreenshotHolder
 * finds the image view once per row. onBindViewHolder builds each image address from the entry and
 * sets a click handler that hands the same raw entry back to the listener.
 */
package com.zenberel.driver.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.makeramen.roundedimageview.RoundedImageView
import com.zenberel.driver.R

class AdapterBoxScreenshots : RecyclerView.Adapter<AdapterBoxScreenshots.ScreenshotHolder> {

    var context: Context
    var screenshotList: List<String>
    /**
     * May be null, in which case row taps do nothing.
     */
    var onBoxScreenshotClickListener: OnBoxScreenshotClickListener?

    constructor(
        context: Context,
        screenshotList: List<String>,
        onBoxScreenshotClickListener: OnBoxScreenshotClickListener?
    ) : super() {
        this.context = context
        this.screenshotList = screenshotList
        this.onBoxScreenshotClickListener = onBoxScreenshotClickListener
    }

    interface OnBoxScreenshotClickListener {
        fun onSelect(boxImage: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_box_screenshot, parent, false)
        return ScreenshotHolder(view)
    }

    override fun onBindViewHolder(holder: ScreenshotHolder, position: Int) {
        val imageUrl = screenshotList[holder.adapterPosition]
        Log.d("Screenshot", "onBindViewHolder:  " + imageUrl)
        // A time-based signature and disabled caches force a fresh download every time
        Glide.with(context)
            .load(System.getProperty("media.url", "https://media.example/") + "app/media/img/fetch/box-item-images@" + imageUrl)
            .placeholder(R.drawable.logo)
            .apply(RequestOptions().signature(ObjectKey(System.currentTimeMillis().toString())))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.imgScreenshot)

        // The listener field is read at click time, so replacing it later also changes taps on
        // rows already bound; imageUrl is the value captured at this bind.
        holder.itemView.setOnClickListener {
            if (onBoxScreenshotClickListener != null)
            {
                onBoxScreenshotClickListener!!.onSelect(imageUrl)
            }
        }
    }

    /**
     * screenshotList is read directly, so changing or replacing it needs a notify call before the
     * rows update.
     */
    override fun getItemCount(): Int {
        return screenshotList.size
    }

    class ScreenshotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgScreenshot: RoundedImageView

        init {
            imgScreenshot = itemView.findViewById<RoundedImageView>(R.id.imgScreenshot)
        }
    }
}
