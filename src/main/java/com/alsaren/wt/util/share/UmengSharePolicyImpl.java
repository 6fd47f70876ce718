/*
 * Shares a ShareContent through the Umeng social SDK. Callers set the content first, then call a
 * per-platform method. That method builds a ShareAction whose media depends on the content type,
 * the mini-program and H5 flags and the platform, attaches a listener that maps SHARE_MEDIA back
 * to Share and forwards events to the caller's OnShareCallbackListener, and starts the share. The
 * class also implements that listener with near-empty handlers, and its static hooks pass an
 * Activity's results and destruction to UMShareAPI.
 */
package com.alsaren.wt.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.alsaren.wt.R;
import com.alsaren.wt.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: share- 分享接口（友盟）的实现之一
 */
public class UmengSharePolicyImpl implements SharePolicy, OnShareCallbackListener {

	private static final int SHARE_COLUMS = 5;

	static {
		// Runs once at class load, so the WeChat app id and key are registered before any instance
		// touches the SDK.
		PlatformConfig.setWeixin(Constant.WEIXIN_APPID,Constant.WEIXIN_SECRETKEY);
	}
	/**
	 * The one-argument constructor points this at the instance itself; the two-argument one leaves
	 * it null.
	 */
	OnShareCallbackListener mOnShareCallbackListener;

	public void setOnShareCallbackListener(OnShareCallbackListener mOnShareCallbackListener) {
		this.mOnShareCallbackListener = mOnShareCallbackListener;
	}

	/**
	 * Read by every share path; checkShareContent throws while it is null.
	 */
	private ShareContent mShareContent;
	private Context mContext;

	public UmengSharePolicyImpl(Context context) {
		mOnShareCallbackListener = this;
		mContext = context;
		init(context);
	}

	public UmengSharePolicyImpl(ShareContent shareContent, Context context) {
		mContext = context;
		mShareContent = shareContent;
		init(context);
	}

    private void init(Context context) {
		// The returned SDK instance is discarded; other methods fetch it again through
		// UMShareAPI.get.
		UMShareAPI.get(context);
		UMConfigure.setLogEnabled(false);
    }

	/**
	 * 判断微信是否安装
	 * @param context
	 * @return
	 */
	public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package and returns true on the first exact match of WeChat's
        // package name; a null list gives false.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager  
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息  
        if (pinfo != null) {  
            for (int i = 0; i < pinfo.size(); i++) {  
                String pn = pinfo.get(i).packageName;  
                if (pn.equals("com.tencent.mm")) {  
                    return true;  
                }  
            }  
        }  
  
        return false;  
    }

	/**
	 * Static so a host Activity can hand its results to the SDK without keeping an instance of
	 * this class.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data,Context context) {
		UMShareAPI.get(context).onActivityResult(requestCode,resultCode,data);
	}

	public static void onDestroy(Activity activity){
		UMShareAPI.get(activity).release();
	}

    @Override
    public void setShareContent(ShareContent shareContent) {
        this.mShareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void shareMoment(final Activity activity, final OnShareCallbackListener l) {
        // checkShareContent throws when no content is set and otherwise returns false, so this
        // guard never returns early; the same holds in every share method.
        if (checkShareContent()) return;
        shareActionConfig(activity, l, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void shareQQ(final Activity activity, final OnShareCallbackListener l) {
        if (checkShareContent()) return;
        shareActionConfig(activity, l, SHARE_MEDIA.QQ);
    }

    @Override
    public void shareZone(final Activity activity, final OnShareCallbackListener l) {
        if (checkShareContent()) return;
        shareActionConfig(activity, l, SHARE_MEDIA.QZONE);
    }

    @Override
    public void shareWeibo(Activity activity, OnShareCallbackListener l) {
        if (checkShareContent()) return;
        shareActionConfig(activity, l, SHARE_MEDIA.SINA);
    }

    @Override
    public void shareWechat(final Activity activity, final OnShareCallbackListener l) {
        if (checkShareContent()) return;
        shareActionConfig(activity, l, SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void showShare(Activity activity) {
        // A null list leaves only the two default WeChat entries.
        showShare(activity, null);
    }

    @Override
    public void showShare(final Activity activity, List<ShareBean> list) {
		initMorePopupWindow(list);
    }

	/**
     * 检测分享内容是否设置了，灵活控制加强健壮性
     *
     * @return boolean
     */
    private boolean checkShareContent() {
        // Fails with the localized message from R.string.err_share_no_content rather than a later
        // NullPointerException inside the media builders.
        if (mShareContent == null)
            throw new NullPointerException(mContext.getResources().getString(R.string.err_share_no_content));
        return false;
    }

	/**
     * 根据不同的平台设置不同的分享内容<br>
     * 微信好友和朋友圈的内容单独处理
     *
     * @param activity
     * @param l
     * @param shareMedia
     */
    private void shareActionConfig(Activity activity, final OnShareCallbackListener l, SHARE_MEDIA shareMedia) {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(shareMedia);
		// Content type 2 goes through handleShareOnlyImageData on every platform and skips the
		// platform switch.
		boolean isOnlyImage = mShareContent.getType() == 2;
		if (isOnlyImage) {
			handleShareOnlyImageData(activity, shareAction);
		} else {
			boolean isUseMiniprogram = mShareContent.isUseMiniprogram();
			boolean isUseH5 = mShareContent.isUseH5();
			switch (shareMedia) {
				case WEIXIN:
					// With the mini-program flag set, WeChat chat gets no media from this method
					// and the action carries only its platform.
					if (!isUseMiniprogram) {
						handleH5ShareData(activity, shareAction, isUseH5);
					}
					break;
				case WEIXIN_CIRCLE:
					boolean isCircleImage = mShareContent.getType() == 3;
					boolean isCircleVideo = mShareContent.getType() == 4;
					// Example: type 3 with the mini-program flag goes image-only to Moments; type
					// 3 without it, or type 1 either way, goes as an H5 web page.
					if (isUseMiniprogram && (isCircleImage || isCircleVideo)) {
						handleShareOnlyImageData(activity, shareAction);
					} else {
						handleH5ShareData(activity, shareAction, isUseH5);
					}
					break;
				default:
					// QQ, QZONE and SINA land here.
					handleDefaultShareData(activity, shareAction);
					break;
			}
		}
		// Each callback maps the platform to Share and forwards it only when a listener was
		// passed; with a null listener all events are dropped.
		shareAction.setCallback(new UMShareListener() {
			/**
			 * 分享开始的回调
			 * @param share_media 平台名称
			 */
			@Override
			public void onStart(SHARE_MEDIA share_media) {
				if (null != l) {
					l.onStart(changeShare(share_media));
				}
			}

			/**
			 * 分享成功的回调
			 * @param platform 平台类型
			 */
			@Override
			public void onResult(SHARE_MEDIA platform) {
				if (null != l) {
					// mShareContent is read when the SDK reports success, so content replaced in
					// between changes the reported id.
					l.onSuccess(changeShare(platform),
							mShareContent == null ? null : mShareContent.getResourceId());
				}
			}

			/**
			 * 分享失败的回调
			 * @param platform 平台类型
			 * @param t 错误原因
			 */
			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
				if (null != l) {
					l.onError(changeShare(platform), t);
				}
			}

			/**
			 * 分享取消的回调
			 * @param platform 平台类型
			 */
			@Override
			public void onCancel(SHARE_MEDIA platform) {
				if (null != l) {
					l.onCancel(changeShare(platform));
				}
			}
		});
		// Runs last, after media and callback are attached, so the listener sees the start event.
		shareAction.share();
	}

	/**
     * 分享网页（H5）内容
     *
     * @param activity  {@link Activity}
     * @param shareAction {@link ShareAction}
     */
    private void handleH5ShareData(Activity activity, ShareAction shareAction, boolean isUseH5) {
        UMImage imageLocal = null;
        // The bitmap only supplies a thumbnail; without one the web page is shared with no
        // thumbnail.
        if (mShareContent.getBitmap() != null) {
            imageLocal = new UMImage(activity, mShareContent.getBitmap());
        }

		// Example: type 9 with isUseH5 true links to getUrl; the same type with isUseH5 false, or
		// type 1 with it true, links to the default H5 page.
		boolean isSpecialMark = mShareContent.getType() == 3 ||
				mShareContent.getType() == 9 ||
				mShareContent.getType() == 5 ||
				mShareContent.getType() == 11;
				
        UMWeb web = new UMWeb(isUseH5 && isSpecialMark ?
                mShareContent.getUrl() : mShareContent.getDefaultH5PageUrl());
        web.setTitle(mShareContent.getTitle());
        web.setDescription(mShareContent.getContent());
        if (imageLocal != null) {
            web.setThumb(imageLocal);
        }
        shareAction.withMedia(web);
    }

	/**
     * 分享纯图片内容
     *
     * @param activity    {@link Activity}
     * @param shareAction {@link ShareAction}
     */
    private void handleShareOnlyImageData(Activity activity, ShareAction shareAction) {
        UMImage imageLocal = null;
        if (mShareContent.getBitmap() != null) {
            imageLocal = new UMImage(activity, mShareContent.getBitmap());
            UMImage thumb = new UMImage(activity, mShareContent.getBitmap());
			imageLocal.setThumb(thumb);
        }
        // Checked after the bitmap, so a file replaces a bitmap when both are set; with neither,
        // withMedia receives null.
        if (mShareContent.getFile() != null) {
            imageLocal = new UMImage(activity, mShareContent.getFile());
            UMImage thumb = new UMImage(activity, mShareContent.getFile());
			imageLocal.setThumb(thumb);
        }
        if (imageLocal != null) {
            // Applied only when an image exists; requests PNG output with quality-based
            // compression.
            imageLocal.compressFormat = Bitmap.CompressFormat.PNG;
            imageLocal.compressStyle = UMImage.CompressStyle.QUALITY;
        }
        shareAction.withMedia(imageLocal);
    }

	/**
     * 分享默认数据
     * @param activity
     * @param shareAction {@link ShareAction}
     */
    private void handleDefaultShareData(Activity activity, ShareAction shareAction) {
        // The text body is set on every platform in this path, whether a web page or an image
        // follows.
        shareAction.withText(mShareContent.getContent());

        // 设置缩略图及分享内容图
        UMImage imageShare = null;
        // Later checks overwrite earlier ones, so precedence is file, then bitmap, then resource
        // id, then image URL; only the bitmap case gets a thumbnail.
        if (!TextUtils.isEmpty(mShareContent.getImage())) {
            imageShare = new UMImage(activity, mShareContent.getImage());
        }
        if (mShareContent.getResImage() != 0) {
            imageShare = new UMImage(activity, mShareContent.getResImage());
        }
        if (mShareContent.getBitmap() != null) {
            imageShare = new UMImage(activity, mShareContent.getBitmap());
            UMImage thumb = new UMImage(activity, mShareContent.getBitmap());
			imageShare.setThumb(thumb);
        }
        if (mShareContent.getFile() != null) {
            imageShare = new UMImage(activity, mShareContent.getFile());
        }

        // 设置分享内容形式,说明：根据传入的url来判断使用哪种分享媒体，url为空就默认分享纯图片
        if (!TextUtils.isEmpty(mShareContent.getUrl())) {
            // 设置web分享
            UMWeb web = new UMWeb(mShareContent.getUrl());
            // 设置标题
            web.setTitle(mShareContent.getTitle());
            // 设置描述
            web.setDescription(mShareContent.getContent());
            // 设置缩略图
            if (imageShare != null) {
                web.setThumb(imageShare);
            }
            shareAction.withMedia(web);
        } else {
            // With no URL the image alone is shared, and it is null when no image source was set.
            shareAction.withMedia(imageShare);
        }

    }

    //  转换友盟分享平台SHARE_MEDIA为自定义分享Share
    private Share changeShare(SHARE_MEDIA share_media) {
        // SHARE_MEDIA values other than the five mapped below yield null, so listeners can receive
        // a null Share.
        Share share = null;
        switch (share_media) {
            case WEIXIN:
                share = Share.WEIXIN;
                break;
            case WEIXIN_CIRCLE:
                share = Share.WEIXIN_CIRCLE;
                break;
            case QQ:
                share = Share.QQ;
                break;
            case QZONE:
                share = Share.QZONE;
                break;
            case SINA:
                share = Share.SINA;
                break;
            default:
                break;
        }
        return share;
    }

	@Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share, Long resourceId) {

    }

    @Override
    public void onError(Share share, Throwable throwable) {
        // The only handler here with a body; the others ignore their events.
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Share share) {

    }

    @Override
    public void onCustomCallBack(Share share) {

    }

	@Override
    public boolean isPopwinddowShowing() {
        // Fixed false; no popup is created in this class.
        return false;
    }

	/**
     * 分享设置
     */
    private void initMorePopupWindow(List<ShareBean> list) {
        // Starts from the two default WeChat entries. A list whose first element is null has that
        // element removed from the caller's list and nothing merged; any other non-null list is
        // appended after the defaults. Example: [null, A] becomes [A] with the defaults unchanged;
        // [A] gives [WEIXIN, WEIXIN_CIRCLE, A].
        List<ShareBean> shareBeans = getShareBeans();
        if (list != null && !list.isEmpty() && list.get(0) == null) {
            list.remove(0);
        } else if (list != null) {
            shareBeans.addAll(list);
        }
    }

	/**
	 * Builds a fresh list on each call, WeChat chat first and then Moments, with labels from
	 * string resources.
	 */
	private List<ShareBean> getShareBeans() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(R.mipmap.invite_weixin_green,
                mContext.getString(R.string.invitation_wechat), Share.WEIXIN));
        list.add(new ShareBean(R.mipmap.invite_pengyouquan_purple,
                mContext.getString(R.string.invitation_pyq), Share.WEIXIN_CIRCLE));
        return list;
    }
	
	/**
	 * One share-menu entry: an icon resource id, a label and the target platform.
	 */
	public static class ShareBean {
        public int image; //图标
        public String name; //文字名称
        public Share share;

        /**
         * Leaves share null.
         */
        public ShareBean(int image, String name) {
            this.image = image;
            this.name = name;
        }

        public ShareBean(int image, String name, Share share) {
            this.image = image;
            this.name = name;
            this.share = share;
        }
    }

}
