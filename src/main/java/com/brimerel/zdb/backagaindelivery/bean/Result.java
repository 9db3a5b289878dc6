package com.brimerel.zdb.backagaindelivery.bean;

/**
 * Answer of the HTTP API: {"success":…,"message":…,"obj":…}. On a login the message is the
 * token and obj the rider.
 */
public class Result {
    private boolean success;
    private String message;
    /**
     * Left as Object because its shape depends on the call; after a login it is the rider.
     */
    private Object obj;

    public Result() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
