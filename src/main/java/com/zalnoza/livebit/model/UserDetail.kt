/*
 * Gson-mapped profile model with the integer codes and helpers that turn its status fields into
 * display labels. UserDetail wraps a UserInfoBean with counts and privacy flags. getRealStatus,
 * getGodStatus and getFollowStatus each map a code to a Chinese label, and for unknown codes they
 * fall back to the label of their lowest code.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Codes for UserInfoBean.gender.
 */
const val GENDER_MALE = 1
const val GENDER_FEMALE = 2

/**
 * getFollowStatus matches only these two codes; any other value, FOLLOW_BLACK included, gets the
 * not-followed label.
 */
const val FOLLOW_NOT = 0
const val FOLLOW_EACH_OTHER = 1

fun getFollowStatus(status:Int):String{
    return when(status){
        FOLLOW_NOT->{
            "关注"
        }
        FOLLOW_EACH_OTHER->{
            "互相关注"
        }
        else->{
            "关注"
        }
    }
}

/*
认证状态:-1未提交审核，0审核中，1已通过，2未通过
 */

const val VERIFIED_NOT_SUBMIT = -1
const val VERIFIED_REVIEW = 0
const val VERIFIED_SUCCESS = 1
const val VERIFIED_ERROR = 2

/*
关注状态：0未关注，1互相关注，2黑名单
*/
const val FOLLOWED = 0
/**
 * FOLLOWED and FOLLOW_NOT share 0, so either constant selects the not-followed label.
 */
const val FOLLOW_BLACK = 2

/**
 * 个人信息
 */
data class UserDetail(@SerializedName("user_info")
                      val userInfo: UserInfoBean,
                      val fans_number: Int,
                      val follow_number: Int,
                      val see_number: Int,
                      val my_see_number: Int?,
                      val is_follow: Int?,
                      val city: String,//来自哪个市
                      val province: String,//来自哪个省
                      val unit_type: String,
                      var area: String,
                      var is_hide: Int, //隐私设置 隐藏城市
                      var is_single: Int, //单聊权限
                      var is_open_uint: Int,//开启防打扰
                      var is_barrier: Int
) {
    /**
     * Nested under the user_info key; its province, city and area fields repeat the outer fields
     * of the same names.
     */
    data class UserInfoBean(
        val id: Int,
        @SerializedName("user_id")
        val userId: Int,
        val user_name: String,
        val phone: String,//手机号
        val head_portrait: String,//头像
        val fans_number: Int,//粉丝数
        val level: Int,//等级
        val gender: Int,
        val birthday: Int,
        val province: String,//来自哪个省
        val city: String,//来自哪个市
        var area: String,
        val login_ip: String,
        val updated_at: String,
        val gender_name: String,
        val birthday_date: String,
        val is_real: Int, //是否实名认证
        val is_god: Int, //是否申请大神

        val age: Int, //年龄
        val users_level: UsersLevelBean,
        val active: String,
        @Expose
        var isSelected: Boolean = true
    ) {
        //骑士等级
        data class UsersLevelBean(val id: Int,//特权等级
                                  val name: String,//特权等级名称
                                  val logo: String,//特权等级图标
                                  val money: String,//升级金额
                                  val discount: String?,//约玩折扣
                                  val gift_rate: String?)//礼物折扣


        /**
         * For example, 2 gives the failure label, while 5 falls to else and reads like -1.
         */
        fun getRealStatus(): String {
            return when (is_real) {
                VERIFIED_NOT_SUBMIT -> "未认证"
                VERIFIED_REVIEW -> "认证中"
                VERIFIED_SUCCESS -> "已认证"
                VERIFIED_ERROR -> "认证失败"
                else -> {
                    "未认证"
                }
            }
        }

        /**
         * Same -1 to 2 scheme as getRealStatus, written as literals; 0 and 2 reuse its in-review
         * and failure labels.
         */
        fun getGodStatus(): String {
            return when (is_god) {
                -1 -> "申请大神"
                0 -> "认证中"
                1 -> "已认证大神"
                2 -> "认证失败"
                else -> {
                    "申请大神"
                }
            }
        }
    }

    /**
     * For example, 1 gives the mutual-follow label, while 2 falls to the default.
     */
    fun getFollowStatus(): String {
        // is_follow is nullable; null reads as not followed.
        return com.zalnoza.livebit.model.getFollowStatus(is_follow ?: FOLLOW_NOT)
    }
}
