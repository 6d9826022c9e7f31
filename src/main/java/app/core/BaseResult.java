package app.core;

/** A result that carries data on success and a message otherwise. */
public abstract class BaseResult {
    public final String errorMessage;

    public BaseResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract ResultData getData();

    public abstract boolean isSuccess();
}
