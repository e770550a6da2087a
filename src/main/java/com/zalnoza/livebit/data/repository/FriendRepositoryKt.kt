/*
 * Named integer codes from 10000 to 10007, each distinct; as const values they can label when
 * branches, such as a check on addNewFriend's resultCode.
 */
package com.zalnoza.livebit.data.repository

const val ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM = 10006

const val ERR_SVR_FRIENDSHIP_PEER_FRIEND_LIMIT = 10002

const val ERR_SVR_FRIENDSHIP_COUNT_LIMIT = 10007

const val ERR_SVR_FRIENDSHIP_ALLOW_TYPE_DENY_ANY = 10004

const val ERR_SVR_FRIENDSHIP_INVALID_PARAMETERS = 10001

const val ERR_SVR_FRIENDSHIP_IN_SELF_BLACKLIST = 10003

const val ERR_SVR_FRIENDSHIP_IN_PEER_BLACKLIST = 10005

const val ERR_SUCCESS = 10000
