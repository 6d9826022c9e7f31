package app.core;

import javax.annotation.meta.When;

/** Marks when the qualified value is non-null. */
public @interface NonnullWhen {
    When when();
}
