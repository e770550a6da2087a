package com.zalnoza.livebit.model

/**
 * One state of a request: its status, the data it carries, and on error the message and code.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int?
) {
    /**
     * The same status, message and code without data, typed for another flow.
     */
    fun <R> copyNothing(): Resource<R> = Resource(status, null, message, code)

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        fun <T> error(msg: String, code: Int? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, code)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null, null)

        fun <T> none(): Resource<T> = Resource(Status.NONE, null, null, null)
    }
}
