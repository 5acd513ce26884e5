package unnamed;

public interface Scope2 {
    CoroutineContext getParentContext();
}
