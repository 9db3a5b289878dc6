package com.brimerel.zdb.backagaindelivery.util;

import android.content.Context;

import java.io.File;

public class  AttachmentManager {

    /**
     * 获取本地Attachment文件
     * @param context 上下文
     * @param fileName attachment文件名
     * @return Attachment文件或null
     */
    public static File getFile(Context context, String fileName){
        // Separators become underscores so the name cannot reach outside the directory, e.g.
        // "a/b.pdf" becomes "a_b.pdf". Returns null when the file does not exist.
        fileName = fileName.replace("\\", "_").replace("/", "_");
        File file = new File(context.getExternalFilesDir("").getAbsolutePath()
                +"/"+ fileName);
        return file.exists()?file:null;
    }
    /**
     * 获取本地Attachment文件
     * @param path 文件路径
     * @param fileName attachment文件名
     * @return Attachment文件或null
     */
    public static File getFile(String path, String fileName){
        fileName = fileName.replace("\\", "_").replace("/", "_");
        File file = new File(path+"/"+ fileName);
        return file.exists()?file:null;
    }
}
