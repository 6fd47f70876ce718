/*
 * Shows either a web page or an HTML fragment in a WebView, and offers static helpers that open
 * this screen, an external browser, or an agreement page fetched from the server. Callers start it
 * through startToWEBActivity, which packs the URL, optional headers, title and content into the
 * intent; initView then loads the content when it is non-empty, otherwise the URL. After each page
 * finishes without an error, two scripts are injected: one wires every img click to the
 * imageListener bridge, the other sends the page HTML to the handleHtml bridge, which rebuilds
 * mImageList. A tapped image then reports its URL together with that shared list through
 * onWebImageClick, and long presses on images reach onWebImageLongClick.
 */
package com.alsaren.wt.ui.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jjyxns.net.NetworkApi;
import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.observer.BaseObserver;
import com.jjyxns.net.utils.AuthUtil;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.ProtrolBean;
import com.alsaren.wt.databinding.ActivityWebBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Intent extra keys written by startToWEBActivity and read back in initView.
     */
    public static final String BUNDLE_PARAMS_WEB_URL = "web_url";
    public static final String BUNDLE_PARAMS_WEB_HEADERS = "web_headers";
    public static final String BUNDLE_PARAMS_WEB_TITLE = "web_title";
    public static final String BUNDLE_PARAMS_WEB_CONTENT = "web_content";

    public static final String PAGE_ABOUT = NetworkApi.mBaseUrl + "api/V2/aboutus";
    public static final String TYPE_PRIVACY_AGREEMENT = "privacy_agreement";
    public static final String TYPE_USER_AGREEMENT = "user_agreement";
    public static final String TYPE_SUPERNODE_RULE = "superNode_rule";

    private static final String IMAGE_URL_CONTENT = "https?:\"?(.*?)(\"|>|\\s+)";
    private static final String IMAGE_URL_TAG = "<img.*src=(.*?)[^>]*?>";
    /**
     * Only progress above this value, and below the bar maximum, makes the bar visible; lower
     * values leave the bar untouched.
     */
    private static final int DEFALUT_SHOW_PROGRESS = 90;

    protected WebView mWebView;
    protected TextView mCloseView;
    private ProgressBar mProgressBar;
    /**
     * Checked first by the progress callback; when false, every progress update is ignored.
     */
    private boolean mIsNeedProgress = true;
    private String mLongClickUrl;
    /**
     * Cleared when a page starts, and set by a load error or by a title containing error; while it
     * is set, onPageFinished skips both script injections.
     */
    private boolean mIsLoadError;
    /**
     * Title passed in the intent; when it is empty, the page's own title fills the toolbar
     * instead.
     */
    private String webTitle;


    @Override
    public ActivityWebBinding getViewBind() {

        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);

        mWebView = viewBind.wbContent;
        mProgressBar = viewBind.pbBar;

        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            String url = bundle.getString(BUNDLE_PARAMS_WEB_URL, "");

            String webContent = bundle.getString(BUNDLE_PARAMS_WEB_CONTENT, "");

            webTitle = bundle.getString(BUNDLE_PARAMS_WEB_TITLE, "");

            // Non-empty content takes priority over the URL. A fragment without an html tag is
            // wrapped in a body with margin 20 and loaded with a null base URL.
            if (!TextUtils.isEmpty(webContent)) {
                if (!webContent.contains("<html>"))
                    webContent = "<html><body style='margin:20;padding:0;'>" + webContent + "</body></html>";
                mWebView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
            } else {
                // When no headers were put in the bundle, getSerializable gives null and that null
                // is passed straight to loadUrl.
                HashMap<String, String> headers = (HashMap<String, String>) bundle.getSerializable(BUNDLE_PARAMS_WEB_HEADERS);
                loadUrl(url, headers);
            }
        }

        if (!TextUtils.isEmpty(webTitle)) {
            viewBind.toolBar.tvTitle.setText(webTitle);
        }
    }

    @Override
    public void initData() {
        initWebViewData();
    }

    private void initWebViewData() {

        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Images load automatically from API 19 onward and are turned off below it.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setAllowFileAccess(true);
        //设置图片加载监听器
        mWebView.addJavascriptInterface(new JavascriptInterfaceForImageClick(this), "imageListener");
        //通过js获取完整的html，解析我们想要的数据，比如图片
        mWebView.addJavascriptInterface(new JavaScriptForHandleHtml(), "handleHtml");

        saveData(settings);
        newWin(settings);

        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(mWebViewClient);
        // Returning false lets the WebView's own long-press handling still run after the image
        // check.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setWebImageLongClickListener(v);
                return false;
            }
        });
    }


    public void loadUrl(String url, HashMap<String, String> headers) {

        if (!TextUtils.isEmpty(url) && url.startsWith("file://")) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
        }

        mWebView.loadUrl(url, headers);
    }

    /**
     * @param flag true时显示进度条，false 时不显示
     */
    public void setNeedProgress(boolean flag) {
        mIsNeedProgress = flag;
    }

    /**
     * true时显示进度条，false 时不显示
     */
    public boolean isNeedProgress() {
        return mIsNeedProgress;
    }

    public int getCurrentProgress() {
        return mProgressBar.getProgress();
    }

    protected void onWebImageClick(String url, List<String> list_imgs) {
    }

    protected void onWebImageLongClick(String url) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        // pauseTimers acts on every WebView in the process, not only this one, so onResume has to
        // call resumeTimers again.
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before destroy, and both clients are cleared so they
        // no longer point back at this activity. Nulling the field makes the null check skip any
        // second run.
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only when there is no earlier
        // page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mIsLoadError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Injection runs again on every page that finishes cleanly, so each new page gets
            // click handlers and a freshly built mImageList.
            if (!mIsLoadError) {
                setImageClickListner(view);
                parseHTML(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            mIsLoadError = true;
            super.onReceivedError(view, request, error);
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A new-window request is answered with the current WebView, so the target opens in
            // place rather than in a second view.
            WebView.WebViewTransport wvt = (WebView.WebViewTransport) resultMsg.obj;
            wvt.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        private void setProgress(int progress) {
            // With bar maximum M, progress from 91 to M-1 shows and updates the bar, exactly M
            // hides it, and 0 to 90 changes nothing. For example, 95 updates the bar when M is
            // above 95.
            if (mIsNeedProgress == false) {
                return;
            }
            if (progress > DEFALUT_SHOW_PROGRESS && progress < getResources().getInteger(R.integer.progressbar_max)) {
                if (View.GONE == mProgressBar.getVisibility()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(progress);
            } else if (progress == getResources().getInteger(R.integer.progressbar_max)) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title containing error in any letter case marks the load as failed, which blocks
            // injection if it arrives before onPageFinished. Any other title fills the toolbar
            // only when no title came in the intent.
            if (!TextUtils.isEmpty(title) && title.toLowerCase(Locale.getDefault()).contains("error")) {
                mIsLoadError = true;
            } else {
                if (TextUtils.isEmpty(webTitle)) {
                    viewBind.toolBar.tvTitle.setVisibility(View.VISIBLE);
                    viewBind.toolBar.tvTitle.setText(title);
                }
            }
        }
    };

    public void setTipImage(int rid) {
    }

    /**
     * Collects every img tag and then each http(s) address inside those tags. The list returned is
     * the shared mImageList, which is replaced on every call.
     */
    public List<String> getAllImageUrlFromHtml(String htmlCode) {
        Pattern p = Pattern.compile(IMAGE_URL_TAG);
        Matcher m = p.matcher(htmlCode);
        List<String> pics = new ArrayList<String>();
        while (m.find()) {
            pics.add(m.group());
        }
        return getAllImageUrlFormSrcObject(pics);
    }

    private List<String> mImageList = new ArrayList<String>();

    private List<String> getAllImageUrlFormSrcObject(List<String> list_imgTag) {
        // Cleared first, so the list holds only the images of the most recent HTML passed in.
        mImageList.clear();
        for (String imgSrc : list_imgTag) {
            Pattern p = Pattern.compile(IMAGE_URL_CONTENT);
            Matcher m = p.matcher(imgSrc);
            while (m.find()) {
                mImageList.add(m.group().substring(0, m.group().length() - 1));
            }
        }

        return mImageList;
    }

    private void parseHTML(WebView view) {
        // Sends the inner HTML of the html element, wrapped in head tags, to showSource on the
        // handleHtml bridge.
        view.loadUrl("javascript:window.handleHtml.showSource('<head>'+" +
                "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    private void setImageClickListner(WebView view) {
        // Sets an onclick on each img present when the script runs; images the page adds later get
        // no handler.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()  " +
                "    {          window.imageListener.startShowImageActivity(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    private void newWin(WebSettings settings) {
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void saveData(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        SystemUtil.getCacheFilePath(this);
    }

    private class JavascriptInterfaceForImageClick {

        private Context context;

        public JavascriptInterfaceForImageClick(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void startShowImageActivity(String currentUrl) {
            // Called by the injected onclick script with the image's src, which is passed on
            // together with the list gathered by the latest showSource call.
            WebActivity.this.onWebImageClick(currentUrl, mImageList);
        }
    }

    private class JavaScriptForHandleHtml {
        @JavascriptInterface
        public void showSource(String html) {
            // Receives the HTML sent by parseHTML only to refresh mImageList; the returned list is
            // not needed here.
            getAllImageUrlFromHtml(html);
        }
    }

    private void setWebImageLongClickListener(View v) {
        if (v instanceof WebView) {
            WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
            if (hitTestResult != null) {
                int type = hitTestResult.getType();
                // Only plain images and linked images count. The URL the WebView reports for them
                // is kept in mLongClickUrl and handed to onWebImageLongClick.
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    mLongClickUrl = hitTestResult.getExtra();
                    onWebImageLongClick(mLongClickUrl);
                }
            }
        }
    }


    public static void startToWEBActivity(Context context, String... strInfo) {
        startToWEBActivity(context, null, strInfo);
    }


    /**
     * strInfo holds the URL, title and content, in that order. Every __token__ in the URL is
     * replaced by the stored token with its spaces turned into |, so a token "Bearer abc" becomes
     * Bearer|abc.
     */
    public static void startToWEBActivity(Context context, HashMap<String, String> headers, String... strInfo) {

        Intent mIntent = new Intent(context, WebActivity.class);
        Bundle mBundle = new Bundle();
        // With no strings at all, the intent is started without extras.
        if (strInfo.length > 0) {
            try {

                String url = strInfo[0];

                AuthBean authBean = AuthUtil.getAuthBean(context);
                if (authBean != null) {
                    String token = authBean.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        url = url.replace("__token__", token.replace(" ", "|"));
                    }
                }

                mBundle.putString(BUNDLE_PARAMS_WEB_URL, url);
                if (headers != null)
                    mBundle.putSerializable(BUNDLE_PARAMS_WEB_HEADERS, headers);
                // With fewer than three strings this index throws, and the empty catch keeps
                // whatever the bundle holds so far. A lone URL therefore opens with only the URL
                // and headers set, and the page's own title fills the toolbar.
                mBundle.putString(BUNDLE_PARAMS_WEB_TITLE, strInfo[1]);
                mBundle.putString(BUNDLE_PARAMS_WEB_CONTENT, strInfo[2]);

            } catch (Exception exception) {
            }

            mIntent.putExtras(mBundle);
        }

        mBundle.getString(BUNDLE_PARAMS_WEB_URL, "");
        context.startActivity(mIntent);
    }

    /**
     * 跳转到浏览器
     */
    public static void startToOutWEBActivity(Context context, String url) {

        //填入token
        try {
            // If reading the token or replacing it throws, the stack trace is printed and the URL
            // goes out unchanged.
            url = url.replace("__token__", AuthUtil.getAuthBean(context).getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        gotoOutSideWeb(url, context);
    }


    /**
     * 跳转到外部浏览器
     */
    private static void gotoOutSideWeb(String url, Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        if (!url.matches("<{0,1}((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?>{0,1}") && !url.matches("^http://[\\s\\S]+")) {
            //不是网址跳转
            url = "http://" + url.replace("zhiyi:", "");
        }
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        // When no default handler is set, the stock browser activity is tried explicitly. If that
        // activity is not installed, the component is cleared again so the system picks a handler.
        boolean existPreferredApplication = SystemUtil.hasPreferredApplication(context, intent);
        if (!existPreferredApplication) {
            //老版本浏览器跳转
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setComponent(null);
            }
        }

        context.startActivity(intent);
    }


    //隐私政策-----type = privacy_agreement 用户协议-----type = user_agreement
    public static void openProtoByType(Context context, String type) {
        Api.getProtrolByType(type)
                .subscribe(new BaseObserver<ProtrolBean>() {
                    @Override
                    public void onSuccess(ProtrolBean protrolBean) {
                        String url = protrolBean.getUrl();
                        String content = protrolBean.getContent();

                        // The title comes from type: the policy, protocol or rule string for the
                        // three known types, and empty for any other type.
                        String title = TYPE_PRIVACY_AGREEMENT.equals(type) ? context.getString(R.string.about_policy) : type.equals(TYPE_USER_AGREEMENT) ? context.getString(R.string.about_protocol) : type.equals(TYPE_SUPERNODE_RULE) ? context.getString(R.string.rule) : "";

                        // An empty URL means the returned agreement text is shown as content under
                        // the chosen title. Otherwise only the URL is passed, so the title comes
                        // from the loaded page.
                        if (TextUtils.isEmpty(url)) {
                            WebActivity.startToWEBActivity(context, "", title, content);
                        } else {
                            WebActivity.startToWEBActivity(context, url);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
