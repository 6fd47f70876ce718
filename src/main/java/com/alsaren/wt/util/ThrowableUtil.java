/*
 * Turns a Retrofit HttpException into a message by reading its error body and parsing it with
 * ConvertUtils. Any other Throwable, a missing error body, or an exception thrown while parsing
 * leaves the result empty.
 */
package com.alsaren.wt.util;

import com.jjyxns.net.utils.ConvertUtils;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ThrowableUtil {

    public static String getMessage(Throwable e) {
        String msg = "";
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            try {
                Response<?> response = exception.response();
                if (response != null && response.errorBody() != null) {
                    String errorBody = null;
                    try {
                        // An IOException here is only logged, and parsing still runs with a null
                        // body.
                        errorBody = ConvertUtils.getResponseBodyString(response);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    msg = ConvertUtils.praseErrorMessage(errorBody);
                }
            } catch (Exception ignored) {
            }
        }
        return msg;
    }
}
