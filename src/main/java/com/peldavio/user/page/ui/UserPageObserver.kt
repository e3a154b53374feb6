/*
 * Reacts to emitted DesignerItemInfo values by keeping the counters and lists in UserPageActivity
 * in step with follow and like changes. With kind 0, a follow change adjusts the shown user's fan
 * count when their uid matches targetUid. On the viewer's own page it also adds followAddNum to
 * the shown follow count and passes the item to praiseAdapter and findUserAdapter. Any other kind
 * is a like change: it syncs isLike and cntLike on entries with a matching contId in adapter and
 * praiseAdapter, then adjusts praisedNum when the uid matches targetUid.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.peldavio.common.bean.designer.DesignerItemInfo

/**
 * kind picks the branch in onChanged: 0 for follow updates, any other value for like updates. Both
 * branches dereference activity.userInfo with !! when the uid matches, so it must be loaded before
 * such an item arrives.
 */
class UserPageObserver<T>(val activity: UserPageActivity,  val kind:Int): Observer<T> {

    override fun onChanged(it: T) {
        when (kind) {
            0 ->{
                it as DesignerItemInfo?
                if (it == null){
                    return
                }
                // Example: fansNum 10 with isFollow 1 gives 11, and any other isFollow value gives
                // 9.
                if (TextUtils.equals(it.uid, activity.targetUid)) {
                    if (it.isFollow == 1) {
                        activity.userInfo!!.fansNum += 1
                    } else {
                        activity.userInfo!!.fansNum -= 1
                    }
                    // A count below zero stays in userInfo but is not written to the label, which
                    // keeps its previous text.
                    if (activity.userInfo!!.fansNum >= 0) {
                        activity.viewBinding.fansNum.text = activity.userInfo!!.fansNum.toString() + ""
                    }
                }
                try {
                    if (activity.isSelf()) {
                        activity.viewBinding.apply {
                            // followNum must hold an integer. Other text throws, the catch below
                            // handles it, and the adapter updates that follow are then skipped.
                            followNum.text = (Integer.valueOf(followNum.text.toString()) + it.followAddNum).toString() + ""
                        }
                        activity.praiseAdapter?.updateFollowStatus(it)
                        activity.findUserAdapter?.updateFollowState(it)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val itemInfo = it as DesignerItemInfo
                for ((index, any) in activity.adapter.items.orEmpty().withIndex()) {
                    val designerItemInfo = any as DesignerItemInfo
                    if (TextUtils.equals(itemInfo.contId, designerItemInfo.contId)) {
                        // cntLike moves only when isLike really changes, so the same state
                        // arriving twice does not count twice; e.g. cntLike 5 with isLike going
                        // from 0 to 1 becomes 6.
                        if (designerItemInfo.isLike != itemInfo.isLike) {
                            designerItemInfo.isLike = itemInfo.isLike
                            if(designerItemInfo.isLike == 0) designerItemInfo.cntLike-=1
                            else  designerItemInfo.cntLike+=1
                            activity.adapter.notifyItemChanged(index)
                        }
                    }
                }
                activity.praiseAdapter?.apply {
                    for ((index, any) in items.orEmpty().withIndex()) {
                        val designerItemInfo = any as DesignerItemInfo
                        if (TextUtils.equals(itemInfo.contId, designerItemInfo.contId)) {
                            if (designerItemInfo.isLike != itemInfo.isLike) {
                                designerItemInfo.isLike = itemInfo.isLike
                                if (designerItemInfo.isLike == 0) designerItemInfo.cntLike-=1
                                else designerItemInfo.cntLike +=1
                                activity.praiseAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
                if (TextUtils.equals(itemInfo.uid, activity.targetUid)) {
                    if (itemInfo.isLike == 1) {
                        activity.userInfo!!.praisedNum += 1
                    } else {
                        activity.userInfo!!.praisedNum -= 1
                    }
                    activity.viewBinding.zanNum.text = activity.userInfo!!.praisedNum.toString()
                }
            }
        }
    }

}
