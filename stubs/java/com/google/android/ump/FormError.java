/*
 * Stand-in for Google's User Messaging Platform consent SDK (stubs/, not the real SDK): with no
 * consent server, consent is not required, no form shows and ads may be requested.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
