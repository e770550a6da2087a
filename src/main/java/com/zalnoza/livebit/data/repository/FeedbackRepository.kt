/*
 * Wraps three feedback endpoints of ApiService as flows of Resource values. Each method builds an
 * anonymous NetworkResource whose createCall performs the Retrofit request, and asFlow turns that
 * request into a flow. Turning the response into Resource values is left to NetworkResource, and
 * the class is a Hilt singleton that shares one ApiService.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.Feedback
import com.zalnoza.livebit.model.HelpFeedback
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

@Singleton
class FeedbackRepository @Inject constructor(
    private val apiService: ApiService
) {

    // 意见反馈引导列表
    fun helpFeedbackList(): Flow<Resource<HelpFeedback>> {
        return object : NetworkResource<HelpFeedback>() {
            /**
             * createCall is a suspend function, so the Retrofit request runs inside the coroutine
             * that drives the flow.
             */
            override suspend fun createCall(): Response<BaseResult<HelpFeedback>> {
                return apiService.helpFeedbackList()
            }
        }.asFlow()
    }

    // 意见反馈列表
    fun feedbackList(page: Int): Flow<Resource<ListBean<Feedback>>> {
        return object : NetworkResource<ListBean<Feedback>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<Feedback>>> {
                // The page number is passed to the server unchanged, with no bounds check here.
                return apiService.feedbackList(page)
            }
        }.asFlow()
    }

    // 意见反馈
    fun feedback(content: String, img: List<String>) =
        object : NetworkResource<Void>() {
            // The Void type argument marks a response whose body carries no data of interest, only
            // the outcome.
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.feedback(content, img)
            }
        }.asFlow()

}
