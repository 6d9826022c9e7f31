/*
 * At construction, wraps a base task in each rule in iteration order, so the last rule ends up
 * outermost; run() just runs that wrapped result.
 */
package app.core;

import org.junit.runner.Description;

public class RuleStatement extends ThrowingTask {
    public final ThrowingTask next;

    public RuleStatement(
            ThrowingTask base,
            Iterable<RuleWrapper> rules,
            Description description) {
        next = applyRules(base, rules, description);
    }

    public static ThrowingTask applyRules(
            ThrowingTask statement, Iterable<RuleWrapper> rules, Description description) {
        // With no rules, the base task itself is returned and run directly.
        for (RuleWrapper each : rules) {
            statement = each.apply(statement, description);
        }
        return statement;
    }

    @Override
    public void run() throws Throwable {
        next.run();
    }
}
