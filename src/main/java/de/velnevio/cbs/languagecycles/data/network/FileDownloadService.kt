/*
 * Downloads the file named by an intent's URL into the app's study_audio_files directory. While it
 * runs, a foreground progress notification is shown, and success or failure is broadcast at the
 * end. onHandleIntent builds an OkHttp client whose network interceptor wraps the body in
 * ProgressResponseBody, so DownloadProgressListener receives byte counts while the callback writes
 * the file. A latch holds the worker thread until onResponse or onFailure has finished. The URL's
 * hashCode serves as the one notification ID, shared by progress, cancel and failure
 * notifications, and manager must be assigned in onHandleIntent before any of them is posted.
 */
package de.velnevio.cbs.languagecycles.data.network

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import de.velnevio.cbs.languagecycles.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Call
import okhttp3.Callback
import okio.Buffer
import okio.BufferedSink
import okio.buffer
import okio.sink
import app.network.BasicAuthInterceptor
import networking.ProgressListener
import networking.ProgressResponseBody
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

/**
 * Download requests are handled one intent at a time. The request itself is enqueued
 * asynchronously, and onHandleIntent waits for its callback, so the service keeps running until
 * the file has been written.
 */
class FileDownloadService : IntentService("file_download") {
    /**
     * Filled in by AndroidInjection in onCreate and added as an application interceptor on every
     * client that onHandleIntent builds.
     */
    @Inject
    lateinit var basicAuthInterceptor: BasicAuthInterceptor
    /**
     * Assigned at the start of each onHandleIntent; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: NotificationManager;
    /**
     * Byte count at the last progress notification. It is reset for each download this instance
     * handles.
     */
    private var lastNotifiedBytes = 0L;

    override fun onHandleIntent(intent: Intent?) {
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        // An intent without a URL returns here, before any channel, foreground start or request.
        val fileUrl = intent?.getStringExtra(ARG_FILE_URL) ?: return;
        // The service instance handles queued intents in turn, so a stale value would suppress
        // updates. For example, after a 50 MiB download, a new download at 2 MiB gives 2 - 50 < 0
        // and shows nothing.
        lastNotifiedBytes = 0L

        // Notification channels exist only from API 26. Creating an existing channel again with
        // the same values changes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "File Download", NotificationManager.IMPORTANCE_LOW);
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE;
            getNotificationManager().createNotificationChannel(channel);
        }

        // The initial notification uses 0 of 0, so it reads "0.0MB / 0.0MB" until the first
        // progress update replaces it under the same ID.
        startForeground(fileUrl.hashCode(), buildProgressNotification(0, 0));

        val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(basicAuthInterceptor)
                // Wraps the response body so that the download progress is reported
                .addNetworkInterceptor { chain: Interceptor.Chain ->
                    val originalResponse = chain.proceed(chain.request())
                    // Because this is a network interceptor, the wrapped body is the one
                    // onResponse reads, so every read from responseBody.source() is counted by the
                    // listener.
                    return@addNetworkInterceptor originalResponse.newBuilder()
                            .body(ProgressResponseBody(originalResponse.body!!, DownloadProgressListener(fileUrl)))
                            .build();
                }
                .build();

        val request: Request = Request.Builder()
                .url(fileUrl)
                .build();

        // The call runs on OkHttp's dispatcher thread. Without waiting here, onHandleIntent would
        // return and the service would stop while the download is still going.
        val handled = CountDownLatch(1)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ErrorLogger.log(e);
                notifyDownloadFailed(this@FileDownloadService, fileUrl);
                handled.countDown()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val responseBody = response.body
                    if (responseBody != null) {
                        var sink: BufferedSink? = null
                        try {
                            val audioFileDirectory = File(filesDir, "study_audio_files")
                            audioFileDirectory.mkdirs()
                            // The file is named after the last path segment. For example,
                            // ".../audio/lesson1.mp3" gives "lesson1.mp3". An existing file with
                            // that name is overwritten, because sink() truncates it.
                            val targetFile = File(audioFileDirectory, fileUrl.split("/").last())
                            sink = targetFile.sink().buffer()
                            val source = responseBody.source()
                            val buffer = Buffer()
                            var readCount = 0L;
                            // Only complete buffer segments are written inside the loop. For
                            // example, after 10000 bytes have been read, 8192 are written and 1808
                            // wait in buffer.
                            while (source.read(buffer, DEFAULT_BUFFER_SIZE.toLong()) != -1L) {
                                // This is the size of the full segments in buffer, not the number
                                // of bytes read in this round.
                                readCount = buffer.completeSegmentByteCount()
                                if (readCount > 0) {
                                    sink.write(buffer, readCount)
                                }
                            }
                            // After end of stream, the partial segment left in buffer is written
                            // here.
                            if (buffer.size > 0L) {
                                sink.write(buffer, buffer.size);
                            }
                            sink.close()
                        } catch (e: Exception) {
                            // Errors from closing are ignored, so the original exception is the
                            // one that gets logged.
                            runCatching { sink?.close() }
                            ErrorLogger.log(e)
                            notifyDownloadFailed(this@FileDownloadService, fileUrl);
                        }
                    } else {
                        notifyDownloadFailed(this@FileDownloadService, fileUrl);
                    }
                } else {
                    notifyDownloadFailed(this@FileDownloadService, fileUrl);
                }
                // The response is closed on every path through onResponse, and only after the body
                // has been read.
                response.close()
                // This releases handled.await(), letting onHandleIntent return and the next queued
                // intent start.
                handled.countDown()
            }
        });
        handled.await()
    }

    /**
     * Injection happens before super.onCreate, so basicAuthInterceptor is set before any intent is
     * handled. An application without HasAndroidInjector fails fast with the RuntimeException.
     */
    override fun onCreate() {
        val application = application
        if (application is HasAndroidInjector) {
            AndroidInjection.inject(this)
        } else {
            throw RuntimeException(String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName))
        }
        super.onCreate()
    }

    /**
     * Declared inner so it can use the service's manager, lastNotifiedBytes and sendBroadcast. It
     * receives updates from the ProgressResponseBody built in the interceptor.
     */
    inner class DownloadProgressListener(val fileUrl: String) : ProgressListener {
        override fun update(bytesRead: Long, totalBytes: Long, done: Boolean) {
            if(done) {
                // The finish steps run on the main thread after 500 ms, so they may run after
                // onHandleIntent has already returned.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500);
                    manager.cancel(fileUrl.hashCode());
                    val intent = Intent();
                    intent.action = ACTION_ARTICLE_DOWNLOAD_FINISHED;
                    intent.putExtra(ARG_FILE_URL, fileUrl);
                    sendBroadcast(intent);
                    stopForeground(false);
                }
            }
            else {
                // Only refresh the notification after at least another MiB has been read
                if(bytesRead - lastNotifiedBytes > 1024 * 1024) {
                    // Each update replaces the notification under the same ID. For example, with
                    // lastNotifiedBytes 0, reading 1,100,000 bytes exceeds 1,048,576 and posts an
                    // update.
                    getNotificationManager().notify(fileUrl.hashCode(), buildProgressNotification(totalBytes, bytesRead));
                    lastNotifiedBytes = bytesRead;
                }
            }
        }
    }

    companion object {
        const val ARG_FILE_URL = "arg_file_url"
        const val NOTIFICATION_CHANNEL_ID = "de.velnevio.cbs.languagecycles.FileDownload"
        const val ACTION_ARTICLE_DOWNLOAD_FINISHED = "de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FINISHED"
        const val ACTION_ARTICLE_DOWNLOAD_FAILED = "de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FAILED"

        /**
         * This takes FileDownloadService rather than a plain Context because it needs
         * getNotificationManager. It replaces the progress notification with a dismissible error
         * under the same ID, broadcasts the failure, and leaves foreground without removing that
         * error.
         */
        fun notifyDownloadFailed(context: FileDownloadService, fileUrl: String) {
            val notificationId = fileUrl.hashCode();
            val notificationText = context.resources.getString(R.string.download_failed)
            context.getNotificationManager().cancel(notificationId)
            val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentTitle(context.resources.getString(R.string.error_occurred))
                    .setContentText(notificationText)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.logo_lc_brain_only)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build()
            context.getNotificationManager().notify(notificationId, notification)

            val intent = Intent();
            intent.action = ACTION_ARTICLE_DOWNLOAD_FAILED;
            intent.putExtra(ARG_FILE_URL, fileUrl);
            context.sendBroadcast(intent);

            context.stopForeground(false)
        }
    }

    /**
     * Both counts are converted to Int for setProgress. The text divides them by 1048576; for
     * example, 1572864 of 10485760 bytes gives "1.5MB / 10.0MB". Because String.format uses the
     * default locale, the decimal separator may be a comma.
     */
    fun buildProgressNotification(totalBytes: Long, bytesRead: Long): Notification{
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setAutoCancel(false)
                .setOngoing(true)
                .setProgress(totalBytes.toInt(), bytesRead.toInt(), false)
                .setContentTitle(getString(R.string.studyMode_downloadingBanner))
                .setContentText(String.format("%.1fMB / %.1fMB", bytesRead / 1024.0f / 1024.0f, totalBytes / 1024.0f / 1024.0f))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.logo_lc_brain_only)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * This only returns the field, so it works only after onHandleIntent has assigned manager.
     */
    fun getNotificationManager(): NotificationManager{
        return manager;
    }
}
