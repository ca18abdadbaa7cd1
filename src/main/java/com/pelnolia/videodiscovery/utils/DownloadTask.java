/*
 * Downloads one video to local storage as a Runnable, choosing the transfer path by the video's
 * site. run first calls prepareSize, which resolves the stream address into embedUrl (Dailymotion,
 * Vimeo) or downloadUrl (other sites) and measures its size, so startDownload must come after it.
 * Up to three download attempts follow. Each attempt is checked against the service's running
 * state for the video id, and that state also stops a transfer mid-stream. Progress and outcome go
 * both to VideoUtils status records and to broadcasts on one action, whose "limited" extra reports
 * a full disk seen by downloadFile.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;
import android.content.Intent;

import com.data.VideoInfo;
import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.download.SignedUrlBuilder;
import com.pelnolia.videodiscovery.download.VideoId;

import etc.tools.ToastHelper;
import etc.tools.VideoExtractor;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadTask implements Runnable {

    private Context context;
    private VideoInfo videoInfo;
    private String downloadUrl, tag, embedUrl;
    /**
     * Holds prepareSize's result, either a size as text or the marker "error", and is stored with
     * each status update.
     */
    private String fileSize;
    /**
     * Counts failed attempts in run; the third failure ends the loop.
     */
    private int retryCount = 0;
    private MyTubeApplication app;
    private DownloadService service;
    /**
     * limited becomes true when downloadFile fails with a full-disk message, and it is sent as an
     * extra with each later broadcast.
     */
    private boolean paused, hasError = false, limited = false;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public DownloadTask(Context context, VideoInfo object) {
        this.context = context;
        videoInfo = object;
        app = (MyTubeApplication) context.getApplicationContext();
    }

    // Returns the next lower supported itag, or the given itag if there is none.
    private int fallbackItag(int itag) {
        int i = itag;
        int[] supported = { 13, 17, 18, 22, 37 };
        // Finds itag in the table and takes its lower neighbour: 22 sits at index 3, so 18 is
        // returned. 13 has no lower entry, and an itag outside the table such as 5 comes back
        // unchanged; that unchanged result is what ends the fallback loop in findStreamUrl.
        for (int index = supported.length -1; index >= 0; index--) {
            if (itag == supported[index]) {
                if (index > 0) {
                    i = supported[index - 1];
                }
            }
        }
        return i;
    }

    private String decodeUrl(String url) throws UnsupportedEncodingException {
        // Decodes once, then rewrites escapes left from double encoding: "a%252Cb" decodes to
        // "a%2Cb", and the final replacement turns it into "a,b".
        return URLDecoder.decode(url, "UTF-8")
                .replaceAll("%252C", "%2C").replaceAll("%253A", ":")
                .replaceAll("%3A", ":").replaceAll("%2F", "/")
                .replaceAll("%3F", "?").replaceAll("%3D", "=")
                .replaceAll("%26", "&").replaceAll("%2C", ",");
    }

    private String findStreamUrl(String itag, boolean failSafe, String videoId) {
        String url = null;
        HttpClient client = new DefaultHttpClient();
        HttpResponse execute = null;
        // Asks the video info endpoint for a form-encoded response listing the formats and their
        // stream entries.
        HttpGet get = new HttpGet("http://www.youtube.com/get_video_info?&video_id=" + videoId);
        try {
            execute = client.execute(get);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            execute.getEntity().writeTo(out);
        } catch (IOException e) {

        }
        String responseString = null;
        try {
            responseString = new String(out.toString("UTF-8"));
        } catch (UnsupportedEncodingException ignored) {

        }
        // Splits the response into key=value pairs; pieces without a value are dropped and each
        // value is URL-decoded.
        String[] parts = responseString.split("&");
        Map<String, String> parameters = new HashMap<String, String>();
        for (int i = 0; i < parts.length; i++) {
            String[] parm = parts[i].split("=");
            if ((parm != null) && (parm.length >= 2)) {
                parameters.put(parm[0], URLDecoder.decode(parm[1]));
            }
        }
        // fmt_list is decoded a second time here and yields one VideoId per comma-separated
        // format.
        String formats = URLDecoder.decode((String) parameters
                .get("fmt_list"));

        ArrayList<VideoId> availableVideoIds = new ArrayList<VideoId>();

        if (formats != null) {
            for (String format : formats.split(",")) {
                availableVideoIds.add(new VideoId(format));
            }
        }

        String streams = (String) parameters.get("url_encoded_fmt_stream_map");
        if (streams != null) {
            // Each comma-separated stream entry becomes a SignedUrlBuilder in the same order as
            // fmt_list, because a format's index in availableVideoIds is used below to pick its
            // stream.
            String[] split = streams.split(",");
            ArrayList<SignedUrlBuilder> availableSignedUrls = new ArrayList<SignedUrlBuilder>();
            for (String stream : split) {
                SignedUrlBuilder newUrl = new SignedUrlBuilder(stream);
                availableSignedUrls.add(newUrl);
            }

            int intItag = Integer.parseInt(itag);
            VideoId wantedId = new VideoId(intItag);

            // With failSafe, steps down through fallbackItag until a listed format is found or no
            // lower itag exists: wanting 37 when only 18 is listed tries 22, then 18.
            while (!(availableVideoIds.contains(wantedId)) && failSafe) {
                int curItag = wantedId.getItag();
                int newItag = fallbackItag(curItag);
                if (curItag != newItag) {
                    wantedId = new VideoId(fallbackItag(curItag));
                } else {
                    break;
                }

            }

            // A format still missing after the fallback leaves url null.
            int index = availableVideoIds.indexOf(wantedId);
            if (index >= 0) {
                SignedUrlBuilder wantedStream = availableSignedUrls.get(index);
                url = wantedStream.getUrl();

            }

        }
        
        return url;
    }
    
    /**
     * Sends the status and video id as extras, together with the current limited flag.
     */
    private void broadcastStatus(String status, String key) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("com.pelnolia.videodiscovery.SEND_ACTION");
        sendIntent.putExtra("message", status);
        sendIntent.putExtra("key", key);
        ToastHelper.logDebug("1234", "after " + limited);
        sendIntent.putExtra("limited", limited);
        context.sendBroadcast(sendIntent);
    }

    private boolean startDownload() {
        boolean b = false;
        try {
            // Dailymotion and Vimeo stream from embedUrl, which prepareSize filled in. All other
            // sites write to a ".xxx" file in the cache directory from downloadUrl.
            if (videoInfo.getSite().equals("Dailymotion")
                    | videoInfo.getSite().equals("Vimeo")) {
                String destFileName = VideoUtils.getFileName(context,
                        videoInfo.getVideoId());
              
                b = etc.tools.VideoExtractor.downloadFile(context, embedUrl,
                        videoInfo.getVideoId(), videoInfo.isRunning(), destFileName);
            } else {
                String customName = new StringBuilder()
                        .append(VideoUtils.getCacheDirPath(context))
                        .append(VideoUtils.getFileName(context, videoInfo.getVideoId()))
                        .append(".xxx").toString();
                ToastHelper.logWarn("88", " 170 : " + customName);
                b = downloadFile(downloadUrl, customName);
            }
        } catch (Exception e) {
            // Any exception counts as a failed attempt, so run may try again.
            ToastHelper.logDebug("1234", "170 " + e.toString());
        }
        return b;
    }

    private String prepareSize() {
        String strFileSize = "";
        if (videoInfo.getSite().equals("Vimeo")) {
            embedUrl = VideoExtractor.getVimeoUrl(videoInfo.getVideoId(), videoInfo.getEmbedUrl(), videoInfo.getQuality());
            strFileSize = embedUrl != null ? String.valueOf(VideoExtractor
                    .getContentLength(embedUrl)) : "error";
        } else if (videoInfo.getSite().equals("Dailymotion")) {
            ToastHelper.logWarn("XXX", "EMBED : " + videoInfo.getEmbedUrl());
            ToastHelper.logWarn("XXX", "EMBED : " + videoInfo.getQuality());
            int q = 0;
            // Maps quality "18" to 2, "22" to 1 and anything else to 0 before asking
            // VideoExtractor for the stream address.
            if (videoInfo.getQuality().equals("18")) {
                q += 2;  
            } else if (videoInfo.getQuality().equals("22")) {
                q += 1;  
            } else {
                q += 0;
            } 
            embedUrl = VideoExtractor.getVideoUrl(videoInfo.getEmbedUrl(), q);  
            // A missing stream address becomes the "error" marker, which run treats as failure.
            strFileSize = embedUrl != null ? String.valueOf(VideoExtractor
                    .getContentLength(embedUrl)) : "error";
        } else {
            strFileSize = fetchContentLength();
        }
        return strFileSize;
    }

    private String fetchContentLength() {
        String strFileSize = "";
        try {
            // Builds downloadUrl from the saved quality for this video and its fetched info;
            // startDownload later reads this field.
            String signature = VideoUtils.getSavedQuality(context, videoInfo.getVideoId());
            String info = YouTubeVideoUtils.fetchVideoInfo(videoInfo.getVideoId());
            downloadUrl = YouTubeVideoUtils.getVideoUrlFromInfo(context, info, signature, videoInfo.getVideoId());

            URL url = new URL(downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // getContentLength returns -1 when the server sends no length, which is then stored as
            // the text "-1".
            int fileLength = connection.getContentLength();
            connection.disconnect();
            strFileSize = new StringBuilder().append(fileLength).toString();
        } catch (Exception e1) {
            ToastHelper.logError("88", "333 : " + e1.toString());
            e1.fillInStackTrace();
            // Any failure here yields the "error" marker instead of a size.
            strFileSize = "error";
        }
        return strFileSize;
    }

    @Override
    public void run() {
        // Priority 2 is below Thread.NORM_PRIORITY (5), so the download yields to normal-priority
        // threads.
        Thread.currentThread().setPriority(2);
        // The service's running flag for this id decides between starting the download and
        // recording a pause.
        if (app.getDownloadService().getRunningStates().get(videoInfo.getVideoId())) {
            fileSize = prepareSize();
            if (fileSize.equals("error")) {
                updateStatus("fail", fileSize);
                sendProgressBroadcast(true);
            } else {
                updateStatus("ing", fileSize);
                sendProgressBroadcast(false);

                retryCount =  0;
                // handleResult returns true on success or pause, which ends the loop. Each failed
                // attempt clears videoInfo's running flag, so the first attempt may restart the
                // file while retries resume from what is already on disk (see downloadFile).
                while (retryCount < 3 && !handleResult(startDownload())) {
                    videoInfo.setRunning(false);
                    // Failure is recorded on the last allowed attempt, or on every failed attempt
                    // for sites other than YouTube; the loop still runs up to three times for
                    // those sites.
                    if ((retryCount == 2)
                            | (!videoInfo.getSite().equals("YouTube"))) {
                        updateStatus("fail", fileSize);
                        broadcastStatus("fail", videoInfo.getVideoId());
                    }
                    retryCount++;
                }
            }
        } else {
            updateStatus("pause", "0");
            broadcastStatus("pause", videoInfo.getVideoId());
        }
    }

    /**
     * Returns true to stop the retry loop. On success it records and broadcasts success. On
     * failure it checks whether the service has stopped this video; if so, the failure is recorded
     * and broadcast as a pause instead of being retried.
     */
    private boolean handleResult(boolean b) {
        boolean breakLoop = false;
        if (b) {
            updateStatus("success", fileSize);
            VideoUtils.onDownloadFinished(context);
            breakLoop = true;
            broadcastStatus("success", videoInfo.getVideoId());
        } else if (!(app.getDownloadService().getRunningStates().get(videoInfo.getVideoId()))) {
            videoInfo.setRunning(false);
            updateStatus("pause", fileSize);
            breakLoop = true;
            broadcastStatus("pause", videoInfo.getVideoId());
        }
        return breakLoop;
    }

    private void updateStatus(String status, String size) {
        String key = videoInfo.getVideoId();
        VideoUtils.updateDownloadStatus(context, key, status, size);
    }

    private void sendProgressBroadcast(boolean first) {
        // Unlike broadcastStatus this sends no key, and the message is the size text followed
        // directly by the video label, so "1048576" and a label "abc" give "1048576abc".
        Intent sendIntent = new Intent();
        sendIntent.setAction("com.pelnolia.videodiscovery.SEND_ACTION");
        sendIntent.putExtra("message", new StringBuilder().append(fileSize)
                .append(videoInfo.getLabel()).toString());
        ToastHelper.logDebug("1234", "before " + limited);
        sendIntent.putExtra("limited", limited);
        context.sendBroadcast(sendIntent);
    }

    // Downloads into the file, resuming at its current length unless a restart is requested.
    private boolean downloadFile(String fileURL, String fileSavePath) {
        RandomAccessFile outputStream = null;
        File outputFile = new File(fileSavePath);
        InputStream is = null;
        try {
            // A missing file is created. An existing one is deleted when videoInfo is marked
            // running so a fresh attempt starts from zero, and RandomAccessFile in "rw" mode
            // recreates it.
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            } else if (videoInfo.isRunning()) {
                outputFile.delete();
            }

            outputStream = new RandomAccessFile(outputFile.getAbsoluteFile(),
                    "rw");

            // Resume offset: 0 for a fresh attempt, otherwise the bytes already on disk.
            long downloadedSize = videoInfo.isRunning() ? 0 : outputStream
                    .length();

            outputStream.seek(downloadedSize);

            URL url = new URL(fileURL);
            URLConnection connection = url.openConnection();
            // Requests only the remaining bytes, e.g. "bytes=500-" after 500 bytes were kept.
            connection.setRequestProperty("Range", "bytes=" + downloadedSize
                    + "-");
            VideoUtils.prepareDownload(context);

            // With 500 bytes kept and a reported length of 1500 this is 2000. A reported length of
            // 0 makes it equal to downloadedSize, so nothing is read and the call returns true.
            long totalDownloadedSize = downloadedSize
                    + connection.getContentLength();

            is = connection.getInputStream();

            byte[] buff = new byte[1024];
            int n = 0;
            boolean aborted = false;

            // An unknown length (-1) still reads to the end of the stream.
            if (downloadedSize < totalDownloadedSize || connection.getContentLength() < 0) {
                while ((n = is.read(buff)) != -1) {
                    // The running state is checked before every write of up to 1024 bytes, so a
                    // pause stops after at most one more read and the call returns false.
                    if (app.getDownloadService().getRunningStates().get(videoInfo.getVideoId())) {
                        outputStream.write(buff, 0, n);
                    } else {
                        aborted = true;
                        break;
                    }
                }
            }
            boolean result = !aborted;
            return result;
        } catch (Exception e) {
            e.fillInStackTrace();
            ToastHelper.logDebug("1234", "1------- " + e.getMessage());
            ToastHelper.logDebug("1234", "2------- " + e.toString());
            // Only this exact exception message marks the disk as full; any other failure clears
            // the flag.
            if ("No space left on device".equals(e.getMessage())) {
                ToastHelper.logWarn("1234", "yes");
                limited = true;
            } else {
                ToastHelper.logWarn("1234", "no");
                limited = false;
            }
            hasError = true;
            return false;
        } finally {
            // Closes both streams whether the transfer ended, was aborted or failed.
            try {
                if (is != null) {
                    is.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
