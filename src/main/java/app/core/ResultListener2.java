/*
 * Callbacks for a Request2: one on success, one with its Failure2 on error.
 */
package app.core;

public interface ResultListener2<T> {
  void onSuccess(Request2<T> request2);

  void onError(Request2<T> request2, Failure2 error);
}
