/*
 * Exposes room card data to the UI through three LiveData fields: the user's own cards, the card
 * catalog and purchase outcomes. Each request method launches a viewModelScope coroutine that
 * collects a repository flow and writes every emitted Resource into the matching field, so
 * observers see each state in the order it arrives.
 */
package com.zalnoza.livebit.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.RoomCardRepository
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.RoomCard
import com.zalnoza.livebit.model.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RoomCardViewModel @Inject constructor(private val roomCardRepository: RoomCardRepository) :
    ViewModel() {

    val myRoomCardList = MutableLiveData<Resource<ListBean<UserCard>>>()
    val roomCardList = MutableLiveData<Resource<ListBean<RoomCard>>>()
    val buyResult = MutableLiveData<Resource<Unit>>()

    fun requestMyRoomCardList() {
        viewModelScope.launch {
            roomCardRepository.myRoomCardList().collect {
                myRoomCardList.value = it
            }
        }
    }

    fun requestRoomCardList() {
        viewModelScope.launch {
            roomCardRepository.roomCardList().collect {
                roomCardList.value = it
            }
        }
    }

    /**
     * Each call starts its own collector, so two quick purchases can both write to buyResult.
     */
    fun buyCard(id: Int) {
        viewModelScope.launch {
            roomCardRepository.buyCard(id).collect {
                buyResult.value = it
            }
        }
    }
}
