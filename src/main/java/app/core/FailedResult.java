/*
 * Result that always reports failure. It carries no data, only the error message handed to the
 * base class.
 */
package app.core;

public class FailedResult extends BaseResult {
    public FailedResult(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ResultData getData() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
