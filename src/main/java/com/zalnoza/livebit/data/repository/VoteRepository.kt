/*
 * Exposes the voting API as flows of Resource. Each method wraps one ApiService call in an
 * anonymous NetworkResource and returns its asFlow(), with no local state or caching. As a
 * singleton, one instance is shared by everything that injects it.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Vote
import com.zalnoza.livebit.model.VoteRequest
import com.zalnoza.livebit.model.VoteUser
import com.zalnoza.livebit.model.VoteUserBean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoteRepository @Inject constructor(private val apiService: ApiService) {

    fun voteList() = object : NetworkResource<ListBean<Vote>>() {
        override suspend fun createCall() = apiService.voteList()
    }.asFlow()

    /**
     * Typed Nothing, so only the status of the vote is reported.
     */
    fun vote(id: Int) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.vote(id)
    }.asFlow()

    /**
     * A null gender is passed straight to the API alongside the vote id and page.
     */
    fun voteUserList(voteId: Int, page: Int, gender: Int?) =
        object : NetworkResource<ListBean<VoteUser>>() {
            override suspend fun createCall() = apiService.voteUserList(voteId, page, gender)
        }.asFlow()

    fun voteUserDetail(id: Int) = object : NetworkResource<VoteUserBean>() {
        override suspend fun createCall() = apiService.voteUserDetail(id)
    }.asFlow()

    fun voteDetail(voteId: Int) = object : NetworkResource<Vote>() {
        override suspend fun createCall() = apiService.voteDetail(voteId)
    }.asFlow()

    fun voteSignUp(request: VoteRequest) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.voteSignUp(request)
    }.asFlow()

}
