/*
 * Shows the comment list for one piece of content. It also handles posting top-level comments and
 * replies, liking, unliking and deleting comments. initView wires the list, the input box and the
 * adapter callbacks, and then initData calls loadComments. Every request method follows the same
 * path: check connectivity, build a JSONObject, call a CommunityApi endpoint and observe the
 * returned LiveData with a dedicated observer. pageSource chooses the designer endpoint family or
 * the regular one in each method. sendComment reads the shared reply target (selectedPosition,
 * primaryData, inputContent), and finish reports commentCount to other screens.
 */
package com.peldavio.comment.activity

import android.graphics.Color
import app.comment.ui.CommentPrimaryAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import api.community.CommunityApi
import app.cache.getString
import app.cache.remove
import app.click.ClickRouter
import app.click.SwitchClickListener
import com.airbnb.lottie.LottieAnimationView
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.comment.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.MaxLengthInputFilter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.CommentActivityBinding
import app.base.callback.KeyboardHeightWatcher
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2
import network.NetworkUtils2
import viewutil.ViewUtils
import viewmodel.CommentViewModel

/**
 * The base class supplies baseBinding, showDialog/hideDialog, post and postDelayed, and calls
 * initView and initData.
 */
class CommentActivity : CommonActivity<CommentActivityBinding>() {

    companion object {
        /**
         * Used as the starting commentCount and as the lower bound in sendComment's list-size
         * check.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * 一级评论列表
     */
    lateinit var mAdapter: CommentPrimaryAdapter

    /**
     * Posted with contId on the "event_comment_num" bus event when the screen finishes, so other
     * screens receive the current total.
     */
    var commentCount = DEFAULT_VALUE

    /**
     * Sent as the paging value with every list request. While it is still "0", an offline load
     * shows the empty view instead of ending a load-more.
     */
    var createTime = "0"

    /**
     * Comes from the "comment_id" extra and is sent with each list request; it is empty when the
     * extra is absent.
     */
    var commentId = ""

    /**
     * When true, every request goes to the designer endpoints (getDesignerCommentList,
     * createDesignerComment and so on) instead of the regular ones.
     */
    var pageSource = false

    /**
     * 当前需要恢复的评论或者二级回复输入框内容(EditText)
     */
    var inputContent = ""

    override fun getActivityNumber(): String = "1909"

    /**
     * 关于评论列表的页码
     */
    var pageIndex = 1

    /**
     * 线性布局的线性管理器
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * 当前二级回复的父级位置
     */
    var selectedPosition = 0

    /**
     * 当前二级回复的子级位置
     */
    var selectedIndex = 0

    /**
     * 一级评论
     */
    var primaryData: CommentPrimaryData? = null

    /**
     * 当前内容id
     */
    lateinit var contId: String

    /**
     * 当前内容的作者uid
     */
    lateinit var contentUid: String

    /**
     * 评论相关的ViewModel
     */
    lateinit var mModel: CommentViewModel

    /**
     * Passing true attaches the inflated layout to the base screen's root, so the comment UI sits
     * inside the base layout.
     */
    override fun getViewBinding(): CommentActivityBinding {
        return CommentActivityBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        mModel = ViewModelProvider(this)[CommentViewModel::class.java]

        // 当前内容id
        contId = intent.getStringExtra("content_id") ?: ""
        // 当前作者uid
        contentUid = intent.getStringExtra("content_uid") ?: ""

        commentId = intent.getStringExtra("comment_id") ?: ""

        // Defaults to false, so a screen opened without this extra uses the regular endpoints.
        pageSource = intent.getBooleanExtra("page_source", false)
        // 设置沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 隐藏顶部标题栏
        ViewUtils.setVisible(baseBinding.titleBar, false)

        // 监听键盘高度变化
        KeyboardHeightWatcher(this@CommentActivity).listener = CallbackDispatcher2(this, 0)
        // Must be assigned before the RecyclerView block below reads it; reading the lateinit
        // field earlier would throw.
        layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        viewBinding.rvComments.run {// 关于评论列表
            layoutManager = this@CommentActivity.layoutManager
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // mAdapter is created here, so the listener registrations further down must stay after
            // this block or they hit an uninitialised lateinit.
            mAdapter = CommentPrimaryAdapter(this@CommentActivity)
            adapter = mAdapter
        }
        // Pull-to-refresh is off and only load-more is on, so paging always moves forward through
        // the list.
        viewBinding.refreshLayout.run {// 关于评论列表刷新
            setEnableRefresh(false)
            setOnLoadMoreListener { CallbackDispatcher(this@CommentActivity, 0).onRefresh(it) }
            setEnableLoadMore(true)
        }

        // 设置分割线
        viewBinding.rvComments.addItemDecoration(SpaceItemDecoration())

        viewBinding.clComment.setOnClickListener(SwitchClickListener(this, 1))
        viewBinding.flKeyBg.setOnClickListener(TypedClickListener(0))
        viewBinding.ivClose.setOnClickListener(ClickDispatcher(this, 2))
        viewBinding.tvSend.setOnClickListener(MultiTypeClickListener(this, 0))

        // 设置输入框
        viewBinding.etInput.setOnEditorActionListener(CommentEditorActionListener(this))
        viewBinding.etInput.setOnClickListener(ActionClickListener2(0))

        viewBinding.etInput.apply {
            // 设置输入框监听
            addTextChangedListener(CommentTextWatcher(this@CommentActivity))

            // Assigning filters replaces any existing input filters with a single one that caps
            // input at 300 characters and supplies the over-limit message.
            filters = arrayOf<InputFilter>(
                MaxLengthInputFilter(300, getString(R.string.common_word_300_below))
            )
        }

        // 点击一级评论
        mAdapter.setOnPrimaryItemClickListener(CommentItemClickListener(this))

        // 长按一级评论
        mAdapter.setOnPrimaryItemLongClickListener(CommentDeleteClickListener(this))

        // 点击二级评论
        mAdapter.setOnSecondaryItemClickListener(CommentReplyClickListener(this))

        // 长按二级评论
        mAdapter.setOnSecondaryItemLongClickListener(CommentDeleteClickListener2(this))

        // 点赞评论
        mAdapter.setOnLikeClickListener(CommentLikeClickListener(this))

        // The login prompt over the input area is visible only for guests and is hidden once
        // logged in.
        val hasLogin = LoginInfo.getInstance().isLogin
        ViewUtils.setVisible(viewBinding.llInputLogin, !hasLogin)

        viewBinding.llInputLogin.setOnClickListener(ClickRouter(this, 1))

        // -1 falls to the else branch of restoreInputCache. A draft is restored only when the
        // cached key equals contId, and a non-matching draft is left in the cache rather than
        // removed.
        restoreInputCache(-1)

        val request = Runnable {
            // 显示键盘背景区域
            ViewUtils.setVisible(viewBinding.flKeyBg, true)
        }
        // Shows the keyboard background area 400 ms after setup instead of immediately.
        postDelayed(request, 400)
    }

    override fun tracker() {}

    override fun initData() {
        // 加载评论列表
        loadComments()
    }

    /**
     * 加载评论列表数据
     */
    @SuppressLint("SetTextI18n")
    fun loadComments() {

        // Offline on the first page (createTime "0") shows the empty view; offline during paging
        // only stops the load-more spinner.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            if (createTime == "0") {
                ViewUtils.setVisible(viewBinding.tvEmpty, true)
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
            return
        }

        showDialog()
        // A null uid becomes an empty string, so the list request is still sent for guests.
        val uid = LoginInfo.getInstance().uid ?: ""

        // JSONObject.put can throw JSONException. In that case loadingModel is null and no
        // observer is attached.
        val loadingModel: LiveData<*>? = try {
            if (pageSource) {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId).put("contId", contId)
                    .put("createTime", createTime)

                api.getDesignerCommentList(
                    AppHelper.jsonObjectToBody(json)
                )
            } else {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId).put("contId", contId)
                    .put("createTime", createTime)
                api.getCommentList(
                    AppHelper.jsonObjectToBody(json)
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The page result is handled by SwitchObserver.
        loadingModel?.observe(this, SwitchObserver(this, 2))
    }

    /**
     * The count is posted before super.finish so listeners get it while this screen is closing.
     */
    override fun finish() {
        // 发送当前评论总数
        LiveEventBus.get("event_comment_num", CommentNumData::class.java)
            .post(CommentNumData(commentCount, contId))

        viewBinding.clComment.setBackgroundColor(Color.TRANSPARENT)
        super.finish()
        // Pairs with the slide-in set in onCreate; the screen leaves with activity_down_out and no
        // enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun onClick(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * type 1 posts a top-level comment, 2 replies to the list item at selectedPosition, and 3
     * replies to primaryData. Any other value is sent with the same "0" ids as type 1, but its own
     * type number goes out as commentType.
     */
    @SuppressLint("SetTextI18n")
    fun sendComment(type: Int) {

        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }

        showDialog()

        // This stays null when the list is empty or selectedPosition is out of range, so types 2 and 3
        // then get empty ids.
        val secondaryData = if (mAdapter.comments.size > DEFAULT_VALUE && selectedPosition >= 0 && selectedPosition < mAdapter.comments.size) {
            mAdapter.comments[selectedPosition]
        } else null

        // Type 2 uses the selected list item's commentId as both root and parent. Type 3 uses that
        // item as root and primaryData as the parent, with primaryData's uid as parentUid.
        val (rootCommentId, parentCommentId, parentUid) = when (type) {
            1 -> {
                // 发送一级评论
                Triple("0", "0", "0")
            }
            2 -> {
                // 回复二级评论
                Triple(
                    secondaryData?.commentId ?: "",
                    secondaryData?.commentId ?: "",
                    secondaryData?.uid ?: ""
                )
            }
            3 -> {
                // 回复一级评论
                Triple(
                    secondaryData?.commentId ?: "",
                    primaryData?.commentId ?: "",
                    primaryData?.uid ?: ""
                )
            }
            else -> {
                // 发送一级评论
                Triple("0", "0", "0")
            }
        }

        // Only replies are validated. Example: type 2 with three comments loaded and
        // selectedPosition 5 gives an empty parentCommentId, so the "already deleted" toast shows,
        // the dialog closes and nothing is sent. The else branch's "0" ids pass this check.
        if (type != 1) {

            if (parentCommentId.isEmpty()) {
                ToastUtils2.show(
                    activity, getString(R.string.this_comment_already_delete)
                )
                hideDialog()
                return
            }
        }

        val uid: String = LoginInfo.getInstance().uid
        // A non-empty inputContent takes priority over the EditText; otherwise the box text is
        // trimmed, and null text becomes "".
        val contentText =
            if (inputContent.isNotEmpty()) inputContent else viewBinding.etInput.text?.toString()?.trim()
                .orEmpty()
        // Any exception while building the request leaves sendModel null, so no observer is
        // attached.
        val sendModel: LiveData<*>? = try {
            if (pageSource) {

                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json =
                    JSONObject().put("uid", uid).put("contId", contId).put("commentContent", contentText)
                        .put("rootCommentId", rootCommentId).put("parentCommentId", parentCommentId)
                        .put("commentType", type).put("parentUid", parentUid)
                api.createDesignerComment(
                    AppHelper.jsonObjectToBody(json)
                )
            } else {

                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json =
                    JSONObject().put("uid", uid).put("contId", contId).put("commentContent", contentText)
                        .put("rootCommentId", rootCommentId).put("parentCommentId", parentCommentId)
                        .put("commentType", type).put("parentUid", parentUid)
                api.createComment(
                    AppHelper.jsonObjectToBody(json)
                )
            }
        } catch (e: Exception) {
            null
        }
        // CommentAddObserver receives the type, so it can tell a top-level comment from a reply.
        sendModel?.observe(this, CommentAddObserver(this, type))
    }

    /**
     * 恢复输入框缓存内容
     * @param type 1 一级，2 二级，3 回复
     */
    fun restoreInputCache(type: Int) {
        // 读取本地缓存
        val content = app.cache.getString("comment_content_cache_key")
        // With no cached id, the method returns before touching the input box or the cursor.
        if (content.isEmpty()) return
        when (type) {
            1 -> {
                // 一级评论
                if (content == contId) {
                    viewBinding.etInput.setText(app.cache.getString(content))
                } else {
                    remove(content)
                    viewBinding.etInput.setText("")
                }
            }
            2 -> {
                // 二级评论
                if (selectedPosition == -1 || selectedPosition >= mAdapter.comments.size) return
                if (content == mAdapter.comments[selectedPosition].commentId) {
                    viewBinding.etInput.setText(app.cache.getString(content))
                } else {
                    remove(content)
                    viewBinding.etInput.setText("")
                }
            }
            3 -> {
                // 回复
                if (selectedPosition == -1) return
                if (content == primaryData?.commentId) {
                    viewBinding.etInput.setText(app.cache.getString(content))
                } else {
                    remove(content)
                    viewBinding.etInput.setText("")
                }
            }
            else -> {

                if (content == contId) {
                    viewBinding.etInput.setText(app.cache.getString(content))
                } else {
                    viewBinding.etInput.setText("")
                }
            }
        }
        // setSelection is posted so it runs after the new text is applied; for example, a
        // 12-character draft leaves the cursor at 12.
        val request = Runnable {
            // 把光标放在最后
            viewBinding.etInput.setSelection(viewBinding.etInput.text.toString().length)
        }
        post(request)
    }

    /**
     * 点赞评论
     */
    fun likeComment(
        position: Int, subPosition: Int, type: Int, data: CommentPrimaryData, parentView: ConstraintLayout
    ) {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }

        // The row passed as parentView must contain iv_heart_animal; otherwise the non-null
        // assertion throws.
        val heartView = parentView.findViewById<LottieAnimationView>(R.id.iv_heart_animal)!!
        // The heart animation starts before the request is sent, so it plays even if the like
        // later fails.
        ViewUtils.setVisible(heartView, true)
        heartView.setAnimation(R.raw.data)
        heartView.playAnimation()
        // A new listener is added on each like and removes itself when the animation ends.
        heartView.addAnimatorListener(HeartAnimationListener(heartView))

        val uid: String = LoginInfo.getInstance().uid
        val commentId = data.commentId

        // Unlike sendComment and deleteComment, no loading dialog is shown for likes.
        val loadingModel: LiveData<*>? = try {
            if (pageSource) {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.addDesignerCommentLike(
                    AppHelper.jsonObjectToBody(json)
                )
            } else {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.addCommentLike(
                    AppHelper.jsonObjectToBody(json)
                )
            }
        } catch (e: Exception) {
            null
        }
        // The observer gets heartView together with the positions and type, so it can update that
        // row after the response.
        loadingModel?.observe(
            this, CommentLikeObserver(
                type, this, position, parentView, subPosition, heartView
            )
        )
    }

    /**
     *  取消点赞评论
     * */
    fun dislikeComment(
        position: Int, subPosition: Int, type: Int, data: CommentPrimaryData, parentView: ConstraintLayout
    ) {
        // Unlike likeComment, this shows no dialog and no animation and does not touch the heart
        // view.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }

        val uid: String = LoginInfo.getInstance().uid
        val commentId = data.commentId
        val loadingModel: LiveData<*>? = try {
            if (pageSource) {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.cancelDesignerCommentLike(
                    AppHelper.jsonObjectToBody(json)
                )
            } else {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.cancelCommentLike(
                    AppHelper.jsonObjectToBody(json)
                )
            }
        } catch (e: Exception) {
            null
        }
        // Uses CommentChangeObserver, which gets the same positions and type but no animation
        // view.
        loadingModel?.observe(
            this, CommentChangeObserver(
                type, this, position, parentView, subPosition
            )
        )
    }

    /**
     * 删除评论
     */
    @SuppressLint("SetTextI18n")
    fun deleteComment(position: Int, subPosition: Int, commentId: String, type: Int) {
        // The target comment is identified only by commentId. position, subPosition and type are
        // passed through to CommentDeleteObserver so it can update the list row.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }

        // The loading dialog is opened before the request; closing it depends on the observer.
        showDialog()

        val uid: String = LoginInfo.getInstance().uid
        val deleteModel: LiveData<*>? = try {
            if (pageSource) {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.deleteDesignerComment(
                    AppHelper.jsonObjectToBody(json)
                )
            } else {
                val api = ApiClient.getInstance().create(CommunityApi::class.java)
                val json = JSONObject().put("uid", uid).put("commentId", commentId)
                api.deleteComment(
                    AppHelper.jsonObjectToBody(json)
                )
            }
        } catch (e: Exception) {
            null
        }
        // Nothing is observed when building the request threw, because deleteModel is then null.
        deleteModel?.observe(this, CommentDeleteObserver(this, type, position, subPosition))
    }


    /**
     * Hides the heart when the animation ends and unregisters itself, so repeated likes on the
     * same view do not pile up listeners.
     */
    class HeartAnimationListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            ViewUtils.setVisible(view, false)
            view.removeAnimatorListener(this)
        }
    }
}
