package app.core;

import kotlinx.coroutines.Job;

public final class CoroutineErrorFilter extends ChildJobSupport
{
    public CoroutineErrorFilter(@Nullable Job parent)
    {
        super(parent);
    }
    @Override
    public boolean childCancelled(@NotNull Throwable cause)
    {
        /*
        * Don't cancel the parent when a child fails
        * */
        return false;
    }
}
