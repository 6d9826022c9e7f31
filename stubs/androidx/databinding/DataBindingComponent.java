/* Stand-in for androidx.databinding (data binding runtime): the component type passed to bindings; the app declares no binding adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
