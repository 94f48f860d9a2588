/*
 * Kinds of class member: a function, a property, or a property's getter or setter.
 */
package unnamed;

public enum MemberKind {
    /**
     * 函数
     */
    FUNCTION,
    /**
     * 属性
     */
    PROPERTY,
    /**
     * 属性getter
     */
    PROPERTY_GETTER,
    /**
     * 属性setter;
     */
    PROPERTY_SETTER,
}
