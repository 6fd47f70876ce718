package com.jjyxns.net.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Unit conversion, error body reading and link text helpers.
 */
public class ConvertUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The error body of a failed reply as text; it can be read only once.
     */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        return response.errorBody().string();
    }

    /**
     * The "message" of an error body such as {"message":"..."}. When message is an array, its first
     * item; when it is an object of arrays (field errors), the first item of its first array. Empty
     * when the body has none.
     */
    public static String praseErrorMessage(String body) {
        if (TextUtils.isEmpty(body)) {
            return "";
        }
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("message")) {
            return "";
        }
        JsonElement message = root.getAsJsonObject().get("message");
        if (message.isJsonObject()) {
            JsonObject fields = message.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                message = entry.getValue();
                break;
            }
        }
        if (message.isJsonArray()) {
            message = message.getAsJsonArray().size() > 0 ? message.getAsJsonArray().get(0) : null;
        }
        if (message == null || message.isJsonNull() || !message.isJsonPrimitive()) {
            return "";
        }
        return message.getAsString();
    }

    /**
     * Makes the given links in the text of textView tappable; onlyFirst marks only the first match
     * of each link.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean onlyFirst) {
        LinkBuilder.on(textView)
                .addLinks(links)
                .setFindOnlyFirstMatchesForAnyLink(onlyFirst)
                .build();
    }
}
