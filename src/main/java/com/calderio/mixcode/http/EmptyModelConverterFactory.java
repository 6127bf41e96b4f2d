/*
 * Retrofit converter factory that handles only responses declared as EmptyModel: it closes the
 * body without reading it and yields null. For every other type, and for all request and string
 * conversions, it returns null. In Retrofit a null return means the factory declines, so factories
 * registered after it are asked instead.
 */
package com.calderio.mixcode.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EmptyModelConverterFactory extends Converter.Factory {

    private EmptyModelConverterFactory() {
    }

    public static final EmptyModelConverterFactory create() {
        return new EmptyModelConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Exact class match only, so a parameterized or subclass type falls through to the final
        // null.
        if (EmptyModel.class.equals(type)) {
            return new Converter<ResponseBody, EmptyModel>() {
                @Override
                public EmptyModel convert(ResponseBody value) throws IOException {
                    // The body is closed because no bytes are consumed from it.
                    value.close();
                    return null;
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return null;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
