/*
 * When an item is picked in the member home list, this copies its equity data and several activity
 * fields into entry 1 of the adapter's list, then redraws the whole list. If the list is not null
 * it must hold at least two entries, because get(1) throws otherwise. A null adapter or list turns
 * every assignment into a no-op.
 */
package com.peldavio.user.member.activity

import android.annotation.SuppressLint
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.user.member.holder.MemberHomeRecyclerHolder
import databinding.ActivityMemberHomeBinding

class HomePageDataCallback(val activity: MemberHomeActivity) :
    MemberHomeRecyclerHolder.OnItemSelectedListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(data: MemberHomePageData) {
        activity.adapter?.memberHomeDataList?.get(1)?.equityList =
            data.equityList
        activity.adapter?.memberHomeDataList?.get(1)?.equityTitle =
            data.interestsType
        activity.adapter?.memberHomeDataList?.get(1)?.equitySubTitle =
            data.interestsDes
        activity.adapter?.memberHomeDataList?.get(1)?.equityH5Url =
            activity.memberH5Url
        activity.adapter?.memberHomeDataList?.get(1)?.birthDay =
            activity.birthday
        activity.adapter?.memberHomeDataList?.get(1)?.cardStatus =
            activity.cardStatus
        activity.adapter?.memberHomeDataList?.get(1)?.equitySubRightTitle =
            activity.equityMsg
        activity.adapter?.memberHomeDataList?.get(1)?.interestsId =
            data.interestsId
        (activity.viewBinding as ActivityMemberHomeBinding?)?.recyclerView?.post(
            Runnable {
                // Posted to the RecyclerView, so the full refresh runs on a later pass of the main
                // loop rather than inside the holder's own callback. If the binding or recycler is
                // null, nothing is refreshed.
                activity.adapter?.notifyDataSetChanged()
            }
        )
    }
}
