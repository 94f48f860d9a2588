/*
 * Lists eight primitive value kinds, then four reference kinds.
 */
package unnamed;

public enum ArgumentType {
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,

    STRING,
    SERIALIZABLE,
    PARCELABLE,
    OBJECT,
}
