/*
 * A property accessor whose invoke reads the property through get. Its getter comes from the
 * reflected property that CallableSupport.property builds from this accessor.
 */
package unnamed;

public abstract class ReflectiveAccessor extends PropertyAccessor implements Property1 {
    public ReflectiveAccessor(Object obj, Class owner, String name, String desc, int flags) {
        super(obj, owner, name, desc, flags);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public PropertyInfo.Getter getGetter() {
        return ((Property1) getReflected()).getGetter();
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return CallableSupport.property(this);
    }
}
