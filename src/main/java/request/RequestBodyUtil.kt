package request

import com.google.gson.JsonElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Request bodies for the app's API calls: the parameters as UTF-8 JSON text, from an org.json
 * object, a Gson tree or ready JSON text.
 */
object RequestBodyUtil {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun toRequestBody(json: String): RequestBody = json.toRequestBody(JSON)

    @JvmStatic
    fun toRequestBody(json: JSONObject): RequestBody = toRequestBody(json.toString())

    @JvmStatic
    fun toRequestBody(json: JsonElement): RequestBody = toRequestBody(json.toString())
}
