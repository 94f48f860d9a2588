/*
 * Maps each extension to the pair of its containing type's default instance and its field number,
 * so an extension can be looked up by the message it extends and its tag number. Keys compare the
 * containing object by reference, so a lookup finds an entry only when it passes the very instance
 * that add read from the extension. newInstance gives a writable HashMap-backed registry, while
 * getEmptyRegistry returns one shared instance backed by an immutable empty map.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Shared by every getEmptyRegistry caller; because its map is Collections.emptyMap, calling
     * add on it throws UnsupportedOperationException.
     */
    private static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(true);
    private final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }

    ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }



    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        // A second extension with the same containing instance and number replaces the first.
        this.extensionsByKey.put(new ObjectIntPair(extension.getContainingTypeDefaultInstance(), extension.getNumber()), extension);
    }

    public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        // Returns null when no entry matches; the cast is unchecked, so the value type is not
        // verified.
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntPair(containingType, fieldNumber));
    }

    private ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    // Key compared by object identity plus field number
    private static final class ObjectIntPair {
        private final Object object;
        private final int number;

        ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            } else {
                ObjectIntPair other = (ObjectIntPair)obj;
                return this.object == other.object && this.number == other.number;
            }
        }

        public int hashCode() {
            // Mixes the identity hash, scaled by 65535, with the field number, which agrees with
            // equals comparing the object by ==.
            return System.identityHashCode(this.object) * '\uffff' + this.number;
        }
    }
}
