package app.core;

/** What an action's run gives back (Action2.execute); EmptyConfig gives a DefaultStrategyResult. */
public interface StrategyResult {
}
