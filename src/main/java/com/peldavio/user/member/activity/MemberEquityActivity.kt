/*
 * Shows one member tier's equities in a horizontal list, plus a birthday block whose visibility
 * depends on login state, the selected equity and whether a birthday string is held. initView
 * reads the member data, an index and the birthday from the launching extras, sets the page title,
 * and wires the list, adapter and click listeners. updateBirthdayVisibility is the only method
 * here that toggles the birthday views; after a birthday result it is called with null. The
 * birthday field is state shared by these steps: it is set from the extras, replaced by the result
 * for request 99, and handed back to the caller on back press.
 */
package com.peldavio.user.member.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import ext.setVisible
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.user.R
import com.peldavio.user.member.adapter.InterestEquityAdapter
import com.peldavio.user.member.view.CenterLayoutManager
import databinding.ActivityMemberEquityBinding
import click.dispatch.DispatchClickListener

class MemberEquityActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        /**
         * Fallback for the "member_index" extra when the launcher did not supply it.
         */
        const val DEFAULT_CODE = 0
    }

    private var adapter: InterestEquityAdapter? = null
    private var layoutManager: CenterLayoutManager? = null
    private var memberData: MemberHomePageData? = null
    var birthdayText: AppCompatTextView? = null
    /**
     * An empty string means no birthday is known, which shows the fill-in button instead of the
     * birthday text.
     */
    private var birthday = ""

    override fun getViewBinding(): ViewBinding {
        return ActivityMemberEquityBinding.inflate(LayoutInflater.from(this), baseBinding.root, true)
    }

    override fun initView() {
        // When the extra is absent, memberData is null, so the titles get null, the adapter gets
        // "" as its id and the view cache size falls back to 1.
        memberData = getSerializable("member_data") as MemberHomePageData?
        val equityIndex = getInt("member_index", DEFAULT_CODE)
        birthday = getString("user_birthday")

        (viewBinding as ActivityMemberEquityBinding).tvPageTitle.text = memberData?.interestsType
        baseBinding.titleBar.setTitle(memberData?.interestsType)

        baseBinding.titleBar.setTitleVisibility(View.GONE)
        (viewBinding as ActivityMemberEquityBinding).appBarLayout.addOnOffsetChangedListener(TitleBarOffsetListener(this, TitleBarOffsetListener.EQUITY_TYPE))

        layoutManager = CenterLayoutManager(this)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        (viewBinding as ActivityMemberEquityBinding).recyclerView.layoutManager = layoutManager
        (viewBinding as ActivityMemberEquityBinding).recyclerView.setHasFixedSize(true)
        (viewBinding as ActivityMemberEquityBinding).recyclerView.setItemViewCacheSize(memberData?.equityList?.size ?: 1)
        (viewBinding as ActivityMemberEquityBinding).recyclerView.isNestedScrollingEnabled = true
        adapter = InterestEquityAdapter(this, memberData?.interestsId ?: "")
        (viewBinding as ActivityMemberEquityBinding).recyclerView.adapter = adapter
        adapter?.setOnEquityItemClickListener(EquityItemBinder(this))

        (viewBinding as ActivityMemberEquityBinding).btnBirthday.setOnClickListener(MultiTypeClickListener(this, 21))

        baseBinding.titleBar.setLeftBackClickListener(DispatchClickListener(this, 24))
    }

    /**
     * The four outcomes are: logged out hides the whole block; a null item only swaps between
     * button and text inside the block and leaves the block's visibility as it was; equityId 4
     * with status 1 shows the block; any other item hides it.
     */
    @SuppressLint("SetTextI18n")
    fun updateBirthdayVisibility(item: EquityItem?) {
        if (!LoginInfo.getInstance().isLogin) {
            (viewBinding as ActivityMemberEquityBinding).clBirthday.setVisible(false)
            return
        }

        if (item == null) {
            if (birthday.isNotEmpty()) {
                (viewBinding as ActivityMemberEquityBinding).btnBirthday.setVisible(false)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthdayPrompt.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.text = getString(R.string.my_birthday) + birthday
            } else {
                (viewBinding as ActivityMemberEquityBinding).btnBirthday.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.setVisible(false)
                (viewBinding as ActivityMemberEquityBinding).tvBirthdayPrompt.setVisible(false)
            }
            return
        }

        // Both values must match, so id 4 with status 0 hides the block just as any other id does.
        if (item.equityId == 4 && item.equityStatus == 1) {
            (viewBinding as ActivityMemberEquityBinding).clBirthday.setVisible(true)
            if (birthday.isNotEmpty()) {
                (viewBinding as ActivityMemberEquityBinding).btnBirthday.setVisible(false)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthdayPrompt.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.text = getString(R.string.my_birthday) + birthday
            } else {
                (viewBinding as ActivityMemberEquityBinding).btnBirthday.setVisible(true)
                (viewBinding as ActivityMemberEquityBinding).tvBirthday.setVisible(false)
                (viewBinding as ActivityMemberEquityBinding).tvBirthdayPrompt.setVisible(false)
            }
        } else {
            (viewBinding as ActivityMemberEquityBinding).clBirthday.setVisible(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            //填写生日
            99 -> {
                // A null intent or a missing extra resets birthday to "", which brings the fill-in
                // button back.
                birthday = intent?.getStringExtra("user_birthday") ?: ""
                updateBirthdayVisibility(null)
            }
        }
    }

    /**
     * The birthday goes back under the same "user_birthday" key that MemberHomeActivity reads for
     * request 98, even when it is empty.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("user_birthday", birthday)
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("173100", "eventId", "173100")
    }

    /**
     * Clicks are handled by the listener objects set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }
}
