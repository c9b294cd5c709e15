package makan.nava.how_stop_drinking.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the database bundled in the assets to the app's database path, once: a copy already
 * there is kept.
 */
public class DataBaseHelper {

    public static final String DB_NAME = "tips.db";

    public DataBaseHelper(Context context) throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // A file already there is kept as it is, even if the bundled asset has changed.
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist on first launch. Without it, the FileOutputStream
        // could not be opened.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
