package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    private final JsonMapper gson;

    /**
     * Null is rejected here, so every converter made by this factory has a mapper.
     */
    private JsonConverterFactory(JsonMapper gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    public static JsonConverterFactory createDefault() {
        return create(new JsonMapper());
    }

    public static JsonConverterFactory create(JsonMapper gson) {
        return new JsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The type is resolved before lookup. Request and response converters share the same
        // mapper.
        TypeToken<?> typeToken = gson.getTypeToken(TypeUtils.resolve(type));
        return new JsonRequestBodyConverter<>(gson, typeToken);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken typeToken = gson.getTypeToken(TypeUtils.resolve(type));
        return new JsonResponseConverter<>(gson, typeToken);
    }

}
