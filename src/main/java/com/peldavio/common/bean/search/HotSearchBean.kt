package com.peldavio.common.bean.search

/**
 * All fields have defaults, so absent values become empty lists or strings, never null.
 */
data class HotSearchBean(
    // 用户提前搜索
    var preSearchWord : PreSearchWord = PreSearchWord(),
    // 热搜词
    var hotSearchWords: ArrayList<HotSearchWord> = ArrayList(),
    // 热搜talk
    var hotTalkList: ArrayList<HotSearchTalk> = ArrayList(),
    // 热搜模块名称
    var moduleName: String = "",
    // 热搜类目名称
    var hotCategoryName: String = "",
    // 热搜类目词
    var hotCategoryList: ArrayList<HotSearchWord> = ArrayList(),
    // AI 搜索入口：1 时显示
    var aiSearchEnable: Int = 0,
    // AI 搜索入口的文案
    var aiSearchText: String = "",
    // AI 搜索入口打开的页面
    var aiSearchSchema: String = ""
)
