// Stand-in for Fetch2's Error codes.
package com.tonyodev.fetch2;

/**
 * Fetch2 defines many more codes, such as NONE and UNKNOWN.
 */
public enum Error {
    HTTP_ERROR(1), IO_ERROR(2), REQUEST_ALREADY_EXIST(3), FETCH_CLOSED(4);

    private final int value;

    Error(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
