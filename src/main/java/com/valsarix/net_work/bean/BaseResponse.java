/*
 * Generic holder with getters only: the fields are never assigned in code, T is the payload type
 * each request declares, and callers branch on getCode before reading result.
 */
package com.valsarix.net_work.bean;

/**
 * Envelope of every server answer, filled by Gson: code 0 is success (result holds the data),
 * 20001 means not logged in, any other code carries the reason in message.
 */
public class BaseResponse<T> {

    private int code;
    private T result;
    private String message;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
