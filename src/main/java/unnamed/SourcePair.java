/*
 * Gives two non-null Source values, first and second.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SourcePair {
    @NonNull
    Source getFirst();

    @NonNull
    Source getSecond();
}
