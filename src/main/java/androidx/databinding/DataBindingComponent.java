package androidx.databinding;

/**
 * The component the data-binding classes take; no binding adapters need one here.
 */
public interface DataBindingComponent {
}
