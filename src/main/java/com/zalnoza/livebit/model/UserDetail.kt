package com.zalnoza.livebit.model

const val GENDER_MALE = 1
const val GENDER_FEMALE = 2

const val FOLLOW_NOT = 0
const val FOLLOW_EACH_OTHER = 1

/**
 * Every status except FOLLOW_EACH_OTHER, including FOLLOW_BLACK, gets the same label as
 * FOLLOW_NOT.
 */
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
 * FOLLOWED and FOLLOW_NOT share the value 0.
 */
const val FOLLOW_BLACK = 2
