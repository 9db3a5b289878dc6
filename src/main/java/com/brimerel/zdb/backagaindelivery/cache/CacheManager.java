package com.brimerel.zdb.backagaindelivery.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores and loads objects as Java-serialized files in the app's private file directory.
 */
public class CacheManager {
    /**
     * Both values are in milliseconds, 300000 being 5 minutes and 3600000 being 1 hour; no method
     * shown reads them.
     */
    private static long wifi_cache_time = 300000;
    private static long other_cache_time = 3600000;

    /**
     * Returns null when the context is null, the file is absent or the read fails, so callers
     * can't tell a missing cache from a broken one.
     */
    public static Object readObject(Context paramContext, String fileName)
    {
        //插到本地读缓存数据
        if (!isExistDataCache(paramContext, fileName))
        {
            System.out.println("===============================1");
            return null;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try
        {
            fis = paramContext.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            System.out.println("===============================2");
            // The finally block still closes both streams after this return.
            return ois.readObject();
        }
        catch (FileNotFoundException localFileNotFoundException)
        {
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            // a stale class version makes the cache unreadable, so drop it
            if ((localException instanceof InvalidClassException))
            {
                File localFile = paramContext.getFileStreamPath(fileName);
                localFile.delete();
            }
        }
        finally {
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
     * Only checks that the file exists, not that it can be deserialized.
     */
    public static boolean isExistDataCache(Context paramContext, String fileName)
    {
        if(paramContext == null)
            return false;
        try
        {
            File localFile = paramContext.getFileStreamPath(fileName);
            return localFile.exists();
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return false;
    }

    public static boolean saveObject(Context paramContext, Object ser, String file)
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which overwrites any existing file with the same
            // name.
            fos = paramContext.openFileOutput(file, 0);
            oos = new ObjectOutputStream(fos);
            // Throws NotSerializableException if ser or anything it references isn't Serializable;
            // that is caught below and yields false.
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }finally {
            // If openFileOutput threw, oos and fos are still null; the resulting
            // NullPointerException is swallowed by these catch blocks.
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
