// Stand-in for App Inventor's component runtime, written from the calls in this app: a picture
// from the app's assets, drawn on its canvas at X, Y in a box of Width by Height pixels.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ImageSprite implements Component {
    private final Canvas canvas;
    Bitmap bitmap;
    private String picture = "";
    private double x;
    private double y;
    private int width;
    private int height;

    public ImageSprite(Canvas container) {
        canvas = container;
        container.sprites.add(this);
    }

    RectF bounds() {
        return new RectF((float) x, (float) y, (float) x + width, (float) y + height);
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String path) {
        bitmap = canvas.form.loadPicture(path);
        picture = path;
        canvas.getView().invalidate();
    }

    public double X() {
        return x;
    }

    public void X(double x) {
        this.x = x;
        canvas.getView().invalidate();
    }

    public double Y() {
        return y;
    }

    public void Y(double y) {
        this.y = y;
        canvas.getView().invalidate();
    }

    public int Width() {
        return width;
    }

    public void Width(int width) {
        this.width = width;
        canvas.getView().invalidate();
    }

    public int Height() {
        return height;
    }

    public void Height(int height) {
        this.height = height;
        canvas.getView().invalidate();
    }

    /** The sprite was touched at x, y on its canvas. */
    public void Touched(float x, float y) {
        EventDispatcher.dispatchEvent(this, "Touched", x, y);
    }
}
