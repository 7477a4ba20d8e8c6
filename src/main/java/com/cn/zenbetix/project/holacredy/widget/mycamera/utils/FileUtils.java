package com.cn.zenbetix.project.holacredy.widget.mycamera.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's folder for downloaded PDF files, under its external files folder.
 */
public class FileUtils {

    public static String getPDFPath(Context context) {
        return new File(context.getExternalFilesDir(null), "pdf").getPath();
    }

    public static void createPDFFolder(Context context) {
        new File(getPDFPath(context)).mkdirs();
    }
}
