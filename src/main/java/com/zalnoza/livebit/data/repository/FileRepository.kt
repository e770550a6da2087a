/*
 * Fetches the upload configuration from the server and uploads local files with it. uploadFiles
 * chains the two steps: it requests the OSS profile, then flatMapConcat hands each Resource that
 * carries data to a new FileOssClient, whose flow supplies the upload results. Resources without
 * data are not uploaded and are re-emitted through copyNothing.
 */
package com.zalnoza.livebit.data.repository

import android.content.Context
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.data.remote.FileOssClient
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.OssProfile
import com.zalnoza.livebit.model.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import retrofit2.Response

@Singleton
class FileRepository @Inject constructor(
    private val apiService: ApiService,
    @ApplicationContext private val context: Context
) {

    // 获取上传oss配置
    fun getOssProfile(): Flow<Resource<OssProfile>> {
        return object : NetworkResource<OssProfile>() {
            override suspend fun createCall(): Response<BaseResult<OssProfile>> {
                return apiService.getOssProfile()
            }
        }.asFlow()
    }

    /**
     * 文件上传
     *
     * @param paths 文件路径
     */
    fun uploadFiles(paths: List<String>) =
        if (paths.isEmpty()) {
            // An empty path list skips the network entirely and emits only Resource.none().
            flow {
                emit(Resource.none())
            }
        } else {
            // flatMapConcat finishes each inner flow before taking the next profile emission, so a
            // new FileOssClient is built for every data-bearing Resource.
            getOssProfile().flatMapConcat { resource ->
                if (resource.data != null) {
                    FileOssClient(context, resource.data!!).uploadFile(paths)
                } else {
                    flow {
                        emit(resource.copyNothing())
                    }
                }
            }
        }


}
