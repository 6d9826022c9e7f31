/*
 * Callback that receives a ResultData when a result is delivered.
 */
package app.core;

public interface ResultListener {

    void onResult(ResultData data);

}
