// Stand-in for Fetch2's download Status.
package com.tonyodev.fetch2;

public enum Status {
    QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED, REMOVED, DELETED
}
