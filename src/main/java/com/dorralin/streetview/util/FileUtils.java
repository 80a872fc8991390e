/*
 * Picks a storage root with enough free space and builds the app's download folder under it.
 * getDownloadPath asks getSavePath for a root with more than 50 MB free, appends the folder name
 * and "/download", and creates that directory. getSavePath tries the storage areas in a fixed
 * order and returns the first that passes, or null.
 */
package com.dorralin.streetview.util;

import java.io.File;

public class FileUtils {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, and the product stays within int range before it is
     * widened to long.
     */
    private static final long MIN_STORAGE = 50 * 1024 * 1024;
    private static String FOLDER_NAME = "AppZhuanJia";

    //下载根目录
    public static String getDownloadPath() {
        String savePath = getSavePath(MIN_STORAGE);
        // Null means no location passed the space check, and callers must handle it.
        if (savePath == null) {
            return null;
        }
        // The folder name is appended directly after the root string, so any separator between
        // them has to come from the root itself.
        savePath = new StringBuilder(savePath).append(FOLDER_NAME).append("/download").toString();
        makeDir(savePath);
        return savePath;
    }

    public static String getSavePath(final long needSpace) {
        String savePath = null;
        // The checks run in the order external, sdcard2, eMMC, other external and internal, and
        // the first one with strictly more than needSpace bytes wins, so a root with exactly
        // 52,428,800 bytes free does not qualify.
        if (StorageUtil.getExternaltStorageAvailableSpace() > needSpace) {
            savePath = StorageUtil.getExternalStorageDirectory();
            File saveDir = new File(savePath);
            // A missing root is created and returned at once, which skips the directory check.
            if (!saveDir.exists()) {
                saveDir.mkdirs();
                return savePath;
            }
            // A plain file that sits on the path is deleted and replaced by a directory.
            if (!saveDir.isDirectory()) {
                saveDir.delete();
                saveDir.mkdirs();
            }
        } else if (StorageUtil.getSdcard2StorageAvailableSpace() > needSpace) {
            savePath = StorageUtil.getSdcard2StorageDirectory();
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
                return savePath;
            }
            if (!saveDir.isDirectory()) {
                saveDir.delete();
                saveDir.mkdirs();
            }
        } else if (StorageUtil.getEmmcStorageAvailableSpace() > needSpace) {
            savePath = StorageUtil.getEmmcStorageDirectory();
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
                return savePath;
            }
            if (!saveDir.isDirectory()) {
                saveDir.delete();
                saveDir.mkdirs();
            }
        } else if (StorageUtil.getOtherExternaltStorageAvailableSpace() > needSpace) {
            savePath = StorageUtil.getOtherExternalStorageDirectory();
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
                return savePath;
            }
            if (!saveDir.isDirectory()) {
                saveDir.delete();
                saveDir.mkdirs();
            }
        } else if (StorageUtil.getInternalStorageAvailableSpace() > needSpace) {
            // Only this branch adds a trailing separator, and it creates no directory.
            savePath = StorageUtil.getInternalStorageDirectory() + File.separator;
        }
        return savePath;
    }

    public static void makeDir(String dir) {
        File file = new File(dir);
        // An existing path is left alone, even when it is a file.
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
