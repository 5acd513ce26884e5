// Stand-in for the Flutter engine's renderer: jni is the engine's native side.
package io.flutter.embedding;

public final class FlutterRenderer {
    public final FlutterJNI jni = new FlutterJNI();
}
