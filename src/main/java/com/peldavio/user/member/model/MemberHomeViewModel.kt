/*
 * Builds the member home screen. loadMemberData sends three requests at once: member info for the
 * logged-in uid, home data, and the first page of liked goods. It waits for them and turns the
 * results into MemberHomeData sections tagged with type 0 to 4, which go onto the MemberBean
 * posted to memberLiveData. loadLikeMore fetches later pages of the goods endpoint through
 * requestMemberPage and posts each page to likeLiveData as a type 4 section. Both run in
 * viewModelScope with exceptionHandler, and postValue hands values to observers on the main
 * thread.
 */
package com.peldavio.user.member.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.MemberApi
import app.cache.getBoolean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.member.MemberBean
import com.peldavio.common.bean.member.MemberHomeBean
import com.peldavio.common.bean.member.MemberHomeData
import com.peldavio.common.bean.user.MemberHomelikeBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.net.AppHelper
import app.network.ApiClient
import okhttp3.RequestBody
import org.json.JSONObject

class MemberHomeViewModel : ViewModel() {

    val memberLiveData = MutableLiveData<MemberBean>()
    val homeLiveData = MutableLiveData<MemberHomeData>()
    val likeLiveData = MutableLiveData<MemberHomeData>()

    /**
     * Its context key is CoroutineExceptionHandler, so passing an instance to launch installs it
     * as that coroutine's handler. Its empty body means uncaught exceptions there are dropped
     * without any report.
     */
    class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // excute when error
        }
    }

    val exceptionHandler = ErrorHandler()

    /**
     * Shared by the first page and later pages, so both send the same personalize value for the
     * same cached setting.
     */
    private suspend fun requestMemberPage(pageNum: Int): MemberHomelikeBean {
        val param = JSONObject()
        param.put("pageNum", pageNum)
        // The cached "need_personal" flag defaults to true when unset, and true maps to
        // personalize 0 while false maps to 1.
        param.put("personalize", if (getBoolean("need_personal", true)) {0} else {1})
        val bodyT: RequestBody = AppHelper.jsonObjectToBody(param)
        return ApiClient.getInstance().create(MemberApi::class.java).memberLikePage(bodyT)
    }

    /**
     * A failed request ends the coroutine quietly, and a response whose code is not 2000 posts
     * nothing.
     */
    fun loadLikeMore(pageNum: Int) {
        viewModelScope.launch(exceptionHandler) {
            val likeBean: MemberHomelikeBean = try {
                requestMemberPage(pageNum)
            } catch (e: Exception) {
                return@launch
            }
            try {
                if (likeBean.code == 2000) {
                    // Sets type to 4 so each later page carries the same section type as the goods
                    // section built in loadMemberData.
                    likeBean.data.type = 4
                    likeLiveData.postValue(likeBean.data)
                }
            } catch (e: Exception) {
                // 加载更多失败时忽略
            }
        }
    }

    fun loadMemberData() {
        viewModelScope.launch(exceptionHandler){
            // 获取会员信息
            val memberBeanAsync = async {
                val param = JSONObject()
                param.put("uid", LoginInfo.getInstance().uid)
                val bodyP: RequestBody = AppHelper.jsonObjectToBody(param)
                ApiClient.getInstance().create(MemberApi::class.java).memberInfo(bodyP)
            }
            // 获取会员首页数据
            val memberHomeBeanAsync = async {
                ApiClient.getInstance().create(MemberApi::class.java).memberHome()
            }
            // 请求匹配商品列表
            val memberHomeLikeBeanAsync = async {
                // This request catches its own failure and falls back to an empty bean, so the
                // other sections can still be built without goods.
                try {
                    requestMemberPage(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    MemberHomelikeBean()
                }
            }
            val memberBeanValue: MemberBean
            val memberHomeBeanValue: MemberHomeBean
            // Starts as an empty bean, so the code check further down has a value even if the
            // await below throws.
            var memberHomeLikeBeanValue: MemberHomelikeBean = MemberHomelikeBean()
            // If either member info or home data fails, the coroutine returns and nothing is
            // posted.
            try {
                memberBeanValue = memberBeanAsync.await()
                memberHomeBeanValue = memberHomeBeanAsync.await()
            } catch (e: Exception) {
                e.message
                return@launch
            }
            try {
                memberHomeLikeBeanValue = memberHomeLikeBeanAsync.await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An exception anywhere in this assembly is caught and drops the result, so nothing is
            // posted for that load.
            try {
                val homeList: ArrayList<MemberHomeData> = ArrayList()
                // A bean whose code is not 2000, or one with no memberHomePages, is still posted,
                // but memberList is not replaced.
                if (memberBeanValue.code == 2000) {
                    // The order of the add calls sets the section order: account (0), equity (1),
                    // interaction (2), activity (3), goods (4). Each later section is added only
                    // when its list is non-empty.
                    if (memberBeanValue.data.memberHomePages.size > 0) {
                        val homeAccountData = MemberHomeData()
                        homeAccountData.memberHomePages = memberBeanValue.data.memberHomePages
                        homeAccountData.birthDay = memberBeanValue.data.birthDay
                        homeAccountData.interestsBelong = memberBeanValue.data.interestsBelong
                        homeAccountData.type = 0
                        homeList.add(homeAccountData)
                        // The check reads the first page, but the fields come from the page at
                        // interestsBelong - 1. This treats interestsBelong as 1-based, so
                        // interestsBelong 2 reads memberHomePages[1].
                        if (memberBeanValue.data.memberHomePages[0].equityList.size > 0) {
                            val homeEquityData = MemberHomeData()
                            homeEquityData.equityList = memberBeanValue.data.memberHomePages[memberBeanValue.data.interestsBelong - 1].equityList
                            homeEquityData.equityTitle = memberBeanValue.data.memberHomePages[memberBeanValue.data.interestsBelong - 1].interestsType
                            homeEquityData.equitySubTitle = memberBeanValue.data.memberHomePages[memberBeanValue.data.interestsBelong - 1].interestsDes
                            homeEquityData.interestsId = memberBeanValue.data.memberHomePages[memberBeanValue.data.interestsBelong - 1].interestsId
                            homeEquityData.equityH5Url = memberBeanValue.data.memberH5Url
                            homeEquityData.birthDay = memberBeanValue.data.birthDay
                            homeEquityData.equitySubRightTitle = memberBeanValue.data.equityMsg
                            homeEquityData.type = 1
                            homeList.add(homeEquityData)
                        }
                        if (memberHomeBeanValue.data.interactionList.size > 0) {
                            val homeInteractionData = MemberHomeData()
                            homeInteractionData.interactionList = memberHomeBeanValue.data.interactionList
                            homeInteractionData.interactionTitle = memberHomeBeanValue.data.interactionTitle
                            homeInteractionData.type = 2
                            homeList.add(homeInteractionData)
                        }
                        if (memberHomeBeanValue.data.activityList.size > 0) {
                            val homeActivityData = MemberHomeData()
                            homeActivityData.activityList = memberHomeBeanValue.data.activityList
                            homeActivityData.activityTitle = memberHomeBeanValue.data.activityTitle
                            homeActivityData.type = 3
                            homeList.add(homeActivityData)
                        }
                        if (memberHomeLikeBeanValue.code == 2000) {
                            if (memberHomeLikeBeanValue.data.goodsVos.size > 0) {
                                val homeLikeData = MemberHomeData()
                                homeLikeData.goodsVos = memberHomeLikeBeanValue.data.goodsVos
                                homeLikeData.title = memberHomeLikeBeanValue.data.title
                                homeLikeData.type = 4
                                // isLast goes with the first page so loadLikeMore knows whether
                                // more pages exist.
                                homeLikeData.isLast = memberHomeLikeBeanValue.data.isLast
                                // Only this first-page goods section sets showTitle; the pages
                                // posted by loadLikeMore leave it unset.
                                homeLikeData.showTitle = true
                                homeList.add(homeLikeData)
                            }
                        }
                        // The finished list replaces memberList on the member bean itself, and
                        // that bean is what gets posted.
                        memberBeanValue.data.memberList = homeList
                        memberLiveData.postValue(memberBeanValue)
                    } else memberLiveData.postValue(memberBeanValue)
                } else memberLiveData.postValue(memberBeanValue)
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
