package unnamed;

public interface SelectFunction {
    Object registerSelect(Object p1, Object p2, Object p3);
}
