/*
 * Decides login state from the token in the AuthBean that AuthUtil returns, can open LoginActivity
 * for a logged-out user, and clears the stored auth through AuthUtil.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.utils.AuthUtil;
import com.alsaren.wt.ui.login.LoginActivity;

public class LoginUtil {

    /**
     * A missing AuthBean and an empty token both count as logged out. With toLogin true, that case
     * also opens LoginActivity, yet the method still returns false, so the return value describes
     * the state before any login.
     */
    public static boolean isLogin(Context context, boolean toLogin) {
        AuthBean authBean = AuthUtil.getAuthBean(context);
        boolean loggedIn = false;
        if (authBean != null) {
            String token = authBean.getToken();
            if (token != null && !TextUtils.isEmpty(token)) {
                loggedIn = true;
            }
        }

        if (!loggedIn && toLogin) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return loggedIn;
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, false);
    }

    public static void clear(Context context) {
        AuthUtil.clearAuthBean(context);
    }
}
