package com.jjyxns.net.utils;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.IOException;
import java.util.List;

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
     * The "message" of an error body such as {"message":"..."}; empty when the body has none. A body
     * that is not a JSON object throws.
     */
    public static String praseErrorMessage(String body) {
        JsonElement message = JsonParser.parseString(body).getAsJsonObject().get("message");
        return message == null ? "" : message.getAsString();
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
