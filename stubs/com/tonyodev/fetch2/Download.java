// Stand-in for Fetch2's Download: the state of one Request's transfer.
package com.tonyodev.fetch2;

/**
 * Fetch2's Download is an interface that also has getStatus().
 */
public class Download {
    final Request request;
    volatile Status status = Status.QUEUED;
    volatile Error error;
    volatile int progress;
    volatile long downloaded;
    volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public String getFile() {
        return request.getFile();
    }

    public int getProgress() {
        return progress;
    }

    public Error getError() {
        return error;
    }
}
