/*
 * Room entity keyed by string id, storing api_auth and its integer expires_in.
 */
package com.zalnoza.livebit.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Test(@PrimaryKey val id: String, val api_auth: String, val expires_in: Int)
