/*
 * Publish screen for a fabs post. It gathers picked photos, body text, a topic and linked goods,
 * and keeps upParams in step as the topic and goods change. Setup runs through getViewBinding,
 * initView, initData and initNetWork. The album, topic and link-goods pages return through
 * onActivityResult by request code, and each result path calls the same setters (setTopic,
 * refreshLinkGoods) that the intent extras and tag clicks use. The publish button is enabled only
 * while photoList is non-empty, and back presses go through finishEditing.
 */
package com.peldavio.fabs.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.Router
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.view.FlowLayoutView
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.easyphotos.EasyPhotos
import com.peldavio.easyphotos.engine.GlideEngine
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.LinkGoodsAdapter
import com.peldavio.fabs.adapter.PhotoGridAdapter
import com.peldavio.fabs.model.FabsListViewModel
import com.peldavio.fabs.model.FabsTypeViewModel
import com.peldavio.oss.bean.UPParams
import databinding.AddFabLineBinding
import views.ViewFinder

/**
 * fabs 发布页：选图、正文、话题与关联商品，提交交给 FabsClickListener(this, 0)。
 */
class AddFabLineActivity : CommonActivity<AddFabLineBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** 话题选择页的请求码，与 SwitchClickListener 中的 99 一致 */
        private const val REQUEST_TOPIC = 99
        /**
         * These are the album and link-goods request codes. onActivityResult picks its branch by
         * value, so each must differ from the other and from REQUEST_TOPIC.
         */
        private const val REQUEST_PHOTO = 100
        private const val REQUEST_LINK_GOODS = 101
    }

    // 已选图片，顺序即发布顺序
    val photoList = arrayListOf<Photo>()

    // 关联商品
    var linkGoodsList: ArrayList<MyLinkGoods>? = arrayListOf()

    // 上传发布参数
    val upParams = UPParams()

    /**
     * Resolves FabsListViewModel on first access from this activity's ViewModelStore, default
     * factory and creation extras.
     */
    val viewModelLazy = ViewModelLazy(
        FabsListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // 选中的话题
    var talkData: TalkData? = null
    /**
     * Set whenever a topic is applied from the intent, a tag click or the topic page;
     * setTopic(null) does not reset it.
     */
    var isTopicSelected = false

    // 话题来自下方推荐标签
    var isTag = false

    // 为 true 时软键盘弹出不滚动内容
    var skipKeyboardScroll = false

    private var photoAdapter: PhotoGridAdapter? = null
    private var goodsAdapter: LinkGoodsAdapter? = null
    /**
     * The tab index handed to the link-goods page. It is read from the intent in initData and
     * replaced by the tab the page returns, so reopening the page starts on the last tab.
     */
    private var linkGoodsTab = 0

    /**
     * Inflates the layout without attaching it, so the base root supplies its layout params, then
     * adds it to that root. Each required child is looked up in turn, and id always holds the last
     * id searched, so the exception thrown on the first missing view names that view.
     */
    override fun getViewBinding(): AddFabLineBinding {
        val root = baseBinding.root
        val view = LayoutInflater.from(this).inflate(R.layout.activity_add_fab_line_layout, root, false)
        root.addView(view)
        var id = R.id.et_content
        val etContent = ViewFinder.findChildViewById<AppCompatEditText>(id, view)
        if (etContent != null) {
            id = R.id.flow_talk
            val flowTalk = ViewFinder.findChildViewById<FlowLayoutView>(id, view)
            if (flowTalk != null) {
                val layoutRoot = view as ConstraintLayout
                id = R.id.ll_link_my_goods
                val llLinkMyGoods = ViewFinder.findChildViewById<LinearLayout>(id, view)
                if (llLinkMyGoods != null) {
                    id = R.id.ll_topic
                    val llTopic = ViewFinder.findChildViewById<LinearLayout>(id, view)
                    if (llTopic != null) {
                        id = R.id.recycler_select_goods
                        val recyclerSelectGoods = ViewFinder.findChildViewById<RecyclerView>(id, view)
                        if (recyclerSelectGoods != null) {
                            id = R.id.recycler_view
                            val recyclerView = ViewFinder.findChildViewById<RecyclerView>(id, view)
                            if (recyclerView != null) {
                                id = R.id.scroll_view
                                val scrollView = ViewFinder.findChildViewById<NestedScrollView>(id, view)
                                if (scrollView != null) {
                                    id = R.id.tv_topic
                                    val tvTopic = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                                    if (tvTopic != null) {
                                        return AddFabLineBinding(
                                            layoutRoot, etContent, flowTalk, layoutRoot, llLinkMyGoods,
                                            llTopic, recyclerSelectGoods, recyclerView, scrollView, tvTopic
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the nested checks stop at the first
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        baseBinding.titleBar.setLeftBackClickListener(IndexedClickListener(this, 6))
        baseBinding.titleBar.getDefultRightTextView().text = getString(R.string.common_publish)
        baseBinding.titleBar.showDefaultRightText()
        baseBinding.titleBar.setRightViewClickListener(FabsClickListener(this, 0))

        // 图片九宫格，可拖拽排序
        val adapter = PhotoGridAdapter(this, photoList)
        // The add tile opens the album for the remaining slots only: if maxCount is 9 and 4 photos
        // are picked, setCount gets 5.
        adapter.onAddPicClickListener = object : PhotoGridAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                hideSoftKeyboard()
                EasyPhotos.createAlbum(this@AddFabLineActivity, true, GlideEngine.getInstance())
                    .setCount(adapter.maxCount - photoList.size)
                    .start(REQUEST_PHOTO)
            }
        }
        photoAdapter = adapter
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.adapter = adapter
        ItemTouchHelper(ItemDragCallback(this)).attachToRecyclerView(viewBinding.recyclerView)

        // 关联商品
        val linkAdapter = LinkGoodsAdapter(this, RemoveGoodsListener(this))
        goodsAdapter = linkAdapter
        viewBinding.recyclerSelectGoods.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerSelectGoods.adapter = linkAdapter
        viewBinding.llLinkMyGoods.setOnClickListener { openLinkGoods() }

        viewBinding.llTopic.setOnClickListener(SwitchClickListener(this, 4))
        viewBinding.etContent.addTextChangedListener(MaxLengthTextWatcher(this))
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(this, 0))
        // Runs once at setup, so the publish button starts disabled while no photo is picked.
        updateSubmitState()
    }

    override fun initData() {
        // Extras from the opener: a preset topic, one preset linked item, the link-goods tab, and
        // a flag that opens the link-goods page at once.
        val talk = intent.getSerializableExtra("publish_talk_info") as TalkData?
        if (talk != null) {
            isTopicSelected = true
            setTopic(talk)
        }
        val goods = intent.getSerializableExtra("publish_order_info") as MyLinkGoods?
        if (goods != null) {
            linkGoodsList?.add(goods)
            refreshLinkGoods(linkGoodsList)
        }
        // The tab is read before the flag check, so the openLinkGoods call below already sends it.
        linkGoodsTab = intent.getIntExtra("publish_show_goods_dialog_tab", 0)
        // 带入参数要求直接打开关联商品
        if (intent.getIntExtra("publish_show_goods_dialog", 0) == 1) {
            openLinkGoods()
        }
    }

    override fun initNetWork() {
        // 推荐话题标签
        FabsTypeViewModel.requestByOrdinalType(TalkData.ORDINAL_TYPE_RECOMMEND)
            .observe(this, Observer { data ->
                if (data != null && data.code == 2000) {
                    // Labels are set only for a non-null reply whose code equals 2000; any other
                    // reply leaves the tag row as it was.
                    viewBinding.flowTalk.setLabels(data.data, TalkTagBinder(this))
                }
            })
    }

    override fun onClick(v: View?) {}

    /**
     * Back never finishes directly; finishEditing decides whether to ask for confirmation first.
     */
    override fun onBackPressed() {
        finishEditing()
    }

    private fun openLinkGoods() {
        hideSoftKeyboard()
        // A copy of the current list is sent, so the activity's list changes only when the page
        // returns a result through refreshLinkGoods.
        Router.route("/fabs/LinkGoodsActivity")
            .withObject("my_link_goods_list", ArrayList(linkGoodsList ?: arrayListOf()))
            .withInt(linkGoodsTab, "my_link_goods_fragment_type")
            .startForResult(this, REQUEST_LINK_GOODS)
    }

    /**
     * 有图片或正文时确认后再退出
     */
    fun finishEditing() {
        hideSoftKeyboard()
        // The text is trimmed, so whitespace-only text counts as empty, and with no photos the
        // screen closes at once.
        val content = viewBinding.etContent.text?.toString()?.trim()
        if (photoList.isNotEmpty() || !TextUtils.isEmpty(content)) {
            MessageDialog(this).run {
                titleView.text = getString(R.string.confirm_quit)
                messageView.text = getString(R.string.content_cant_recovery_when_left)
                confirmView.text = getString(R.string.common_confirm2)
                listener = FinishOnConfirmListener(this@AddFabLineActivity, 0)
                showDialog()
            }
        } else {
            finish()
        }
    }

    /**
     * 有图片才可发布
     */
    fun updateSubmitState() {
        baseBinding.titleBar.setSubmitEnabled(photoList.isNotEmpty())
    }

    /**
     * 点击推荐标签选中话题
     */
    fun selectTalk(talkData: TalkData) {
        isTopicSelected = true
        setTopic(talkData)
    }

    /**
     * 设置或清除话题，null 表示清除
     */
    fun setTopic(talk: TalkData?) {
        // A non-null topic leaves isTag unchanged. Only clearing resets it, together with the
        // label and upParams.talkId.
        talkData = talk
        if (talk != null) {
            viewBinding.tvTopic.text = talk.talkName
            upParams.talkId = talk.talkId
        } else {
            isTag = false
            viewBinding.tvTopic.text = ""
            upParams.talkId = null
        }
    }

    /**
     * Replaces the list and rebuilds upParams.relationSpuList from scratch, with one entry per
     * item carrying its sku, order and items ids. A null list yields no relations and an empty
     * adapter list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshLinkGoods(list: ArrayList<MyLinkGoods>?) {
        linkGoodsList = list
        val relations = ArrayList<com.peldavio.common.bean.common.RelationSpuList>()
        list?.forEach { goods ->
            val relation = com.peldavio.common.bean.common.RelationSpuList()
            relation.setSkuId(goods.skuId)
            relation.setOrderId(goods.orderId)
            relation.setItemsId(goods.itemsId)
            relations.add(relation)
        }
        upParams.relationSpuList = relations
        goodsAdapter?.let {
            it.goodsList = list ?: arrayListOf()
            it.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result returns early, so photos, topic and goods stay as they were.
        if (null == data || RESULT_OK != resultCode) return
        when (requestCode) {
            // Returned photos are appended after those already picked, then the grid is redrawn
            // and the publish button rechecked.
            REQUEST_PHOTO -> {
                val resultPhotos = data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
                if (resultPhotos != null) {
                    photoList.addAll(resultPhotos)
                }
                photoAdapter?.notifyDataSetChanged()
                updateSubmitState()
            }
            REQUEST_TOPIC -> {
                val talk = data.getSerializableExtra("add_fabs_line_topic_data") as TalkData?
                if (talk != null) {
                    // A topic chosen on the topic page is not a recommended tag, so isTag is
                    // cleared before the topic is applied.
                    isTag = false
                    isTopicSelected = true
                    setTopic(talk)
                }
            }
            // The returned list replaces the whole selection, and a missing list clears it. The
            // returned tab is kept for the next openLinkGoods.
            REQUEST_LINK_GOODS -> {
                @Suppress("UNCHECKED_CAST")
                val goods = data.getSerializableExtra("add_fabs_line_goods_data") as ArrayList<MyLinkGoods>?
                linkGoodsTab = data.getIntExtra("my_link_goods_fragment_type", 0)
                refreshLinkGoods(goods ?: arrayListOf())
            }
        }
    }
}
