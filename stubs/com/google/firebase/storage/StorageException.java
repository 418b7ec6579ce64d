// Stand-in for Firebase Storage's StorageException: the failure of a download task
// (missing object, bad URL, I/O error or cancellation).
package com.google.firebase.storage;

/**
 * Unchecked here; Firebase's is checked.
 */
public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
