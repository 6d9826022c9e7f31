/*
 * Listener told which key was inserted, removed or updated.
 */
package app.core;

public interface KeyChangeListener<K>{
	void onKeyInserted(K key);
	void onKeyRemoved(K key);
	void onKeyUpdated(K key);
}
