/*
 * Retrofit converter factory that uses one Gson for both directions. For each requested type it
 * gets a Gson TypeAdapter and wraps it, with the Gson, in a JsonRequestBodyConverter for outgoing
 * bodies or a JsonResponseConverter for responses. Instances come only from the static create
 * methods, since the constructor is private; createDefault supplies a plain new Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        // Rejects null at once, so a missing Gson fails when the factory is built rather than on
        // the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    public static JsonConverterFactory createDefault() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is chosen from the full declared type, so generic types such as lists keep
        // their element type.
        TypeAdapter<?> typeToken = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, typeToken);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter typeToken = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(gson, typeToken);
    }

}
