/*
 * Singleton Handler that, when the class is first initialized, registers six AnnotationType
 * bindings numbered 1 to 6 under Policy.DEFAULT, and rejects every value passed to fail.
 */
package unnamed;

public final class ProtoBindingsA implements Handler{

public static final ProtoBindingsA INSTANCE;
    
static{
  // INSTANCE is assigned before the registrations, so it is already set while they run.
  INSTANCE = new ProtoBindingsA();
  Helpers.register(Helpers.bind(AnnotationType.class, new Binding(1 , Policy.DEFAULT)));
  Helpers.register(Helpers.bind(AnnotationType.class, new Binding(2 , Policy.DEFAULT)));
  Helpers.register(Helpers.bind(AnnotationType.class, new Binding(3 , Policy.DEFAULT)));
  Helpers.register(Helpers.bind(AnnotationType.class, new Binding(4 , Policy.DEFAULT)));
    Helpers.register(Helpers.bind(AnnotationType.class, new Binding(5 , Policy.DEFAULT)));
    Helpers.register(Helpers.bind(AnnotationType.class, new Binding(6 , Policy.DEFAULT)));
  }

@Override
public final void fail(Object value, Object context){
  // context is not used; the exception built by Helpers.unsupported for value is always thrown.
  throw Helpers.unsupported(value);
}
}
