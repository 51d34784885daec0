package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime's DataBindingComponent (not served by Maven
 * Central). The app declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
