// Stand-in for Fetch2's Fetch: downloads each Request over HTTP (OkHttp) one at a time on a
// background thread and reports to the listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class Fetch {
    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch();
        }
    }

    private interface Event {
        void fire(FetchListener listener);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private volatile boolean closed;

    private void post(Event event) {
        main.post(() -> {
            for (FetchListener listener : listeners) event.fire(listener);
        });
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Download d;
        synchronized (this) {
            Download old = downloads.get(request.getId());
            if (closed || old != null && (old.status == Status.QUEUED || old.status == Status.DOWNLOADING)) {
                Error error = closed ? Error.FETCH_CLOSED : Error.REQUEST_ALREADY_EXIST;
                if (func2 != null) main.post(() -> func2.call(error));
                return;
            }
            d = new Download(request);
            downloads.put(d.getId(), d);
            post(l -> l.onAdded(d));
            post(l -> l.onQueued(d, false));
        }
        if (func != null) main.post(() -> func.call(request));
        worker.execute(() -> run(d));
    }

    public synchronized void pauseAll() {
        if (closed) return;
        for (Download d : downloads.values()) {
            if (d.status == Status.QUEUED || d.status == Status.DOWNLOADING) {
                d.status = Status.PAUSED;
                post(l -> l.onPaused(d));
            }
        }
    }

    public void resume(int id) {
        Download d;
        synchronized (this) {
            d = downloads.get(id);
            if (closed || d == null || d.status != Status.PAUSED) return;
            d.status = Status.QUEUED;
            post(l -> l.onResumed(d));
        }
        worker.execute(() -> run(d));
    }

    public synchronized void delete(int id) {
        Download d = closed ? null : downloads.remove(id);
        if (d == null) return;
        d.status = Status.DELETED;
        new File(d.getFile()).delete();
        post(l -> l.onDeleted(d));
    }

    public synchronized void removeAll() {
        if (closed) return;
        for (Download d : downloads.values()) {
            d.status = Status.REMOVED;
            post(l -> l.onRemoved(d));
        }
        downloads.clear();
    }

    /**
     * Once closed, the other methods here return quietly, and enqueue passes FETCH_CLOSED to its
     * error callback. Fetch2 instead throws a FetchException from calls on a closed instance.
     */
    public synchronized void close() {
        closed = true;
        for (Download d : downloads.values()) {
            if (d.status == Status.QUEUED || d.status == Status.DOWNLOADING) d.status = Status.PAUSED;
        }
        worker.shutdown();
    }

    public boolean isClosed() {
        return closed;
    }

    private void run(Download d) {
        synchronized (this) {
            if (d.status != Status.QUEUED) return;
            d.status = Status.DOWNLOADING;
            // Fetch2 reports the download's real blocks to onStarted, while this stub always
            // passes an empty list and a block count of 1.
            post(l -> l.onStarted(d, new ArrayList<>(), 1));
        }
        File file = new File(d.getFile());
        boolean append = d.downloaded > 0 && file.length() == d.downloaded;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(d.getUrl());
        if (append) builder.header("Range", "bytes=" + d.downloaded + "-");
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                fail(d, Error.HTTP_ERROR, null);
                return;
            }
            append = append && response.code() == 206;
            if (!append) d.downloaded = 0;
            long length = response.body().contentLength();
            d.total = length < 0 ? -1 : d.downloaded + length;
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long last = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (d.status != Status.DOWNLOADING) return;
                    out.write(buffer, 0, n);
                    d.downloaded += n;
                    d.progress = d.total > 0 ? (int) (d.downloaded * 100 / d.total) : -1;
                    if (System.currentTimeMillis() - last >= 200) {
                        last = System.currentTimeMillis();
                        synchronized (this) {
                            // This stub passes -1 for the ETA and for bytes per second, and 0 and
                            // -1 at completion. Fetch2 computes both values from the transfer.
                            if (d.status == Status.DOWNLOADING) post(l -> l.onProgress(d, -1, -1));
                        }
                    }
                }
            }
            synchronized (this) {
                if (d.status != Status.DOWNLOADING) return;
                d.total = d.downloaded;
                d.progress = 100;
                d.status = Status.COMPLETED;
                post(l -> l.onProgress(d, 0, -1));
                post(l -> l.onCompleted(d));
            }
        } catch (IOException | RuntimeException e) {
            fail(d, Error.IO_ERROR, e);
        }
    }

    private synchronized void fail(Download d, Error error, Throwable throwable) {
        if (d.status != Status.DOWNLOADING) return;
        d.status = Status.FAILED;
        d.error = error;
        post(l -> l.onError(d, error, throwable));
    }
}
