/*
 * Passes values through unchanged for both conversion interfaces; only the supported-type check
 * does any work, and it delegates to TypeSupport.
 */
package unnamed;

import java.lang.reflect.Type;

public final class IdentityConverter implements JsonTypeAdapter, ValueMapper {

  @Override
  public final Object transform(Object input) {
    return input;
  }

  @Override
  public final boolean isSupported(Class<?> inputType) {
    return TypeSupport.isSupported(inputType);
  }

  @Override
  public final Object convert(Object input, Type type) {
    return input;
  }
}
