/*
 * Four plain states: success, error, loading, and NONE for none.
 */
package com.zalnoza.livebit.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NONE
}
