// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

/** Stand-in: generated in real builds; the app passes null or its own. */
public interface DataBindingComponent {}
