/*
 * Extends BaseCounter with a listener fixed at construction and a count that starts at zero and
 * goes up by one on each increment; increment neither checks the limit nor calls the listener.
 */
package app.core;

public final class CounterHolder extends BaseCounter
{
    public int count;
    public final CounterListener listener;

    public CounterHolder(int base, int limit, CounterListener listener) {
        super(base, limit);
        this.listener = listener;
    }

    public int getCount() {
        return this.count;
    }

    public CounterListener getListener() {
        return this.listener;
    }

    public void increment() {
        count += 1;
    }
}
