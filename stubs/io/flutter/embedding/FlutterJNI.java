// Stand-in for the Flutter engine's native side: software rendering is a flag the engine starts
// with (Flutter's --enable-software-rendering).
package io.flutter.embedding;

public final class FlutterJNI {
    public boolean softwareRendering;

    public boolean getIsSoftwareRenderingEnabled() {
        return softwareRendering;
    }
}
