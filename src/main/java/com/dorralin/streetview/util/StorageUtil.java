/*
 * Reports five storage roots and their free bytes: the primary external storage, three fixed mount
 * paths and the app's files directory. Each root has a directory getter and a space getter. Every
 * space getter goes through getAvailableSpace, which turns a missing or unreadable path into 0.
 * The internal root needs RunTimeData's context to be set before it is read.
 */
package com.dorralin.streetview.util;

import android.os.Environment;
import android.os.StatFs;

import com.dorralin.streetview.RunTimeData;

import java.io.File;

/**
 * Storage roots that FileUtils picks from, with their free space in bytes. The external roots end
 * with a separator; the internal one does not. A root that does not exist has 0 bytes free.
 */
public class StorageUtil {

    private static final String SDCARD2_PATH = "/mnt/sdcard2";
    private static final String EMMC_PATH = "/mnt/emmc";
    private static final String OTHER_EXTERNAL_PATH = "/mnt/sdcard/external_sd";

    public static long getExternaltStorageAvailableSpace() {
        // Any state other than MEDIA_MOUNTED, including read-only, counts as no space.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        return getAvailableSpace(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static long getSdcard2StorageAvailableSpace() {
        return getAvailableSpace(SDCARD2_PATH);
    }

    public static String getSdcard2StorageDirectory() {
        return SDCARD2_PATH + File.separator;
    }

    public static long getEmmcStorageAvailableSpace() {
        return getAvailableSpace(EMMC_PATH);
    }

    public static String getEmmcStorageDirectory() {
        return EMMC_PATH + File.separator;
    }

    public static long getOtherExternaltStorageAvailableSpace() {
        return getAvailableSpace(OTHER_EXTERNAL_PATH);
    }

    public static String getOtherExternalStorageDirectory() {
        return OTHER_EXTERNAL_PATH + File.separator;
    }

    public static long getInternalStorageAvailableSpace() {
        return getAvailableSpace(getInternalStorageDirectory());
    }

    /**
     * The app's private files directory.
     */
    public static String getInternalStorageDirectory() {
        return RunTimeData.getInstance().getContext().getFilesDir().getAbsolutePath();
    }

    private static long getAvailableSpace(String path) {
        // This check comes first, so an absent mount point returns 0 without building a StatFs.
        if (!new File(path).exists()) {
            return 0;
        }
        try {
            // getAvailableBytes counts only the blocks the app may use. StatFs throws
            // IllegalArgumentException for a path it cannot stat, and that case also maps to 0.
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
