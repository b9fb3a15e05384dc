package com.tt.travel_and.base.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.tt.travel_and.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static file and gallery helpers; every method is stateless and reads the application instance or
 * external storage directly.
 */
public class FileUtils {
    /**
     * 判断某文件是否存在
     * @param strFile 文件路径
     * @return 存在返回为TRUE，不存在返回为FLASE
     */
    public static  boolean fileIsExists(String strFile)
    {
        try
        {
            // Any exception while building or checking the path, such as a null argument, is
            // reported as "does not exist" rather than thrown.
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    /** *查看SD卡是否存在. */
    public static boolean isSdcardExit() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveBmp2Gallery(Bitmap bmp, String bmpName) {
        String fileName = null;

        File file = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;

        // 声明文件输出流
        FileOutputStream outStream = null;
        boolean saved = false;
        try {

            // The camera folder may not exist yet on a fresh device.
            new File(galleryPath).mkdirs();
            // The ".jpg" suffix is always appended, so bmpName must be given without an extension.
            file = new File(galleryPath, bmpName + ".jpg");

            fileName = file.toString();

            outStream = new FileOutputStream(fileName);
            // Quality 90 on the 0 to 100 JPEG scale.
            saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
            // 通知相册更新
            // A completely written file is scanned into the gallery; when the file could not be
            // written, the image goes in through the media store instead, so one copy is added.
            if (saved) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                MyApplication.getInstance().sendBroadcast(intent);
            } else {
                saved = MediaStore.Images.Media.insertImage(MyApplication.getInstance().getContentResolver(), bmp, fileName, null) != null;
            }

        }
        // Returns false when the image reached the gallery neither way.
        return saved;
    }
}
