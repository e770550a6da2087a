/*
 * Runs repository requests in viewModelScope and copies each value that the returned flow emits
 * into LiveData for the UI to observe. The points-mall and my-redemption lists share redeemMalls,
 * while exchange outcomes go to exchangeResult.
 */
package com.zalnoza.livebit.ui.wallet.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalnoza.livebit.data.repository.RedeemRepository
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.RedeemMall
import com.zalnoza.livebit.model.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RedeemViewModel @Inject constructor(
    private val redeemRepository: RedeemRepository
) : ViewModel() {

    /**
     * Both list requests write here, so an observer cannot tell which request a value came from.
     */
    val redeemMalls = MutableLiveData<Resource<ListBean<RedeemMall>>>()
    val exchangeResult = MutableLiveData<Resource<Void?>>()

    fun requestPointsMall(page: Int, type: Int) {
        // Each call starts a new collector, and every emitted value replaces the previous one, so
        // observers see each state in turn.
        viewModelScope.launch {
            redeemRepository.redeemMallList(page, type).collect {
                redeemMalls.value = it
            }
        }
    }

    fun requestMyRedemption(page: Int, status: Int) {
        viewModelScope.launch {
            redeemRepository.myRedemptionList(page, status).collect { redeemMalls.value = it }
        }
    }

    fun submitExchange(id: Int, number: Int, name: String, phone: String) {
        viewModelScope.launch {
            redeemRepository.exchange(id, number, name, phone).collect {
                exchangeResult.value = it
            }
        }
    }
}
