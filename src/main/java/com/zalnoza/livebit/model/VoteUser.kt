/*
 * Maps a JSON vote record and its nested user profile onto Kotlin data classes through Gson. Each
 * @SerializedName ties a camelCase property to its snake_case JSON key, so a key can be renamed
 * here without touching the JSON. Gson fills fields by reflection, not through the constructor, so
 * the non-null declarations are not checked while parsing, and a key absent from the JSON leaves
 * its field null or zero.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * One vote entry, tied to a user by userId and to a vote by votesId, with its count in number.
 * Equality and copy() cover all eleven constructor properties; copy() is shallow, so the copy
 * shares the same video and img lists and the same User.
 */
data class VoteUser(
        @SerializedName("id")
        var id: Int, // 投票数据id
        @SerializedName("user_id")
        var userId: Int, // 用户id
        @SerializedName("votes_id")
        var votesId: Int,
        @SerializedName("number")
        var number: Int, // 票数
        @SerializedName("gender")
        var gender: Int,
        @SerializedName("video")
        var video: MutableList<String>, // 展示视频
        @SerializedName("img")
        var img: MutableList<String>, // 展示图片
        @SerializedName("explain")
        var explain: String,
        @SerializedName("created_at")
        var createdAt: String,
        @SerializedName("updated_at")
        var updatedAt: String,
        @SerializedName("user")
        var user: User
) {
    /**
     * Profile parsed from the "user" key. It holds the birthday twice, as the Int birthday and as
     * the String birthdayDate, and it keeps age as a String.
     */
    data class User(
            @SerializedName("id")
            var id: Int,
            @SerializedName("user_name")
            var userName: String, // 昵称
            @SerializedName("phone")
            var phone: String,
            @SerializedName("password")
            var password: String, // 密码
            @SerializedName("head_portrait")
            var headPortrait: String, // 头像
            @SerializedName("level")
            var level: Int, // 用户等级
            @SerializedName("gender")
            var gender: Int,
            @SerializedName("birthday")
            var birthday: Int, // 用户生日
            @SerializedName("province")
            var province: String, // 所在省份
            @SerializedName("city")
            var city: String, // 所在城市
            @SerializedName("fans_number")
            var fansNumber: Int, // 粉丝数
            @SerializedName("use_card")
            var useCard: Int,
            @SerializedName("login_ip")
            var loginIp: String, // 登陆ip
            @SerializedName("created_at")
            var createdAt: String, // 注册时间
            @SerializedName("updated_at")
            var updatedAt: String, // 更新时间
            @SerializedName("god_status")
            var godStatus: Int,
            @SerializedName("can_withdrawal")
            var canWithdrawal: Int, // 是否可提现
            @SerializedName("can_open")
            var canOpen: Int, // 是否可开启直播间
            @SerializedName("parent_id")
            var parentId: Int,
            @SerializedName("from")
            var from: Int, // 用户来源
            @SerializedName("gender_name")
            var genderName: String, // 性别
            @SerializedName("birthday_date")
            var birthdayDate: String, // 日期
            @SerializedName("age")
            var age: String // 年龄
    )
}
