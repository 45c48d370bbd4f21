package cn.cyvivo.mvvm.net;

/**
 * A failed request as ApiSubscriber.onFail receives it: a readable message, a type, and the
 * throwable it came from.
 */
public class NetError extends Exception {

    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int noDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;

    private final Throwable exception;
    private final int type;

    public NetError(Throwable exception, int type) {
        this(exception.getMessage(), exception, type);
    }

    public NetError(String message, int type) {
        this(message, null, type);
    }

    public NetError(String message, Throwable exception, int type) {
        super(message, exception);
        this.exception = exception;
        this.type = type;
    }

    /**
     * The throwable the request failed with; an error raised as a NetError is its own exception.
     */
    public Throwable getException() {
        return exception != null ? exception : this;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.valueOf(getMessage());
    }
}
