/*
 * Shows the user's fab value and a two-column grid of privileges, and lets the user open a detail
 * screen for that value. initView sets up the title bar, the grid with its adapter and the view
 * model, and initData then calls loadData. loadData either shows a network error with a retry that
 * reruns it, or posts the user's uid to ValueApi.getFabValue and observes the result with
 * ImageClickHandler. Tapping the value opens MyFabValueDetailActivity for a result, whose "fab"
 * extra is written into the screen and into fabValue, which onBackPressed passes back to this
 * screen's caller.
 */
package com.peldavio.user.value.activity

import com.blankj.utilcode.util.SizeUtils
import app.util.dp2px
import app.network.ApiClient
import app.net.AppHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.user.R
import network.NetworkUtils2
import org.json.JSONObject
import views.ViewFinder
import databinding.FabValueBinding
import app.grid.DelegatingDecoration
import td.ValueApi
import privilege.PrivilegeAdapter
import vd.FabValueViewModel
import com.peldavio.designer.activity.ImageClickHandler

class MyFabValueActivity : CommonActivity<FabValueBinding>() {

    /**
     * Set in initView, so any read before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PrivilegeAdapter
    /**
     * Nullable, so loadData only sends its request after initView has assigned it.
     */
    private var viewModel: FabValueViewModel? = null
    /**
     * Starts at 0 and changes only in onActivityResult; onBackPressed returns it under the "fab"
     * key.
     */
    var fabValue = 0
    /**
     * Tags the detail launch. It shadows the parameter of the same name in onActivityResult, so
     * that method compares against this.requestCode.
     */
    val requestCode = 99
    override fun getActivityNumber(): String {
        return "1912"
    }

    /**
     * The layout is inflated without attaching and then added to the base root by hand. Each
     * required id is checked in turn, and id always holds the last one tried, so a failure names
     * the first missing view. Only the root, the recycler and tvValue are kept in the binding.
     */
    override fun getViewBinding(): FabValueBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_my_fabs_value_layout, root, false)
        root.addView(view)
        // Every view the binding expects has to be present in the inflated layout
        var id = R.id.iv_logo
        if (ViewFinder.findChildViewById<AppCompatImageView>(id, view) != null) {
            id = R.id.recycler
            val recycler = ViewFinder.findChildViewById<RecyclerView>(id, view)
            if (recycler != null) {
                id = R.id.tv_fab_value_interest
                if (ViewFinder.findChildViewById<AppCompatTextView>(id, view) != null) {
                    id = R.id.tv_logo
                    if (ViewFinder.findChildViewById<AppCompatTextView>(id, view) != null) {
                        id = R.id.tv_my_fabs_value
                        if (ViewFinder.findChildViewById<AppCompatTextView>(id, view) != null) {
                            id = R.id.tv_value
                            val tvValue = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                            if (tvValue != null) {
                                id = R.id.view_line
                                if (ViewFinder.findChildViewById<View>(id, view) != null) {
                                    return FabValueBinding(view as ConstraintLayout, recycler, tvValue)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_logo is absent, id is still R.id.tv_logo here, and that resource name
        // goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        val rightView = ImageView(this)
        val rightViewLp =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The 20dp right margin is converted to pixels before it goes into the layout params.
        rightViewLp.rightMargin = SizeUtils.dp2px(20f)
        rightView.layoutParams = rightViewLp
        rightView.setImageDrawable(
            resources.getDrawable(
                R.drawable.selector_point_explain
            )
        )
        baseBinding.titleBar.addRightView(rightView)
        baseBinding.titleBar.setRightViewClickListener {
        }
        viewBinding.tvValue.setOnClickListener {
            // Returns through onActivityResult with this.requestCode (99).
            startActivityForResult(
                Intent(this@MyFabValueActivity, MyFabValueDetailActivity::class.java), requestCode)
        }
        // Routes back presses through onBackPressed, so the "fab" result is always set.
        baseBinding.titleBar.setLeftBackClickListener {
            onBackPressed()
        }

        val layoutManager =
            GridLayoutManager(this@MyFabValueActivity, 2)
        viewBinding.recycler.layoutManager = layoutManager
        viewBinding.recycler.setHasFixedSize(true)
        viewBinding.recycler.animation = null
        // Both spacing values are converted from dp to pixels before they reach the decoration.
        viewBinding.recycler.addItemDecoration(
            DelegatingDecoration(
                15F.dp2px(),
                8F.dp2px()
            )
        )
        adapter = PrivilegeAdapter(this@MyFabValueActivity)
        viewBinding.recycler.adapter = adapter

        // Obtained last in initView; loadData, started from initData, needs it to be non-null.
        viewModel = ViewModelProvider(this).get(FabValueViewModel::class.java)
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // When offline, no request is sent; the retry listener calls loadData again.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.run {
                setRetryClickListener {
                    loadData()
                }
                showNetworkError()
            }
        } else {
            // The dialog is shown before the request starts.
            showDialog()
            viewModel?.let {
                val api = ApiClient.getInstance().create(ValueApi::class.java)
                    // The request body is the JSON object {"uid": <current uid>}, converted by
                    // AppHelper.
                    val params =
                        JSONObject().put(
                            "uid",
                            LoginInfo.getInstance().uid
                        )
                    val stringBody = AppHelper.jsonObjectToBody(
                        params
                    )
                    // If getFabValue returns null, no observer is attached. The observer is bound
                    // to this activity's lifecycle.
                    api.getFabValue(stringBody)?.observe(this, ImageClickHandler(this, 24)) // its last branch: the value and privileges

            }
        }
    }

    companion object {
        /**
         * Fallback for a missing "fab" extra.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onStart() {
        super.onStart()
    }

    //监听点击
    override fun onClick(view: View) {

    }


    //页面埋点
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("170400", "eventId", "170400")
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to this screen's own request is used; other results leave the
        // value alone.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // If data is null or has no "fab" extra, the value stays 0 and "0" is shown. Example:
            // an extra of 35 shows "35" and sets fabValue to 35.
            var value = DEFAULT_VALUE
            data?.run {
                value = getIntExtra("fab", DEFAULT_VALUE)
            }
            viewBinding.tvValue.text = "$value"
            fabValue = value
        }
    }

    /**
     * Always reports RESULT_OK, even when fabValue was never changed and is still 0.
     */
    override fun onBackPressed() {
        val intent =
            Intent()
        intent.putExtra("fab", fabValue)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
