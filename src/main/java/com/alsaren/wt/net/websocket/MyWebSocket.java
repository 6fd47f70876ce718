/*
 * Keeps one process-wide OkHttp WebSocket connection and passes its events to a single registered
 * WebSocketCallback. getInstance builds the instance lazily, with a URL read from the wt.server
 * system property, and rewrites a leading "http" to "ws". connect must run before send, reConnect,
 * cancel or close can do anything, because each of them first checks the stored socket. OkHttp
 * calls the listener overrides, which update status and then notify the callback if one is set.
 * The status field is written by those overrides and also by connect and send.
 */
package com.alsaren.wt.net.websocket;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * *  @description: 用于构建webSock连接并发信息
 **/

public class MyWebSocket extends WebSocketListener {

    private static final String TAG = "WebSocket";
    //客户端
    private OkHttpClient client = new OkHttpClient.Builder().build();
    private Context context;
    //webstock服务器连接url
    private String wsUrl;
    //建立的webSock连接
    private WebSocket webSocket;
    //webSock连接状态
    private ConnectStatus status;
    //连接回调接口
    private WebSocketCallback callback;
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed instance.
     */
    private static volatile MyWebSocket instance;

    private MyWebSocket(Context context, String url) {
        this.context = context;
        this.wsUrl = url;
    }

    public static MyWebSocket getInstance(Context context) {
        if (instance == null) {
            synchronized (MyWebSocket.class) {
                if (instance == null) {
                    instance = new MyWebSocket(context, System.getProperty("wt.server", "ws://203.0.113.10:22140").replaceFirst("^http", "ws"));
                }
            }
        }
        return instance;
    }

    /**
     * 获取webSock连接状态
     */
    public ConnectStatus getStatus() {
        return status;
    }

    /**
     * 建立连接
     */
    public void connect() {
        // Request.Builder.url throws IllegalArgumentException when wsUrl is not a valid http,
        // https, ws or wss URL.
        Request request = new Request.Builder().url(wsUrl).build();
        // newWebSocket returns at once and connects in the background with this object as the
        // listener, so the status set next is later replaced by onOpen or onFailure.
        webSocket = client.newWebSocket(request, this);
        status = ConnectStatus.Connecting;
    }

    /**
     * 从新连接
     */
    public void reConnect() {
        if (webSocket != null) {
            // Builds a fresh socket from the previous socket's request, so the same URL is reused.
            // Does nothing before the first connect or after close has cleared the field.
            webSocket = client.newWebSocket(webSocket.request(), this);
        }
    }


    /**
     * 发送消息
     */
    public boolean send(String msg) {
        boolean send = false;
        if (webSocket != null) {
            // OkHttp only enqueues the text here. It returns false once the socket is closing,
            // closed or cancelled, or when its outgoing queue is full.
            send = webSocket.send(msg);
        }
        if (send) {
            // A successful enqueue is taken to mean the connection is open.
            status = ConnectStatus.Open;
        }
        return send;
    }

    /**
     * 取消连接
     */
    public void cancel() {
        if (webSocket != null) {
            // Drops the connection at once, with no close handshake. The field is kept, so
            // reConnect can still reuse its request.
            webSocket.cancel();
        }
    }

    /*
     *   关闭连接
     * */
    public void close() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. Clearing the field makes send, reConnect
            // and cancel do nothing until connect runs again.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Runs on an OkHttp thread, not the Android main thread, so callback code that touches
        // views must switch threads itself.
        status = ConnectStatus.Open;
        if (callback != null)
            callback.onOpen();

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        if (callback != null)
            callback.onMessage(text);
    }


    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are dropped here and never reach the callback.
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        status = ConnectStatus.Closing;
        if (callback != null)
            callback.onClosing();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        status = ConnectStatus.Closed;
        if (callback != null)
            callback.onClose();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        // Any failure, such as a refused connection or a dropped link, is recorded as Canceled,
        // and the Throwable is passed on.
        status = ConnectStatus.Canceled;
        if (callback != null)
            callback.onConnectError(t);
    }

    public void addWebSocketCallback(WebSocketCallback webSocketCallback) {
        // Only one callback is held, so registering another replaces the previous one.
        this.callback = webSocketCallback;
    }

    public void removeWebSocketCallback() {
        this.callback = null;
    }


}
