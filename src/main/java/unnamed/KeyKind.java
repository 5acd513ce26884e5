package unnamed;

/**
 * The kind of key a ProtoKey marks.
 */
public enum KeyKind {
}
