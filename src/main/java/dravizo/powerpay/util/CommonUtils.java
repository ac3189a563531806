/*
 * Two static helpers: a connectivity check that treats a missing ConnectivityManager or no active
 * network as offline, and a copier that streams an OkHttp response body into a file.
 */
package dravizo.powerpay.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class CommonUtils {

    //是否有可用网络
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //把下载的内容写入文件
    public static boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        if (body == null) {
            return false;
        }
        // Try-with-resources closes both the body stream and the file, also when a read or write
        // fails; an existing file at filePath is overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
