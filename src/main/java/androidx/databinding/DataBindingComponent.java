package androidx.databinding;

/**
 * The component the data-binding classes take. The app's layouts use no binding adapters that
 * need instances, so it declares no getters (the form the data-binding compiler writes then).
 */
public interface DataBindingComponent {
}
