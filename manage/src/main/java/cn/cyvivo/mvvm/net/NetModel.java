package cn.cyvivo.mvvm.net;

/**
 * A server reply that can tell XNet whether it carries an error of its own.
 */
public interface NetModel {

    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
