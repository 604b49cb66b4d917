/*
 * Downloads a URL to a file with OkHttp and reports progress, success and failure through
 * OnDownloadListener. One lazily created instance shares a single OkHttpClient across calls. Both
 * methods enqueue the request, so every listener callback runs on an OkHttp background thread, not
 * the caller's thread. download saves the body to destFileDir/destFileName and then appends a
 * fixed marker string. downloadMd5 saves the body unchanged, writes that marker to extra.txt, and
 * builds a merged_ copy of the two, while still reporting the unmerged file.
 */
package com.brameza.videodown.net;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadUtil {
    /**
     * Created on the first get() call and returned by every later call.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }


    public void download(final String url,
                         final String destFileDir,
                         final String destFileName,
                         final OnDownloadListener listener) {
        // Request.Builder.url throws IllegalArgumentException for a URL that is not valid HTTP or
        // HTTPS; this happens on the caller's thread, before anything is enqueued.
        final Request request = new Request.Builder().url(url).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only network-level failures arrive here. HTTP error statuses reach onResponse,
                // which reports them through onDownloadFailed.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-2xx status lands in the catch below, so the listener receives, for
                        // example, Unexpected HTTP code 404 through onDownloadFailed.
                        throw new IOException("Unexpected HTTP code " + response.code());
                    }
                    File file = new File(destFileDir);
                    if (!file.exists()) {
                        // The result of mkdirs is ignored; if the folder cannot be created, the
                        // FileOutputStream below throws and the failure goes to onDownloadFailed.
                        file.mkdirs();
                    }
                    File destFile = new File(file, destFileName);
                    in = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and the total > 0 check
                    // below then skips progress reports.
                    long total = response.body().contentLength();
                    out = new FileOutputStream(destFile);
                    int len = 0;
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum = sum + len;
                        //进度
                        if (total > 0) {
                            // Float division keeps the percentage from being cut to 0 by integer
                            // division: 1024 bytes of 4096 gives 1024 / 4096 * 100 = 25.
                            listener.onDownloading((int) (1 * sum * 1.0f / total * 100));
                        }
                    }

                    String mergedFile =  "extraData" ;
                    // Nine extra bytes follow the body, so the saved file is the body length plus
                    // 9.
                    out.write(mergedFile.getBytes());
                    out.flush();
                    //回调给调用方
                    listener.onDownloadSuccess(destFile);
                } catch (Exception e) {
                    // Exceptions thrown by the listener's own onDownloading or onDownloadSuccess
                    // also land here and are reported as a failure.
                    listener.onDownloadFailed(e);
                } finally {
                    // Each close has its own try, so an error closing the input stream does not
                    // stop the output stream from closing.
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public void downloadMd5(final String url,
                            final String destFileDir,
                            final String destFileName,
                            final OnDownloadListener listener) {
        final Request request = new Request.Builder().url(url).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] buf = new byte[2048];
                int len = 0;

                File file = new File(destFileDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File destFile = new File(file, destFileName);
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = response.body().byteStream();
                    long total = response.body().contentLength();
                    out = new FileOutputStream(destFile);
                    long sum = 0;

                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum = sum + len;
                        //进度
                        listener.onDownloading((int) (1 * sum * 1.0f / total * 100));
                    }
                    // The flush makes the downloaded bytes reach destFile before it is reopened
                    // and read for merging below.
                    out.flush();


                    String mergedFile =  "extra.txt" ;
                    File extraFile = new File(file, mergedFile);
                    // extra.txt sits in the same folder and is overwritten on each call.
                    try (FileOutputStream extraOut = new FileOutputStream(extraFile)) {
                        String mergedData = "extraData" ;
                        extraOut.write(mergedData.getBytes());
                    }


                    // 合并文件
                    File mergedTxtFile = new File(file, "merged_" + destFileName);
                    // merged_<destFileName> holds destFile's bytes followed by extra.txt's; buf
                    // and len are reused from the download loop.
                    try (FileInputStream in1 = new FileInputStream(destFile);
                         FileInputStream in2 = new FileInputStream(extraFile);
                         FileOutputStream outStream = new FileOutputStream(mergedTxtFile)) {
                        // 将第一个文件的内容复制到合并后的文件
                        while ((len = in1.read(buf)) != -1) {
                            outStream.write(buf, 0, len);
                        }
                        // 将第二个文件的内容追加到合并后的文件
                        while ((len = in2.read(buf)) != -1) {
                            outStream.write(buf, 0, len);
                        }
                    } catch (IOException e) {
                        // A merge error is only printed, and success is still reported.
                        e.printStackTrace();
                    }


                    //回调给调用方
                    listener.onDownloadSuccess(destFile);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Callbacks arrive on OkHttp background threads; onDownloading receives a whole-number
     * percentage of the bytes read so far.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
