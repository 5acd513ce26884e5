/*
 * Contract for an object that can be enabled, made active, attached to a Filter, asked to handle a
 * Target, and disposed.
 */
package unnamed;

public interface Callbacks {

    public void setEnabled(boolean value) ;
    public boolean handle(Target target, HandlerOptions options) ;
    public void dispose() ;

    public void attach(Filter filter) ;
    public void setActive(boolean active) ;


}
