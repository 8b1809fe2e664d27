package network

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Uploads a zipped log file to the logger URL (FileLogTree.upload). */
interface LogsService {

    /**
     * The path is relative to the Retrofit base URL. A leading slash would resolve from the host
     * root instead.
     */
    @POST("logs")
    fun upload(
        @Header("SessionId") sessionId: String,
        @Query("fileName") fileName: String,
        @Body file: RequestBody,
    ): Call<Any>
}
