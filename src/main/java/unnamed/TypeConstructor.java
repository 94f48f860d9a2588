package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Describes a type's parameters, supertypes and declaration. refine gives a TypeConstructor for a
 * TypeRefiner.
 */
public interface TypeConstructor extends TypeDescriptor {
    List<TypeParameter> getParameters();

    Collection<RecordData> getSupertypes();

    boolean isDenotable();

    DeclarationDescriptor getDeclarationDescriptor();

    BuiltIns getBuiltIns();

    TypeConstructor refine(TypeRefiner refiner);
}
