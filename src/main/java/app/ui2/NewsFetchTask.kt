/*
 * Posts the payload as JSON to the url with the sheet's OkHttp client and turns a successful reply
 * into a News list stored on the sheet. Every call into the sheet is switched onto the main
 * dispatcher, while the request itself runs on the caller's context.
 */
package app.ui2

import com.belmevex.faztaa.data.models.ResponseNews
import com.belmevex.faztaa.domain.models.News
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun newsFetchTask(payload:HashMap<*,*>, url:String, viewModel: NewsBottomSheet) {

    try {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val jsonBody = Gson().toJson(payload)
        val body = jsonBody.toRequestBody(mediaType)

        val request = okhttp3.Request.Builder().url(url).post(body).build()
        val call = viewModel.okHttpClient.newCall(request)
        // The call is executed synchronously through the Firebase Performance wrapper, so it
        // blocks the current thread until the reply arrives.
        val response = FirebasePerfOkHttpClient.execute(call)

        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // The list visibility toggles on any successful status, before the body is read or
                // parsed.
                viewModel.toggleListVisibility()
            }
            // Reading the body as a string consumes it; a null or empty body leads to refreshData
            // instead of parsing.
            val jsonResponse = response.body?.string()
            if (jsonResponse.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    viewModel.refreshData()
                }
            } else {
                // TypeToken keeps the List<ResponseNews> generic type that a plain class literal
                // would lose at runtime.
                val itemType = object : TypeToken<List<ResponseNews>>() {}.type
                val responseItems = Gson().fromJson<List<ResponseNews>>(
                    jsonResponse, itemType
                )

                val newsList = responseItems.map { News.fromResponseNews(it) }
                withContext(Dispatchers.Main) {
                    viewModel.newsList = newsList
                    viewModel.updateCategoryList(newsList)
                }
            }
        }
        else{
            // The body is not read on this path, so the response is closed here before the sheet's
            // refresh is called.
            response.close()
            withContext(Dispatchers.Main) {
                viewModel.refresh()
            }
        }

    } catch (e: SocketException) {
        withContext(Dispatchers.Main) {
            viewModel.reload()
        }
    } catch (e: SocketTimeoutException) {
        withContext(Dispatchers.Main) {
            viewModel.restartIfNetworkIsLost()
        }
    } catch (e: UnknownHostException) {
        withContext(Dispatchers.Main) {
            viewModel.reloadData()
        }
    }
}
