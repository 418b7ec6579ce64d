package android.databinding;

/**
 * The component that carries binding adapters held by instance. This app's adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
