package com.peldavio.common.bean.mine

import com.peldavio.common.bean.ImgInfo

/* 会员卡信息*/
data class MemberCardVo (
        /*会员卡背景图*/
        var backSrc: String = "",
        /* 会员权益数*/
        var equityCountDesc: String = "",
        /* 权益id*/
        var interestsId: String = "",
        /* 会员名称*/
        var memberName: String = "",
        /* 未登录用户权益展示*/
        var noLoginInterestsIconVos: ArrayList<InterestsIcon> = arrayListOf(),
        /* 会员注册时间*/
        var registerDesc: String = "",
        /* 文案数据列表*/
        var slideVos: ArrayList<MemberCardCopyWritingInfoVoList> = arrayListOf(),
        /* 会员升级文案*/
        var upgradeDesc: String = "",
        /* 会员名称图标*/
        var memberNameIcon: ImgInfo = ImgInfo()

)
