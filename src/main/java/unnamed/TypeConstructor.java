/*
 * Describes a type constructor in Kotlin reflection's internal type model: its type parameters,
 * its supertypes, its declaring classifier, its built-ins and whether it can be written as a type.
 * refine applies a KotlinTypeRefiner and returns another TypeConstructor.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import java.util.List;

public interface TypeConstructor extends TypeConstructorMarker {
    List<TypeParameterDescriptor> getParameters();

    Collection<KotlinType> getSupertypes();

    boolean isDenotable();

    ClassifierDescriptor getDeclarationDescriptor();

    KotlinBuiltIns getBuiltIns();

    /**
     * The result is a TypeConstructor too, so a refined constructor can be queried through this
     * same interface.
     */
    TypeConstructor refine(KotlinTypeRefiner refiner);
}
