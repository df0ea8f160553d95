/*
 * Shows one box-item image full screen in a zoomable PhotoView. onCreate reads the image name from
 * the launching intent, binds the views and calls loadImage. loadImage fetches the image through
 * Glide with every cache disabled, so each visit downloads it again.
 */
package com.zenberel.driver.Activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.github.chrisbanes.photoview.PhotoView
import com.zenberel.driver.R

class ViewBoxImageActivity : AppCompatActivity() {

    private lateinit var boxImage: String
    private lateinit var ivBoxImage: PhotoView
    private lateinit var ivBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_box_image)
        // The "boxImage" extra is required; if it is missing, the !! throws and the screen never
        // opens.
        boxImage = intent.getStringExtra("boxImage")!!
        ivBoxImage = findViewById(R.id.ivBoxImage)
        ivBack = findViewById(R.id.ivBack)
        ivBack.setOnClickListener { super.onBackPressed() }
        loadImage()
    }

    private fun loadImage() {
        // The URL is the base taken from the "media.url" system property, or a built-in default,
        // followed by a fixed path and the image name after '@'. The timestamp signature gives
        // each request a new cache key, and with disk caching off and the memory cache skipped, a
        // cached copy is never reused. The logo appears while loading and on error.
        Glide.with(this)
            .asBitmap()
            .load(System.getProperty("media.url", "https://media.example/") + "media/img/fetch/box-item-images@" + boxImage)
            .error(R.drawable.logo)
            .placeholder(R.drawable.logo)
            .apply(
                RequestOptions()
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivBoxImage)
    }
}
