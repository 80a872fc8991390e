package androidx.databinding;

/**
 * Stands in for the interface AGP generates for each app. The app declares no binding adapters
 * that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
