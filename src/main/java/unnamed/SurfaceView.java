package unnamed;

import android.content.Context;
import android.view.View;

import io.flutter.embedding.FlutterEngine;

/**
 * The Flutter view, drawn by its engine.
 */
public final class SurfaceView extends View {
    public final FlutterEngine engine;

    /**
     * engine is kept for the life of the view; the view does not create it.
     */
    public SurfaceView(Context context, FlutterEngine engine) {
        super(context);
        this.engine = engine;
    }
}
