// Stand-in for Flutter's semantics node (short name d, as the app calls it): b is its id.
package io.flutter.view;

public final class d {
    public final int b;

    public d(int b) {
        this.b = b;
    }
}
