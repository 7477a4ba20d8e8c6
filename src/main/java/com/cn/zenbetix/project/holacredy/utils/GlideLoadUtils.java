package com.cn.zenbetix.project.holacredy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.rg.holacredy.pro.R;

import h2.z_2;

import y1.g_2;

/**
 * All loaders return without loading when the context is null. Most also skip a null ImageView,
 * and a skipped call writes the same info log. Many variants swallow every exception, so a failed
 * load leaves the view unchanged and reports nothing.
 */
public class GlideLoadUtils {
    /**
     * TAG is per instance, but there is only ever the single shared instance.
     */
    private String TAG = "ImageLoader";

    /**
     * 获取单例
     */
    public static GlideLoadUtils getInstance() {
        // Returns the one instance held by GlideLoadUtilsHolder. The holder class is loaded only
        // on first use, so the instance is created lazily and thread-safely by the JVM's class
        // initialisation.
        return GlideLoadUtilsHolder.getInstance2();
    }

    /**
     * @param context activity界面上下文
     */
    public void glideLoadHead(Context context, int res, ImageView imageView){
        // Exceptions thrown while building or starting the load are caught and ignored.
        try {
            if (context != null && imageView != null) {
                Glide.t(context)
                        .p(res)
                        .Z(R.mipmap.refresh_gif)
                        .c()
                        .K0(imageView);

            } else {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
            }
        }catch (Exception e){

        }
    }

    /**
     * @param context activity界面上下文
     */
    public void glideLoadGIF(Context context, int res, ImageView imageView){
        try {
            if (context != null && imageView != null) {
                Glide.t(context)
                        .p(res)
                        .c()
                        .K0(imageView);

            } else {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
            }
        }catch (Exception e){

        }
    }

    /**
     * @param context activity界面上下文
     */
    public void glideLoadCamera(Context context, int res, ImageView imageView){
        try {
            if (context != null && imageView != null) {
                Glide.t(context)
                        .p(res)
                        .c()
                        .K0(imageView);

            } else {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
            }
        }catch (Exception e){

        }
    }

    /**
     * glide加载图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, String url, ImageView imageView){
        // Unlike the resource loaders, this one has no try/catch and does not check imageView. An
        // exception from the chain reaches the caller.
        if (context != null) {

            Glide.t(context)
                    .q(url)
                    .c()
                    .K0(imageView);

        } else {
            Log.i(TAG, "Picture loading camera_result_cancel,context is null");
        }
    }

    /**
     * glide加载图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, String url, ImageView imageView, int res){
        // Same as the three-argument URL loader, with res passed as an extra chain argument. It
        // also has no imageView check and no exception handling.
        if (context != null) {

            Glide.t(context)
                    .q(url)
                    .c()
                    .i(res)
                    .K0(imageView);

        } else {
            Log.i(TAG, "Picture loading camera_result_cancel,context is null");
        }
    }

    /**
     * glide加载资源
     *
     * @param context   上下文
     * @param resId     资源ID
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, int resId, ImageView imageView){
        try {
            if (context != null && imageView != null) {
                Glide.t(context)
                        .p(resId)
                        .c()
                        .K0(imageView);

            } else {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
            }
        }catch (Exception e){

        }
    }

    /**
     * glide加载图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 加载的控件
     */
    public void glideLoadWidget(Context context, String url,@DrawableRes int res, ImageView imageView){
        // res is passed to both Z and i, so the same drawable serves both roles. There is no
        // try/catch here.
        if (context != null) {

            Glide.t(context)
                    .q(url)
                    .Z(res)
                    .i(res)
                    .c()
                    .K0(imageView);

        } else {
            Log.i(TAG, "Picture loading camera_result_cancel,context is null");
        }
    }

    public void glideBankLogoSmallLoad(Context context, String url, ImageView imageView){
        if (context != null ) {

            // The bank-list default drawable is used for both Z and i.
            Glide.t(context)
                    .q(url)
                    .Z(R.mipmap.ic_banklist_default)
                    .i(R.mipmap.ic_banklist_default)
                    .K0(imageView);

        } else {
            Log.i(TAG, "Picture loading camera_result_cancel,context is null");
        }
    }

    public void glideLoadActivity(Context context, String url,int radius, ImageView imageView){
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            // radius is passed straight to z_2. The same options-building steps repeat in every
            // rounded loader below.
            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            // This assignment replaces the options built on the line above, so only the w0 result
            // reaches the request.
            options = p2.g_2.w0(transGlide);

            // Unlike the non-rounded loaders, this chain starts with j() before a(options), and
            // the URL is given through P0.
            Glide.t(context)
                    .j()
                    .a(options)
                    .P0(url)
                    .Z(R.mipmap.ic_activity_default)
                    .i(R.mipmap.ic_activity_default)
                    .K0(imageView);
        }catch (Exception e){

        }
    }

    /**
     * glide加载图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param radius    圆角
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, String url, int radius, ImageView imageView){
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            // The same rounded setup as glideLoadActivity, but with no default drawable.
            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .P0(url)
                    .K0(imageView);
        }catch (Exception e){

        }
    }

    /**
     * glide加载Bitmap
     *
     * @param context   上下文
     * @param bitmap    图片
     * @param radius    圆角
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, Bitmap bitmap, int radius, ImageView imageView){
        // The bitmap is given through M0 rather than P0. A null bitmap is not checked here.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .M0(bitmap)
                    .K0(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * glide加载资源
     *
     * @param context   上下文
     * @param resId     资源ID
     * @param radius    圆角
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, int resId, int radius, ImageView imageView){
        // The resource id is given through N0. Apart from that, this matches the rounded URL
        // loader.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .N0(resId)
                    .K0(imageView);
        }catch (Exception e){

        }
    }

    /**
     * glide加载图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param radius    圆角
     * @param defaultPiture    默认图片
     * @param imageView 加载的控件
     */
    public void glideLoad(Context context, String url,@DrawableRes int defaultPiture,int radius, ImageView imageView){
        // defaultPiture is passed to both Z and i, as in glideLoadActivity, but here the caller
        // chooses the drawable.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .P0(url)
                    .Z(defaultPiture)
                    .i(defaultPiture)
                    .K0(imageView);
        }catch (Exception e){

        }

    }

    /**
     * glide加载Bitmap
     *
     * @param context   上下文
     * @param bitmap    Bitmap
     * @param defaultPiture    默认图片
     * @param radius    圆角
     * @param imageView 加载的控件
     */
    @SuppressLint("CheckResult")
    public void glideLoad(Context context, Bitmap bitmap,@DrawableRes int defaultPiture,int radius, ImageView imageView){
        // This is the bitmap form of the loader above.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .M0(bitmap)
                    .Z(defaultPiture)
                    .i(defaultPiture)
                    .K0(imageView);
        }catch (Exception e){

        }
    }

    /**
     * Adds n0(true) and f(a2.j_2.b) after the bitmap. These are the only calls that separate this
     * from the plain rounded bitmap loader.
     */
    public void glideLoadIDCard(Context context, Bitmap bitmap,int radius, ImageView imageView){
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            g_2<Bitmap> transGlide = new g_2<>(new z_2(radius));

            p2.g_2 options = new p2.g_2().j();
            options = p2.g_2.w0(transGlide);

            Glide.t(context)
                    .j()
                    .a(options)
                    .M0(bitmap)
                    .n0(true)
                    .f(a2.j_2.b)
                    .K0(imageView);
        }catch (Exception e){

        }
    }

    /**
     * 单例
     * */
    private static class GlideLoadUtilsHolder {
        /**
         * Created once, when the holder class is initialised. getInstance2 always returns this
         * same object.
         */
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

        static GlideLoadUtils getInstance2() {
            return INSTANCE;
        }
    }
}
