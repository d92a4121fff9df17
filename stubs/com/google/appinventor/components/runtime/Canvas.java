// Stand-in for App Inventor's component runtime, written from the calls in this app: a drawing
// area in its form that shows its sprites and tells a sprite when a touch lands on it.
// Width and Height take pixels, -2 to fill the parent and -1 for automatic.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
    final Form form;
    final List<ImageSprite> sprites = new ArrayList<>();
    private final CanvasView view;

    public Canvas(Form container) {
        form = container;
        view = new CanvasView(container);
        container.root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return view;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = layoutSize(height);
        view.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = layoutSize(width);
        view.setLayoutParams(params);
    }

    private static int layoutSize(int size) {
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }

    private class CanvasView extends View {
        private float downX;
        private float downY;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            for (ImageSprite sprite : sprites) {
                if (sprite.bitmap != null) {
                    canvas.drawBitmap(sprite.bitmap, null, sprite.bounds(), null);
                }
            }
        }

        /** A finger put down and lifted at the same place touches each sprite under it. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = x;
                downY = y;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(x - downX) <= slop && Math.abs(y - downY) <= slop) {
                for (ImageSprite sprite : new ArrayList<>(sprites)) {
                    if (sprite.bounds().contains(x, y)) {
                        sprite.Touched(x, y);
                    }
                }
            }
            return true;
        }
    }
}
