package com.zalnoza.livebit.model

/**
 * Only head_portrait may be null; every other field must be supplied.
 */
data class UserInfoRequest(
        var user_name: String,//名字
        var head_portrait: String? = null,//头像
        var gender: Int,//性别
        var birthday: String,//诞生日
        var province: String,//省份
        var city: String,//城市
        var is_hide: Int,//是否显示城市
        var area: String,
        var is_single: Int,//是否单身
        var is_open_uint: Int,//是否接受观演招募
        var is_barrier: Int   //无障碍观演
)
