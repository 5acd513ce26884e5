/*
 * Single-method interface: registerSelect takes a receiver, a select object and a parameter, all
 * untyped.
 */
package unnamed;

public interface SelectFunction {
    Object registerSelect(Object receiver, Object select, Object param);
}
