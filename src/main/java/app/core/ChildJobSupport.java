/*
 * A coroutine job, attached to an optional parent, that checks once at construction whether any
 * ancestor job reports F() as true and then returns that stored flag from F(). Completion goes
 * through d0, with Unit on success or an exceptional completion that carries the given cause.
 */
package app.core;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.czlkftry;

@InternalApi
public class ChildJobSupport extends JobSupport implements czlkftry {

    /**
     * 构造时计算的 hasCancelledAncestor() 结果
     */
    public final boolean parentCancelled;

    public ChildJobSupport(@Nullable kotlinx.coroutines.czlkfgoto parent) {
        super(true);
        T(parent);
        // The flag is computed only once, so later changes among the ancestors do not change what
        // F() returns.
        parentCancelled = hasCancelledAncestor();
    }


    @Override
    public boolean F() {
        return parentCancelled;
    }


    @Override
    public boolean I() {
        // For this type, I() is always true.
        return true;
    }

    /**
     * 沿父链查找 F() 返回 true 的 JobSupport
     */
    public final boolean hasCancelledAncestor() {
        // The walk starts from this job's own handle; any handle that is not a ChildHandleNode
        // means there is no parent job to inspect.
        ParentHandle parent = L();
        if (!(parent instanceof ChildHandleNode)) {
            return false;
        }

        JobNode node = (ChildHandleNode) parent;
        JobSupport parentJobSupport = null;
        if (node != null) {
            parentJobSupport = node.getJob();
        }

        if (parentJobSupport != null) {

            // Each pass climbs one level. It returns true at the first job whose F() is true, and
            // false once a handle is not a ChildHandleNode or a node has no job. For example, with
            // a parent at false and a grandparent at true, it returns true on the second pass.
            do {
                if (parentJobSupport.F()) {
                    return true;
                } else {
                    ParentHandle parent1 = parentJobSupport.L();
                    if (parent1 instanceof ChildHandleNode) {
                        node = (ChildHandleNode) parent1;
                    } else {
                        node = null;
                    }

                    if (node == null) {
                        return false;
                    }
                    parentJobSupport = node.getJob();
                }
            } while (parentJobSupport != null);

            return false;
        } else {
            return false;
        }
    }


    @Override
    public boolean complete() {
        return d0(Unit.INSTANCE);
    }

    @Override
    public boolean czlkftry(@NonNull Throwable cause) {
        return d0(new ExceptionalCompletion(cause, false, 2, null));
    }
}
