// Stand-in for the Flutter engine's activity base: the engine (its Dart side and renderer) can't
// run here, so this activity only makes the engine's messenger and calls the configure hook.
package io.flutter.embedding;

import android.app.Activity;
import android.os.Bundle;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    /**
     * Empty here; Flutter's registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
