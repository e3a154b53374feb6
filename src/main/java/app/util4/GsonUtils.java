/*
 * Holds one shared Gson whose untyped numbers decode as Long when they are integral and as Double
 * otherwise, instead of always as Double. toJson and fromJson wrap it directly, and fromJson
 * returns null on malformed JSON. fromJsonList parses the whole string into a tree, requires a
 * top-level array and decodes each element into cls. It catches every failure, so callers always
 * get a list, possibly empty or partial.
 */
package app.util4;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

public final class GsonUtils {
    public static final com.google.gson.Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
        GSON = gsonBuilder.create();
    }

    public static String toJson(Object obj) {
        com.google.gson.Gson gson = GSON;
        if (gson != null) {
            return gson.toJson(obj);
        }
        return null;
    }

    public static <T> T fromJson(Class<T> cls, String str) {
        T obj = null;
        try {
            com.google.gson.Gson gson = GSON;
            if (gson != null) {
                obj = gson.fromJson(str, cls);
            }
            return obj;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList fromJsonList(Class cls, String str) {
        ArrayList arrayList = new ArrayList();
        com.google.gson.Gson gson = GSON;
        if (gson != null) {
            try {
                StringReader reader = new StringReader(str);
                JsonElement parsed;
                try {
                    com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
                    parsed = JsonParser.parseReader(jsonReader);
                    // Rejects input with content after the first value, so "[1] [2]" fails instead
                    // of returning only the first array.
                    if (!(parsed instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {

                        throw new JsonSyntaxException("Did not consume the entire document.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
                if (!(parsed instanceof JsonArray)) {
                    // A non-array such as "{}" ends up in the catch below and yields an empty
                    // list.
                    throw new IllegalStateException("Not a JSON Array: " + parsed);
                }
                for (JsonElement element : (JsonArray) parsed) {
                    Object item = element == null ? null : gson.fromJson(new JsonTreeReader(element), cls);
                    // Primitives.wrap maps a primitive class such as int.class to Integer, so the
                    // cast works for boxed results.
                    arrayList.add(Primitives.wrap(cls).cast(item));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
