/*
 * Shares content to WeChat through its open SDK, either as a web page link with a thumbnail
 * fetched from a URL or as a local bitmap sent as an image message. Both entry points build an
 * IWXAPI for the given app id and stop with a toast when WeChat is not installed. They then wrap
 * the payload in a WXMediaMessage and pass a SendMessageToWX.Req with the caller's scene to
 * sendReq. For web pages the thumbnail download runs on a background thread, and the request is
 * sent only after it finishes. Two private helpers turn a drawable into a bitmap.
 */
package com.zalvatra.lsdsj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.common.ext.ToastExtKt;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {


    /**
     * @param context
     * @param appId
     * @param webpageUrl
     * @param title
     * @param description
     * @param imgUrl
     * @param sceneType   WXSceneSession 好友，WXSceneTimeline，朋友圈
     */
    public static void shareWeb(Context context, String appId, String webpageUrl, String title, String description, String imgUrl, int sceneType, boolean useIcon) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastExtKt.showToast("你还没有安装微信", true);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // The send is deferred to initNetWorkImage, so shareWeb returns before anything reaches
        // WeChat.
        initNetWorkImage(api, context, imgUrl, sceneType, msg, useIcon);
    }

    public static void initNetWorkImage(IWXAPI api, Context context, String imgUrl, int sceneType, WXMediaMessage msg, boolean recycle) {
        // Glide's submit().get() blocks until the image is ready, so it has to run off the main
        // thread. AsyncTask runs it in the background and delivers the result to onPostExecute on
        // the main thread, where the request is sent.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    // override(150) asks Glide for a 150 by 150 pixel target size for the
                    // thumbnail.
                    return Glide.with(context)
                            .asBitmap()      //必须
                            .load(imgUrl)
                            .override(150)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed download is swallowed and null is passed on, so the share request is
                // still sent afterwards.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                msg.setThumbImage(bitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string is the same fixed value for every web share, unlike
                // sharePic, which uses the current time.
                req.transaction = "webpage";
                req.message = msg;
                req.scene = sceneType;
                api.sendReq(req);
            }
        }.execute();
    }


    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable returns its own backing bitmap, not a copy, so the result stays shared
        // with the drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            return getBitmap((VectorDrawable) drawable);
        } else {
            // Any other drawable type, such as a color or shape drawable, is rejected with this
            // exception.
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        // The vector is drawn at its intrinsic size in ARGB_4444. A vector without a positive
        // intrinsic width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty and it draws nothing, so the bounds are set to cover the
        // whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }


    // 好友，WXSceneSession  ；朋友圈，WXSceneTimeline
    public static void sharePic(Context context, String appId, Bitmap bitmap, int scene) {
        //V1.进行SDK注册
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastExtKt.showToast("你还没有安装微信", true);
            return;
        }
        // Registration happens only after the installation check has passed.
        api.registerApp(appId);
        //V2.将图片转为byte[]
        byte[] bitmapArray = BitmapAndBase64.bmpToByteArray(bitmap, 500);
        //V3.初始化WXImageObject和WXMediaMessage对象
        WXImageObject imageObject = new WXImageObject(bitmapArray);
        Bitmap thumbBitmap = BitmapAndBase64.thumbBmp(bitmap, 300, 300);
        // The caller's bitmap is recycled here, after both the full image bytes and the thumbnail
        // have been made from it, so callers must not draw or reuse it after sharePic returns.
        // Moving this line earlier would leave those conversions working on a recycled bitmap.
        // When WeChat is missing, the method has already returned and the bitmap is left alone.
        bitmap.recycle();
        WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
        mediaMessage.title = "title";
        mediaMessage.description = "description";

        // The thumbnail is optional: when thumbBmp yields null, the message is sent without
        // thumbData.
        if (thumbBitmap != null) {
            mediaMessage.thumbData = BitmapAndBase64.bmpToByteArray(thumbBitmap, 30);
            mediaMessage.setThumbImage(thumbBitmap);
        }

        //V4.设置请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction id, so shares made in different
        // milliseconds get different ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;

        //V5.调用api的接口发送数据到微信
        api.sendReq(req);
    }


}
