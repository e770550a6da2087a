/*
 * Loads billing records: each request collects the repository flow in viewModelScope and writes
 * every emitted Resource into billingRecord for observers.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.PayRepository
import com.zalnoza.livebit.model.Billing
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 *  账单记录ViewModel
 */
class BillingViewModel @Inject constructor(
    private val payRepository: PayRepository
): ViewModel() {

    val billingRecord = MutableLiveData<Resource<ListBean<Billing>>>()

    /**
     * The repository takes page before type; each call starts its own collection, which stops only
     * when its flow ends or the ViewModel is cleared.
     */
    fun requestBillingRecord(type: Int, page: Int, id: Int) {
        viewModelScope.launch {
            payRepository.billingRecord(page,type,id).collect {
                billingRecord.value = it
            }
        }
    }

}
