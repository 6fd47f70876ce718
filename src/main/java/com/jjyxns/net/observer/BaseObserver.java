package com.jjyxns.net.observer;

import com.jjyxns.net.bean.NeedLoginEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request: the reply goes to onSuccess, any error to onFailure. A 401 reply
 * (login missing or expired) also posts NeedLoginEvent, once for each refused login.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /** The Authorization of the last refused request that posted NeedLoginEvent ("" for none). */
    private static String refusedLogin;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            // Requests sent with one login are refused together, and so are those sent without
            // one while the login screen opens: only the first refusal asks for a new login.
            String login = ((HttpException) e).response().raw().request().header("Authorization");
            if (login != null ? !login.equals(refusedLogin) : refusedLogin == null) {
                refusedLogin = login == null ? "" : login;
                EventBus.getDefault().post(new NeedLoginEvent());
            }
        }
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
