/*
 * Reads a bundled asset file into one string and parses it as a JSON list of area records, exposed
 * as a Flow. getAreaList maps the text emitted by getAssertJson through Gson, so reading and
 * parsing happen when the flow is collected.
 */
package com.zalnoza.livebit.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnoza.livebit.model.AreaJsonBean
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AreaJsonRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Emits a single list; Gson returns null for empty text, which the elvis turns into an empty
     * list.
     */
    fun getAreaList(): Flow<List<AreaJsonBean>> {
        return getAssertJson("area.json").map {
            Gson().fromJson<List<AreaJsonBean>>(
                it,
                object : TypeToken<List<AreaJsonBean>>() {}.type
            ) ?: listOf()
        }
    }

    private fun getAssertJson(fileName: String?): Flow<String> {
        return flow {
            val stringBuilder = StringBuilder()
            // Read failures are swallowed; whatever was read so far is emitted
            context.assets.runCatching {
                val bufferedReader = BufferedReader(InputStreamReader(open(fileName!!)))
                bufferedReader.use {
                    var line: String?
                    while (true) {
                        // readLine drops line terminators, so lines are joined with no newline
                        // between them; JSON tolerates this because whitespace between tokens is
                        // optional.
                        line = bufferedReader.readLine()
                        if (line == null) break
                        stringBuilder.append(line)
                    }
                }
            }
            emit(stringBuilder.toString())
        }.catch {
            it.printStackTrace()
            emit("")
        }
    }

}
