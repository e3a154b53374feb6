/*
 * Holds the state of a size-picking dialog that its row binder and its tab and page listeners
 * share: the chosen row and size, the scroll and tab-switch flags, and the indicator views that
 * the page callback fades. The init block fills the layout, finds the views, wires the confirm and
 * stylist clicks and registers the page callback. updateTitle reads selectedLength, so
 * SizeBindCallback sets that field before calling it.
 */
package sizeselect

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.clicks.MultiClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.DialogDispatchHandler
import com.peldavio.user.R
import com.peldavio.user.point.ui.PointGoodsDetailActivity
import com.google.android.material.tabs.TabLayout
import app.points.PointDialogSizeItemBinding
import app.click2.CommonDialog
import config.DialogConfig
import kotlin.jvm.internal.Ref

class SizeSelectDialog(activity: PointGoodsDetailActivity?) : CommonDialog.ActionDialog<SizeSelectDialog?>(activity) {

    private companion object {
        /**
         * Delay in milliseconds before scrollLocked is cleared, so page callbacks in the first
         * second after construction are ignored.
         */
        const val INTERVAL: Long = 1000
    }

    // Told the chosen size when the confirm button is tapped.
    lateinit var onListener: SizeDataHolder

    lateinit var listHolder: SizeTileAdapter

    /**
     * Starts true so the first onPageScrolled call leaves tab clicks enabled; that call sets it to
     * false.
     */
    var ignoreScroll: Boolean = true // 是否需要忽略滑动
    /**
     * While true, both page-change callbacks in SizeTabPageListener return at once; the delayed
     * task posted in init clears it.
     */
    var scrollLocked: Boolean = true

    // 是否正在切换
    var tabSwitching = false

    // 指示Tab集合
    val indicatorViews = ArrayList<AppCompatTextView>()

    // 标题集合
    val titleViews = ArrayList<AppCompatTextView>()

    // 已选尺码
    var selectedBinding: PointDialogSizeItemBinding? = null
    /**
     * SizeAdapter compares rows against this to choose which one to tint, so a pick survives
     * rebinding; updateTitle shows it.
     */
    var selectedLength: SizeLength? = null

    var lastSelected: SizeLength? = null

    // 尺码数据
    lateinit var sizeInfo: SizeInfo

    // Told the last chosen size when the dialog closes.
    var sizeCallback: SizeHelper? = null

    // 父布局
    lateinit var sizeLayout: RelativeLayout

    // 选择尺码标题
    lateinit var tvSelectTitle: AppCompatTextView

    // 滑动切换类目布局
    lateinit var viewPager: ViewPager2

    // tab
    lateinit var indicator: TabLayout

    lateinit var title1Height: AppCompatTextView

    lateinit var title2Height: AppCompatTextView

    lateinit var title3Height: AppCompatTextView

    // 确定按钮
    lateinit var tvConfirm: AppCompatTextView


    init {
        setContentLayout(R.layout.point_goods_select_size_layout)
        setDialogConfig(DialogConfig.DEFAULT_STYLE)
        sizeLayout = findViewById(R.id.cl_size_layout)
        tvSelectTitle = findViewById(R.id.tv_select_title)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.indicator_size)
        title1Height = findViewById(R.id.title1_height)
        title2Height = findViewById(R.id.title2_height)
        title3Height = findViewById(R.id.title3_height)
        // The three title views are kept in this fixed order.
        titleViews.apply {
            add(title1Height)
            add(title2Height)
            add(title3Height)
        }
        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(DispatchClickListener(this, 0))
        val tvStylist: AppCompatTextView = findViewById(R.id.tv_stylist)
        tvStylist.apply {
            // Assigning flags replaces all earlier paint flags with the underline alone, which is
            // why anti-aliasing is switched back on next.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener(
                MultiClickListener(
                    this@SizeSelectDialog, 29
                )
            )
        }
        // ViewPager2's first child is its inner RecyclerView; the as? cast skips the overscroll
        // change if it is not.
        val view = viewPager.getChildAt(0)
        (view as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        // A mutable box shared with SizeTabPageListener that holds the previous page offset across
        // scroll callbacks.
        val lastOffset: Ref.FloatRef = Ref.FloatRef()

        viewPager.registerOnPageChangeCallback(SizeTabPageListener(this, lastOffset))
        postDelayed({
            scrollLocked = false
        }, INTERVAL)
        setDialogListener(DialogDispatchHandler(this, 3))
    }

    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        // With no size chosen the title is plain text. Otherwise the size is wrapped in a colored
        // font tag and parsed by Html.fromHtml, e.g. size M gives the has-size text followed by a
        // colored " M ".
        if (ObjectUtils.isEmpty(selectedLength)) {
            tvSelectTitle.text = getString(R.string.select_size)
        } else {
            tvSelectTitle.text = Html.fromHtml(
                buildString {
                    append(
                        getString(
                            R.string.select_size_has
                        )
                    )
                    append("<font color='#E88C73'> ")
                    append(selectedLength?.size)
                    append(" </font>")
                }
            )
        }
    }

}
