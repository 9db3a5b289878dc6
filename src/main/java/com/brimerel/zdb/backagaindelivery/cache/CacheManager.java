/*
 * Caches objects as Java-serialized files in the app's private file storage, keyed by file name.
 * saveObject writes an object and reports success as a boolean. readObject checks that the file
 * exists, deserializes it, and returns null whenever it cannot produce an object. The caller must
 * cast the result to the type it originally saved.
 */
package com.brimerel.zdb.backagaindelivery.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CacheManager {
    private static long wifi_cache_time = 300000;
    private static long other_cache_time = 3600000;

    /**
     * Returns null in three cases: no file, a file that vanishes before opening, or a
     * deserialization failure. The printed markers 1, 2 and 3 show which path was taken.
     */
    public static Object readObject(Context context, String fileName)
    {
        //插到本地读缓存数据
        if (!isExistDataCache(context, fileName))
        {
            System.out.println("===============================1");
            return null;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try
        {
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            System.out.println("===============================2");
            // The return value leaves only after the finally block has closed both streams.
            return ois.readObject();
        }
        catch (FileNotFoundException e)
        {
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // a stale class version makes the cache unreadable, so drop it
            if ((e instanceof InvalidClassException))
            {
                File file = context.getFileStreamPath(fileName);
                file.delete();
            }
        }
        finally {
            // Closing ois also closes fis, so the second close does nothing. Each close sits in
            // its own try so that one failure cannot skip the other.
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
        System.out.println("===============================3");
        return null;
    }


    /**
     * Returns false for a null context or when resolving the name throws, for example when the
     * name contains a path separator.
     */
    public static boolean isExistDataCache(Context context, String fileName)
    {
        if(context == null)
            return false;
        try
        {
            File file = context.getFileStreamPath(fileName);
            return file.exists();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only after writeObject and flush complete. Any exception, such as an object
     * that is not serializable, yields false.
     */
    public static boolean saveObject(Context context, Object ser, String file)
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE overwrites any existing file with the same name.
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }finally {
            // If opening failed, oos or fos is still null, and the resulting exception is absorbed
            // by the empty catch.
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }
}
