// Stand-in for App Inventor's component runtime, written from the calls in this app: a short
// sound from the app's assets, loaded into a sound pool from a copy in the app's cache.
package com.google.appinventor.components.runtime;

import android.media.SoundPool;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Sound implements Component {
    private final Form form;
    private final SoundPool soundPool = new SoundPool.Builder().build();
    private String source = "";
    private int soundId;

    public Sound(Form container) {
        form = container;
    }

    public String Source() {
        return source;
    }

    public void Source(String path) {
        File copy = new File(form.getCacheDir(), path);
        try (InputStream in = form.getAssets().open(path)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to load " + path, "Media Error");
        }
        soundId = soundPool.load(copy.getPath(), 1);
        source = path;
    }

    public void Play() {
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }
}
