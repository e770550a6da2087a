/*
 * Holds the recharge screen state. `data` turns the repository's recharge flow into LiveData once,
 * when the view model is created. requestRecharge and flushBalance each launch a collection in
 * viewModelScope, which pushes results into rechargeInfo and balance for the fragment to observe.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.RechargeRepository
import com.zalnoza.livebit.model.PayInfo
import com.zalnoza.livebit.model.Recharge
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RechargeViewModel @Inject constructor(private val rechargeRepository: RechargeRepository) :
    ViewModel() {

    val data: LiveData<Resource<Recharge>> = rechargeRepository.rechargeData().asLiveData()

    val rechargeInfo = MutableLiveData<Resource<PayInfo>>()

    val balance = MutableLiveData<String>()

    fun requestRecharge(number: String) {
        viewModelScope.launch {
            rechargeRepository.requestRecharge(number)
                .collect {
                    // Every emitted Resource is forwarded, whatever its status; the fragment acts
                    // only on those that carry data.
                    rechargeInfo.value = it
                }
        }
    }

    fun flushBalance(){
        viewModelScope.launch {
            // Collects a fresh recharge flow and keeps only the balance, leaving the `data`
            // LiveData untouched.
            rechargeRepository.rechargeData().collect {
                val data = it.data
                if (data != null) balance.value = data.balance
            }
        }
    }
}
