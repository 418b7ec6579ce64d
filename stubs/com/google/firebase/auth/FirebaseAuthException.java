// Stand-in for Firebase Auth's FirebaseAuthException: a rejected sign-in, with an error code.
package com.google.firebase.auth;

/**
 * This exception is unchecked here. Firebase's FirebaseAuthException extends FirebaseException, a
 * checked Exception.
 */
public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
