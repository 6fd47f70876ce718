package com.jjyxns.net;

import android.app.Application;
import android.text.TextUtils;

import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.utils.AuthUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry of the network library: Retrofit with Gson and RxJava2 over one OkHttp client that sends
 * the saved login with every request.
 */
public class NetworkApi {

    private static final String DEFAULT_BASE_URL = "http://203.0.113.10:22140/";

    /**
     * Server base URL ending in '/': the system property wt.server, else the default address.
     */
    public static String mBaseUrl = System.getProperty("wt.server", DEFAULT_BASE_URL);

    private static Retrofit retrofit;

    /**
     * info is not read: the login comes from AuthUtil.
     */
    public static void init(Application app, INetworkRequiredInfo info) {
        mBaseUrl = System.getProperty("wt.server", DEFAULT_BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    AuthBean authBean = AuthUtil.getAuthBean(app);
                    if (authBean != null && !TextUtils.isEmpty(authBean.getToken())) {
                        request = request.newBuilder()
                                .header("Authorization", authBean.getToken_ba() + " " + authBean.getToken())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A service of the given Retrofit interface; init must have run.
     */
    public static <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the request on an io thread and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
