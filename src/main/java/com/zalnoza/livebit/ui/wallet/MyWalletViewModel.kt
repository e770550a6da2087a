/*
 * Exposes the wallet: the repository flow is created when the ViewModel is built, and asLiveData
 * collects it only while the LiveData has active observers.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalnoza.livebit.data.repository.PayRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Wallet
import javax.inject.Inject

/**
 *  我的钱包ViewModel
 */

class MyWalletViewModel @Inject constructor(
    private val payRepository: PayRepository
): ViewModel()  {
    val wallet: LiveData<Resource<Wallet>> = payRepository.myWallet().asLiveData()
}
