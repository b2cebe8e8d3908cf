package androidx.databinding;

/**
 * The component handed to generated bindings. The app's binding adapters are all static, so it
 * declares no members.
 */
public interface DataBindingComponent {
}
