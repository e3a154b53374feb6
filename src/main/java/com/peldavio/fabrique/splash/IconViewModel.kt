/*
 * Builds pressed, selected and unselected tab icons by fetching remote bitmaps with Glide and
 * adding each one as a state entry of a StateListDrawable, working inside the view model's
 * coroutine scope. getIconInfo starts six concurrent loads, three for each of two icons, and each
 * load adds its entry through loadIcon's callback. loadTabIcons hands the whole tab to
 * loadIconInfo in the same scope. Both launches share one handler that swallows any failure.
 */
package com.peldavio.fabrique.splash

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.splash.TabIconInfo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class IconViewModel : ViewModel() {

    /**
     * If one async load throws, the failure cancels its sibling loads, and the exception then
     * reaches this handler at the root launch.
     */
    val exceptionHandler = ExceptionHandler()

    /**
     * 75 dp converted to pixels for the screen's density, so a density of 2.0 gives 150 px. It is
     * used as both the width and the height of every decoded bitmap.
     */
    val iconSize = SizeUtils.dp2px(75f)

    val iconLoaded = MutableLiveData(false)

    /**
     * Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets launch
     * find this object as the handler in its context.
     */
    class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Errors while loading the icons are ignored.
        }
    }

    fun getIconInfo(tab: TabIconInfo) {
        viewModelScope.launch(exceptionHandler) {
            // The loads finish in any order, so entries are added in any order. This is harmless
            // because the three state sets per drawable never overlap: pressed and not selected,
            // selected, and neither selected nor pressed.
            val drawable1 = StateListDrawable()
            val drawable2 = StateListDrawable()
            val icon1_press = async {
                // The bitmap from brightnessState becomes the entry for pressed but not selected.
                loadIcon(tab.firstIcon?.brightnessState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable1.addState(intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected), bitmapDrawable)
                }
            }
            val icon1_select = async {
                loadIcon(tab.firstIcon?.pressedState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable1.addState(intArrayOf(android.R.attr.state_selected), bitmapDrawable)
                }
            }
            val icon1_unselect = async {
                loadIcon(tab.firstIcon?.normalState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable1.addState(intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed), bitmapDrawable)
                }
            }
            val icon2_press = async {
                loadIcon(tab.secondIcon?.brightnessState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable2.addState(intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected), bitmapDrawable)
                }
            }
            val icon2_select = async {
                loadIcon(tab.secondIcon?.pressedState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable2.addState(intArrayOf(android.R.attr.state_selected), bitmapDrawable)
                }
            }
            val icon2_unselect = async {
                loadIcon(tab.secondIcon?.normalState) {
                    val bitmapDrawable = BitmapDrawable(it)
                    drawable2.addState(intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed), bitmapDrawable)
                }
            }
        }
    }

    /** Loads all five tabs' icons; loadIconInfo publishes them and posts iconLoaded. */
    fun loadTabIcons(tab: TabIconInfo) {
        viewModelScope.launch(exceptionHandler) {
            loadIconInfo(this@IconViewModel, tab)
        }
    }

        /**
         * A null or empty url skips the load, and function is never called. withContext resumes on
         * the caller's dispatcher, which is the main thread under viewModelScope, so the callbacks
         * never call addState concurrently.
         */
        suspend fun loadIcon(url: String?, function: (Bitmap) -> Unit) {
            if (!TextUtils.isEmpty(url)) {
                // The bitmap is fetched off the main thread and handed to function before this
                // returns, so each async block ends only once its state has been added. A failed
                // load throws.
                function(withContext(Dispatchers.IO) {
                    // submit().get() blocks the IO thread until the bitmap is resized to iconSize
                    // and cached on disk.
                    Glide.with(Utils.getApp()).asBitmap()
                        .run {
                            load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(iconSize, iconSize)
                                .submit().get()
                        }
                })
            }
        }

}
