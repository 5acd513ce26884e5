/*
 * Empty interface that message types such as MessageWrapper implement.
 */
package unnamed;

public interface Message {
}
