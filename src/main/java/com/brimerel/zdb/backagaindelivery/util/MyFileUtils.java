package com.brimerel.zdb.backagaindelivery.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class MyFileUtils {
    /**
     * True only for a read-write mount. A read-only card counts as absent.
     */
    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Makes the directory and its parents if missing. */
    public static void createDirFile(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The file at path, made empty if missing; null when it can't be made. */
    public static File createNewFile(String path) {
        File file = new File(path);
        // An existing file is returned as it is, its content kept.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        return file;
    }
}
