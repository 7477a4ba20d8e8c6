package com.cn.zenbetix.project.holacredy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.rg.holacredy.pro.R;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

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
        return GlideLoadUtilsHolder.getInstance();
    }

    /**
     * @param context activity界面上下文
     */
    public void glideLoadHead(Context context, int res, ImageView imageView){
        // Exceptions thrown while building or starting the load are caught and ignored.
        try {
            if (context != null && imageView != null) {
                Glide.with(context)
                        .load(res)
                        .placeholder(R.mipmap.refresh_gif)
                        .centerCrop()
                        .into(imageView);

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
                Glide.with(context)
                        .load(res)
                        .centerCrop()
                        .into(imageView);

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
                Glide.with(context)
                        .load(res)
                        .centerCrop()
                        .into(imageView);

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

            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(imageView);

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

            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(res)
                    .into(imageView);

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
                Glide.with(context)
                        .load(resId)
                        .centerCrop()
                        .into(imageView);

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
        // res serves as both placeholder and error drawable. There is no
        // try/catch here.
        if (context != null) {

            Glide.with(context)
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .centerCrop()
                    .into(imageView);

        } else {
            Log.i(TAG, "Picture loading camera_result_cancel,context is null");
        }
    }

    public void glideBankLogoSmallLoad(Context context, String url, ImageView imageView){
        if (context != null ) {

            // The bank-list default drawable is used for both placeholder and error.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_banklist_default)
                    .error(R.mipmap.ic_banklist_default)
                    .into(imageView);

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

            // radius is passed straight to RoundedCorners. The same options-building steps repeat in every
            // rounded loader below.
            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            // This assignment replaces the options built on the line above, so only the bitmapTransform result
            // reaches the request.
            options = RequestOptions.bitmapTransform(transGlide);

            // Unlike the non-rounded loaders, this chain starts with asBitmap() before apply(options), and
            // the URL is given through load(String).
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .placeholder(R.mipmap.ic_activity_default)
                    .error(R.mipmap.ic_activity_default)
                    .into(imageView);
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
            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .into(imageView);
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
        // The bitmap is given as a Bitmap rather than a URL. A null bitmap is not checked here.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(bitmap)
                    .into(imageView);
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
        // The resource id is given as an Integer. Apart from that, this matches the rounded URL
        // loader.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(resId)
                    .into(imageView);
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
        // defaultPiture is passed to both placeholder and error, as in glideLoadActivity, but here the caller
        // chooses the drawable.
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .placeholder(defaultPiture)
                    .error(defaultPiture)
                    .into(imageView);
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

            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(bitmap)
                    .placeholder(defaultPiture)
                    .error(defaultPiture)
                    .into(imageView);
        }catch (Exception e){

        }
    }

    /**
     * Adds skipMemoryCache(true) and diskCacheStrategy(NONE) after the bitmap. These are the only calls that separate this
     * from the plain rounded bitmap loader.
     */
    public void glideLoadIDCard(Context context, Bitmap bitmap,int radius, ImageView imageView){
        try {
            if (context == null || imageView == null) {
                Log.i(TAG, "Picture loading camera_result_cancel,context is null");
                return;
            }

            MultiTransformation<Bitmap> transGlide = new MultiTransformation<>(new RoundedCorners(radius));

            RequestOptions options = new RequestOptions().dontAnimate();
            options = RequestOptions.bitmapTransform(transGlide);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(bitmap)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }catch (Exception e){

        }
    }

    /**
     * 单例
     * */
    private static class GlideLoadUtilsHolder {
        /**
         * Created once, when the holder class is initialised. getInstance always returns this
         * same object.
         */
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

        static GlideLoadUtils getInstance() {
            return INSTANCE;
        }
    }
}
