/*
 * Shows the photos picked for editing as a horizontal gallery that moves one page at a time, where
 * the user can crop or delete the current photo and then hand the list back. Callers open it with
 * a start method that passes only a start index; the photo list is copied from
 * Setting.selectedPhotos in initData. lastPosition tracks the page on screen and is shared by
 * scrolling, cropping, deleting and the counter text. Crops go to UCrop and come back through
 * onActivityResult, which rewrites the current Photo in place. Deletes go through a MessageDialog
 * whose confirm button reaches onDeleteConfirmed via ConfirmClickListener and confirmDelete, and
 * back, the back icon and next all end in done.
 */
package com.peldavio.easyphotos.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.appcompat.widget.TrackValueHelper
import app.click2.CommonDialog
import app.click2.ToastUtils2
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.R
import com.peldavio.easyphotos.models.album.AlbumModel
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.easyphotos.setting.Setting
import com.peldavio.easyphotos.ui.adapter.PreviewPhotosAdapter
import com.peldavio.easyphotos.utils.Color.ColorUtils
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.easyphotos.utils.file.FileUtils
import com.peldavio.easyphotos.utils.system.SystemUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import track.TrackEventBuilder

class EditPreviewActivity : AppCompatActivity(), PreviewPhotosAdapter.OnClickListener,
    View.OnClickListener, PreviewFragment.OnPreviewFragmentClickListener {
    /**
     * Whether the top and bottom bars are showing; hide clears it, while show and initData set it.
     */
    private var mVisible = false
    private lateinit var mToolBar: FrameLayout
    private lateinit var mBottomBar: LinearLayout
    private lateinit var rvPhotos: RecyclerView
    private lateinit var lm: LinearLayoutManager
    private var index = 0
    private lateinit var adapter: PreviewPhotosAdapter

    /**
     * Index into photos of the page on screen. Crop, delete and the counter all act on this entry,
     * so it has to stay below photos.size while photos is not empty.
     */
    private var lastPosition = 0
    private lateinit var snapHelper: PagerSnapHelper
    private lateinit var tvNumber: TextView
    private lateinit var tvNext: TextView
    private var statusColor = 0
    lateinit var decorView: View

    private val photos = ArrayList<Photo>()

    /**
     * Second step of hiding: hide runs it after the fade delay to remove the system bars.
     */
    private val mHidePart2Runnable: Runnable = object : Runnable {
        override fun run() {
            SystemUtils.getInstance().systemUiHide(this@EditPreviewActivity, decorView)
        }
    }

    /**
     * Second step of showing: show posts it right away to make both bars visible again.
     */
    private val mShowPart2Runnable: Runnable = object : Runnable {
        override fun run() {
            mBottomBar.visibility = View.VISIBLE
            mToolBar.visibility = View.VISIBLE
        }
    }

    /**
     * Both runnables go through this one handler, so hide and show can each cancel the other's
     * pending step.
     */
    private val mHideHandler = Handler()

    /**
     * Both setClick overloads route clicks to onClick; this one looks the views up by id and
     * throws if an id is missing from the layout.
     */
    private fun setClick(vararg idRes: Int) {
        for (id in idRes) findViewById<View>(id)!!.setOnClickListener(this)
    }

    private fun setClick(vararg views: View) {
        for (view in views) view.setOnClickListener(this)
    }

    private fun adaptationStatusBar() {
        var statusBarColor = window.statusBarColor
        // A status bar colour of 0, fully transparent, falls back to colorPrimaryDark before the
        // whiteness check.
        if (statusBarColor == 0) {
            statusBarColor = ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        }
        val isWhiteColor = ColorUtils.isWhiteColor(statusBarColor)
        if (isWhiteColor) {
            SystemUtils.getInstance().setStatusDark(this, true)
        }
    }

    private fun cropSelector() {
        val cameraImage = photos[lastPosition]
        // `source` is the crop output, not its input: a new jpg in externalCacheDir named by the
        // current time in milliseconds, so each crop writes a fresh file.
        val source = Uri.fromFile(File(externalCacheDir, System.currentTimeMillis().toString() + "_CropIMG.jpg"))
        // The crop activity's answer arrives in onActivityResult, which writes it back into
        // photos[lastPosition].
        UCrop.of(cameraImage.uri, source).start(this)
    }

    private fun deleteSelector() {
        if (photos.isNotEmpty()) {
            photos.removeAt(lastPosition)
            adapter.notifyDataSetChanged()
            // Stepping back one page keeps lastPosition in range. For example, with 3 photos and
            // lastPosition 2, the removal leaves 2 photos and lastPosition 1, shown as page 2 of
            // 2. Deleting page 0 keeps 0, which then shows the next photo.
            if (lastPosition != 0) {
                lastPosition--
            }
            // Deleting the only remaining photo ends the screen through done, which returns an
            // empty list.
            if (photos.size == 0) {
                done()
            } else {
                rvPhotos.scrollToPosition(lastPosition)
                tvNumber.text = getString(R.string.preview_current_number_easy_photos, lastPosition + 1, photos.size)
            }
        }
        shouldShowMenuDone()
    }

    /**
     * Back is not a cancel: it returns the edited list with RESULT_OK, just like the next button.
     */
    private fun doBack() {
        done()
    }

    private fun done() {
        // Photos missing a width or height get measured first, and width and height are swapped
        // where BitmapUtils says so. An IOException on one photo is printed and the loop moves on
        // to the next.
        for (photo in photos) {
            try {
                if (photo.width == 0 || photo.height == 0) {
                    BitmapUtils.calculateLocalImageSizeThroughBitmapOptions(this, photo)
                }
                if (BitmapUtils.needChangeWidthAndHeight(this, photo)) {
                    val width = photo.width
                    photo.width = photo.height
                    photo.height = width
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The caller reads the list and the original-quality flag under these two keys in its
        // onActivityResult.
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "keyOfEasyPhotosResult", photos
        )
        intent.putExtra(
            "keyOfEasyPhotosResultSelectedOriginal",
            Setting.selectedOriginal
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun hide() {
        val alpha = AlphaAnimation(1.0f, 0.0f)
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mBottomBar.visibility = View.GONE
                mToolBar.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // UI_ANIMATION_DELAY is both the fade length and the delay before the system bars go, so
        // they leave once the fade ends.
        alpha.duration = UI_ANIMATION_DELAY.toLong()
        mBottomBar.startAnimation(alpha)
        mToolBar.startAnimation(alpha)
        mVisible = false
        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun hideActionBar() {
        val actionBar = supportActionBar
        actionBar?.hide()
    }

    private fun initData() {
        val intent = intent
        // Photos are filled only in edit mode with a non-empty selection; otherwise the list stays
        // empty and tvNext is disabled.
        if (Setting.isEdit) {
            if (Setting.selectedPhotos != null && Setting.selectedPhotos.isNotEmpty()) {
                photos.clear()
                photos.addAll(Setting.selectedPhotos)
            }
        }
        index = intent.getIntExtra("keyOfPreviewPhotoIndex", 0)
        lastPosition = index
        mVisible = true
    }

    private fun initRecyclerView() {
        rvPhotos = findViewById(R.id.rv_photos)!!
        adapter = PreviewPhotosAdapter(this, photos, this)
        lm = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvPhotos.layoutManager = lm
        rvPhotos.adapter = adapter
        rvPhotos.scrollToPosition(index)
        snapHelper = PagerSnapHelper()
        // The snap helper settles the list on one page at a time, and findSnapView below returns
        // that page.
        snapHelper.attachToRecyclerView(rvPhotos)
        rvPhotos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val snapView: View = snapHelper.findSnapView(lm)?: return
                val position = lm.getPosition(snapView)
                // Only a real page change resets zoom and updates the counter.
                if (lastPosition == position) {
                    return
                }
                // The newly reached page is reset to scale 1 so it does not open still zoomed in
                // from an earlier visit.
                lm.findViewByPosition(position)?.let {
                    (rvPhotos.getChildViewHolder(it) as PreviewPhotosAdapter.PreviewPhotosViewHolder?)?.let { holder ->
                        holder.ivLongPhoto.setScaleAndCenter(1.0f, PointF(0.0f, 0.0f))
                        holder.ivPhotoView.setScale(1.0f)
                    }
                }
                lastPosition = position
                tvNumber.text = getString(R.string.preview_current_number_easy_photos, lastPosition + 1, photos.size)
            }
        })
        // The counter gets the 1-based page and the total; for index 0 of 5 photos the arguments
        // are 1 and 5.
        tvNumber.text = getString(R.string.preview_current_number_easy_photos, index + 1, photos.size)
    }

    private fun initView() {
        mToolBar = findViewById(R.id.m_top_bar_layout)!!
        mBottomBar = findViewById(R.id.m_bottom_bar)!!
        tvNumber = findViewById(R.id.tv_number)!!
        tvNext = findViewById(R.id.tv_next)!!
        val tvCrop = findViewById<TextView>(R.id.tv_crop)!!
        val tvDelete = findViewById<TextView>(R.id.tv_delete)!!
        setClick(R.id.iv_back)
        setClick(tvNext, tvCrop, tvDelete)
        // tvNumber and tvNext must be assigned before initRecyclerView and shouldShowMenuDone use
        // them, or the lateinit access throws.
        initRecyclerView()
        shouldShowMenuDone()
    }

    private fun onDeleteConfirmed(dialog: CommonDialog) {
        // The confirm path reports this tracking value with 0, and the cancel listener in
        // showDeleteDialog reports it with 1. The event is uploaded only when
        // EventCollectSwitch.state is 1.
        val type = TrackValueHelper.checkedValue(
            "140403", "eventId",
            "140403", "eventId", 0
        )
        val data = TrackerDataManager.createTrackerData()
        if (type != null) data.setType(type)
        if (EventCollectSwitch.state == 1) {
            val trackerEvent = RouteUtils.createRouter("140403", "eventId", "140403")
            trackerEvent.payload = data
            trackerEvent.upload(2)
        }
        // The dialog is dismissed before deleteSelector, which may finish the activity.
        dialog.dismiss()
        deleteSelector()
    }

    private fun shouldShowMenuDone() {
        // Next is disabled and greyed while there is nothing to return.
        if (photos.isEmpty()) {
            tvNext.isEnabled = false
            tvNext.setTextColor(resources.getColor(R.color.color_999999))
        } else {
            tvNext.isEnabled = true
            tvNext.setTextColor(resources.getColor(R.color.easy_photos_fg_primary))
        }
        tvNext.text = getString(R.string.next_step)
    }

    private fun show() {
        SystemUtils.getInstance().systemUiShow(this, decorView)
        adaptationStatusBar()
        mVisible = true
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.post(mShowPart2Runnable)
    }

    private fun showDeleteDialog() {
        val messageDialog = MessageDialog(this)
        messageDialog.titleView.text = getString(R.string.confirm_to_delete)
        messageDialog.messageView.text = getString(R.string.delete_and_readd)
        // Kind 0 makes ConfirmClickListener call confirmDelete, which reaches the private
        // onDeleteConfirmed.
        messageDialog.listener = ConfirmClickListener(this, 0)
        messageDialog.setCancelListener { dialog: CommonDialog ->
            val type2 = TrackValueHelper.checkedValue(
                "140403", "eventId",
                "140403", "eventId", 1
            )
            val data = TrackerDataManager.createTrackerData()
            if (type2 != null) data.setType(type2)
            if (EventCollectSwitch.state == 1) {
                val trackerEvent = RouteUtils.createRouter("140403", "eventId", "140403")
                trackerEvent.payload = data
                trackerEvent.upload(2)
            }
        }
        messageDialog.showDialog()
    }

    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is ignored in every branch.
        if (data == null) {
            return
        }
        // Only a successful result with this request code is taken as a crop; width and height
        // fall back to -1 when those extras are absent.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri != null) {
                val cropWidth = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, -1)
                val cropHeight = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, -1)
                val path = FileUtils.getPath(this, resultUri)
                val picName = FileUtils.getPicNameFromPath(path)
                // The cropped file replaces the current photo's fields in place instead of adding
                // a new Photo, then the adapter redraws.
                val selectedPhoto = photos[lastPosition]
                selectedPhoto.uri = resultUri
                selectedPhoto.path = path
                selectedPhoto.width = cropWidth
                selectedPhoto.height = cropHeight
                selectedPhoto.name = picName
                selectedPhoto.type = FileUtils.getMimeType(this, resultUri)
                adapter.notifyDataSetChanged()
            }
        } else if (resultCode == 96) {
            ToastUtils2.show(this, getString(R.string.img_clip_failed))
            val cropError = UCrop.getError(data)
            cropError?.printStackTrace()
        }
    }

    override fun onBackPressed() {
        doBack()
    }

    override fun onClick(v: View) {
        val id = v.id
        when {
            R.id.iv_back == id -> {
                doBack()
            }

            R.id.tv_next == id -> {
                done()
            }

            R.id.tv_crop == id -> {
                val trackEventBuilder = TrackEventBuilder("140402")
                trackEventBuilder.report()
                cropSelector()
            }

            R.id.tv_delete == id -> {
                showDeleteDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // decorView is set first because show and the hide runnable pass it to SystemUtils.
        decorView = window.decorView
        setContentView(R.layout.activity_edit_preview_easy_photos)
        hideActionBar()
        adaptationStatusBar()
        // Without an AlbumModel instance the activity closes before initData, so none of the view
        // fields get set.
        if (AlbumModel.instance == null) {
            finish()
            return
        }
        initData()
        initView()
    }

    override fun onPhotoClick() {
    }

    override fun onPhotoScaleChanged() {
    }

    /**
     * The parameter shadows the field, hence this.lastPosition. The method jumps the list to the
     * tapped photo and updates the counter.
     */
    override fun onPreviewPhotoClick(lastPosition: Int) {
        rvPhotos.scrollToPosition(lastPosition)
        this.lastPosition = lastPosition
        tvNumber.text = getString(R.string.preview_current_number_easy_photos, lastPosition + 1, photos.size)
    }

    companion object {
        /**
         * In milliseconds; hide uses it for both the fade and the system bar delay.
         */
        private const val UI_ANIMATION_DELAY = 300

        @JvmStatic
        fun start(activity: Activity, index: Int, requestCode: Int) {
            val intent = Intent(activity, EditPreviewActivity::class.java)
            intent.putExtra("keyOfPreviewPhotoIndex", index)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: android.app.Fragment, index: Int, requestCode: Int) {
            val intent = Intent(fragment.activity, EditPreviewActivity::class.java)
            intent.putExtra("keyOfPreviewPhotoIndex", index)
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: androidx.fragment.app.Fragment, index: Int, requestCode: Int) {
            val intent = Intent(fragment.context, EditPreviewActivity::class.java)
            intent.putExtra("keyOfPreviewPhotoIndex", index)
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun confirmDelete(activity: EditPreviewActivity, dialog: CommonDialog) {
            activity.onDeleteConfirmed(dialog)
        }
    }
}
