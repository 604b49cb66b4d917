/*
 * Pages through the images of the DCIM directory and lets the user delete, rename or share the one
 * on screen. currentPosition, currentPath and currentName describe the shown image. initViews sets
 * them from the loaded list and the "INTENT_POSITION" extra. PageChangeListener updates them on
 * each swipe, and onConfirm and RenameListener change them after a delete or rename. The pager
 * adapter is built from mediaList, so mediaList has to be loaded before initListeners runs.
 */
package com.brameza.videodown.ui.image

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityImgShowListBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.tools.view.HintDialog
import app.imageui.ImgShowClickListener
import app.media.MediaRepository
import app.media.FileMediaUtils
import app.media.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ImgShowListActivity : BaseActivityKt<ActivityImgShowListBinding>(),ConfirmDialog.ConfirmListener {

    val logTag = "ImgActivity"
    var mediaList: ArrayList<_MediaInfo>? = null
    /**
     * This is created on first use; this activity is its listener, so its buttons call onConfirm
     * and onClose below.
     */
    val confirmDialog by lazy { ConfirmDialog(this, this) }
    val hintDialog by lazy { HintDialog(this) }

    var currentPath: String = ""
    var currentName: String = ""
    /**
     * Holds -1 until initViews reads the requested position; afterwards it is used as an index
     * into mediaList.
     */
    var currentPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

        // Each button gets an ImgShowClickListener that is told apart only by its index.
        binding.viewConfirm.setOnClickListener(ImgShowClickListener(this, 0))

        binding.viewRename.setOnClickListener(ImgShowClickListener(this, 1))

        binding.viewShare.setOnClickListener(ImgShowClickListener(this, 2))
    }

    override fun initViews() {

        lifecycleScope.launch {
            // Dispatchers.Main.immediate keeps the load on the main thread, so mediaList and the
            // current fields are written there.
            withContext(Dispatchers.Main.immediate) {
                mediaList = MediaRepository.loadImages(this@ImgShowListActivity, StoragePaths.dcimDir)
                val position = intent.getIntExtra("INTENT_POSITION", 0)
                currentPosition = position
                // An empty list leaves currentPath and currentName as empty strings.
                if (mediaList!!.size > 0){

                    currentPath = mediaList!![currentPosition].url

                    // The name is the text between the last slash and the last dot, so
                    // "/sdcard/DCIM/pic.jpg" gives "pic"; a path without a slash or a dot gives an
                    // empty name.
                    val start = currentPath.lastIndexOf("/")
                    val end = currentPath.lastIndexOf(".")
                    var name = ""
                    if(start != -1 && end != -1)
                    {
                        name = currentPath.substring(start+1,end)
                    }
                    currentName = name

                }
            }
        }



    }

    override fun initListeners() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(ImgShowClickListener(this, 3))

        binding.tvTitle.text = currentName


        binding.imgPager.adapter = ImageAdapter(mediaList!!)
        binding.imgPager.currentItem = currentPosition
        binding.imgPager.addOnPageChangeListener(PageChangeListener(this))

    }

    /**
     * Each page is a new ImageView that Glide fills from the item's url. Because instantiateItem
     * returns the view itself, isViewFromObject only compares the two, and destroyItem removes
     * that same view.
     */
    inner class ImageAdapter(private val mediaList: ArrayList<_MediaInfo>) : PagerAdapter() {
        override fun getCount(): Int = mediaList.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object` as ImageView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)

            Glide.with(this@ImgShowListActivity)
                .load(mediaList[position].url)
                .into(imageView)

            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    override fun onClose() {
        confirmDialog.dismiss()
    }

    /**
     * Runs when the delete is confirmed. It removes the file and its MediaStore entry, posts
     * REFRESH_SRC_LIST so listeners can reload, and then drops the item from mediaList.
     */
    override fun onConfirm() {
        val deleteOnStart: File = File(currentPath)
        if (deleteOnStart.exists() && deleteOnStart.isFile)
        {
            deleteOnStart.delete()
        }


        FileMediaUtils.deleteFromMediaStore(this,currentPath)
        //..刷新源列表
        LiveDataBus.get<String>("REFRESH_SRC_LIST").post("REFRESH_SRC_LIST")

        mediaList!!.removeAt(currentPosition)

        // A fresh adapter makes the pager rebuild its pages from the shortened list.
        binding.imgPager.adapter = ImageAdapter(mediaList!!)

        // Keeps the index in range after a removal. With 3 images and position 2, the list shrinks
        // to 2, which equals the position, so the position becomes 1. Deleting position 1 of 3
        // leaves the position at 1, which now shows the following image.
        if (mediaList!!.size == currentPosition)
        {
            currentPosition--
        }else if (mediaList!!.size <= currentPosition)
        {
            if (mediaList!!.size < currentPosition)
            {
                currentPosition = mediaList!!.size - 1
            }
        }
        // When the last image is deleted, the screen closes.
        if (mediaList!!.size > 0){

            binding.imgPager.currentItem = currentPosition

            currentPath = mediaList!![currentPosition].url
            currentName = FileMediaUtils.getBaseName(currentPath)

            binding.tvTitle.text = currentName
        }else{

            finish()
        }
    }

}
