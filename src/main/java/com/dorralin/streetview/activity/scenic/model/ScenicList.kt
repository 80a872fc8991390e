package com.dorralin.streetview.activity.scenic.model

import com.dorralin.streetview.model.vo.VO

// 单个景点
data class ScenicList(
    val id: Long = 0,
    val scenicName: String? = null, //景点名称
    val scenicUrl: String? = null, //景点链接
    val scenicCover: String? = null, //景点封面
    val scenicDesc: String? = null, //景点简介
    val isShow: String? = null, //是否显示
    val likeNum: String? = null, //点赞数
    val scenicLikeNum: String? = null, //饿啦展示
    val borwseNum: String? = null, //浏览数
    val scenicBorwseNum: String? = null, //模拟展示
    val scenicCity: String? = null, //景点所属城市
    val starLevel: String? = null, //景点星级
    val scenicLable: String? = null, //景点标签
    val scenicType: String? = null //景点类型
) : VO
