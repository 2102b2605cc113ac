package androidx.databinding;

/**
 * Written by the Android Gradle plugin in every app that uses data binding; the app declares no
 * binding adapters that need a component, so it holds no members.
 */
public interface DataBindingComponent {
}
