/*
 * Converts a Retrofit response body into T after checking its JSON "code" field. The body is read
 * fully as text, logged and closed. A non-zero code becomes an ErrorResponseException carrying the
 * parsed ApiResponse. A zero code lets the configured Gson adapter read the whole text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    String ss = value.string().trim();
    LogUtils.log(ss);
    value.close();
    try {
      JSONObject response = new JSONObject(ss);
      int code = response.getInt("code");
      if (code != 0) {

        // The error path parses with a default Gson rather than the configured one.
        Gson gson = new Gson();
        ApiResponse apiResponse = gson.fromJson(ss, ApiResponse.class);
        throw new ErrorResponseException(apiResponse);
      }
      StringReader reader = new StringReader(ss);
      JsonReader jsonReader = gson.newJsonReader(reader);
      return adapter.read(jsonReader);
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Reached when the text is not a JSON object or has no integer "code", for example an HTML
    // error page.
    throw new IOException("Response body is not a valid JSON object with an integer code");
  }
}
