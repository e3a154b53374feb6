/*
 * Lists the addresses for the uid held by LoginInfo and can hand an address back to the caller on
 * exit. initView reads the launch extras, wires the title bar, add button and list, then asks
 * CacheAddressViewModel for the list and routes its data, error and state LiveData to observers.
 * Results from a child screen with request code 104 may remove an entry or replace addressInfo,
 * and each returning result triggers a reload through handleResponse. onBackPressed uses
 * addressId, hasChanged and addressInfo to choose between finishing with an address and a plain
 * back.
 */
package com.peldavio.mall.address.activity

import address.AddressListAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import com.peldavio.account.login.ui.DispatchObserver
import com.peldavio.account.sign.ResultObserver
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.address.AddressListBean
import com.peldavio.mall.R
import com.peldavio.mall.address.model.AddressViewModel
import com.peldavio.mall.address.model.CacheAddressViewModel
import org.json.JSONObject
import ui.binding.MyAddressListBinding

class MyAddressListActivity : CommonActivity<MyAddressListBinding>() {
    /**
     * This same list instance backs AddressListAdapter, so removing from it changes what the
     * adapter holds.
     */
    var addressList: ArrayList<AddressInfo> = ArrayList()
    var adapter: AddressListAdapter? = null
    private val addressViewModel by ViewModelLazy(
        AddressViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * It is kept as a named ViewModelLazy so viewModel can delegate to it; it supplies fetchData,
     * handleResponse and the observed LiveData.
     */
    private val viewModelLazy = ViewModelLazy(
        CacheAddressViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val viewModel by viewModelLazy

    /**
     * The address returned on exit: a child screen's result replaces it, or after a removal the
     * first list entry does.
     */
    private var addressInfo = AddressInfo()
    /**
     * Set once a child screen reports a removal, which makes onBackPressed return an address even
     * when addressId does not match.
     */
    private var hasChanged = false
    /**
     * The id of the address the caller already holds; it is empty when no addressId extra was
     * passed.
     */
    private var addressId = ""
    /**
     * The caller's mode, -1 when absent, copied into the adapter's mode.
     */
    private var sourceFrom = -1

    override fun getViewBinding(): MyAddressListBinding {
        return MyAddressListBinding.inflate(layoutInflater, baseBinding.root as ViewGroup, true)
    }

    override fun initView() {
        addressId = intent.getStringExtra("addressId") ?: ""
        sourceFrom = intent.getIntExtra("source_from", -1)

        baseBinding.titleBar.setTitle(getString(R.string.order_address_title))

        baseBinding.titleBar.setBackClickListener(SwitchClickListener(this,12))

        viewBinding.addBtn.setOnClickListener(ClickDispatcher(this,11))

        adapter = AddressListAdapter(this, addressList)
        // This must run after sourceFrom is read so the adapter receives the caller's mode.
        adapter!!.mode = sourceFrom
        val manager = LinearLayoutManager(this)
        viewBinding.rcvAddressList.layoutManager = manager
        viewBinding.rcvAddressList.adapter = adapter
        viewBinding.rcvAddressList.setOnScrollListener(HeaderScrollListener(manager, this))

        // The loading dialog opened here is closed by the error and state observers below.
        showDialog()
        val uid: String = LoginInfo.getInstance().uid
        val param = JSONObject()
        param.put("uid", uid)
        viewModel.fetchData(param)

        viewModel.data.observe(this, CaseDispatchObserver<AddressListBean>(this,7))
        viewModel.error.observe(this, ResultObserver(4) {
            hideDialog()
            viewBinding.noDataView.show()
        })
        viewModel.state.observe(this, DispatchObserver(8) {
            hideDialog()
            viewBinding.noDataView.showNetError()
        })
    }

    // Toggles the title bar once the list header has scrolled out of view
    private class HeaderScrollListener(private val manager: LinearLayoutManager, private val activity: MyAddressListActivity) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val rect = Rect()
            // Only the row at position 0 is checked; once it leaves the screen findViewByPosition
            // returns null and the title stays as it was.
            val itemView: View? = manager.findViewByPosition(0)
            if (itemView != null) {
                if (itemView is ViewGroup) {
                    val headerLayout: ViewGroup = itemView
                    if (headerLayout.childCount > 0) {
                        val mDefaultTextView: View = headerLayout.getChildAt(0)
                        mDefaultTextView.getGlobalVisibleRect(rect)
                        // A bottom of 0 or less means the header's first child has scrolled fully
                        // above the top, so the bar title is shown; otherwise it is hidden.
                        if (rect.bottom <= 0) {
                            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                        } else {
                            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 104 changes local state: -4 brings an index to remove and -3 brings a
        // replacement addressInfo.
        if (requestCode == 104) {
            if (resultCode == -4) {
                hasChanged = true
                val index = data?.getIntExtra("index", -1) ?: -1
                // A missing or out-of-range index is ignored; for example, index 3 with a 3-item
                // list is skipped.
                if (index != -1 && addressList.size > index ) {
                    addressList.removeAt(index)
                }
            } else if (resultCode == -3) {
                addressInfo = data?.getSerializableExtra("addressInfo") as AddressInfo
            }
        }
        // The reload runs for every returning result, whatever the request or result code.
        val uid: String = LoginInfo.getInstance().uid
        val param = JSONObject()
        param.put("uid", uid)
        viewModel.handleResponse(param)
    }

    override fun onBackPressed() {
        // If the current addressInfo is the one the caller passed in by id, that address is
        // returned as RESULT_OK.
        if (!TextUtils.isEmpty(addressId) && addressInfo != null && TextUtils.equals(addressId, addressInfo!!.addressId)) {
            val intent = Intent()
            intent.putExtra("addressInfo", addressInfo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            if (hasChanged) {
                // After a removal the first remaining entry is returned; with an empty list the
                // previous addressInfo is sent instead.
                if (addressList.isNotEmpty()) {
                    addressInfo = addressList[0]
                }
                val intent = Intent()
                intent.putExtra("addressInfo", addressInfo)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Nothing matched and nothing changed, so the screen closes without setting a
                // result here.
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getActivityNumber(): String {
        return "1407"
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("170800", "eventId", "170800")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
