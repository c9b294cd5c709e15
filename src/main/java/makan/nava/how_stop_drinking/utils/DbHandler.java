/*
 * Reads every row of the category table into CategaryModle objects, from the database that was
 * copied to the app's database path and is opened read-only here. Call it after DataBaseHelper has
 * copied the file; the database and cursor close when the try block ends.
 */
package makan.nava.how_stop_drinking.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import makan.nava.how_stop_drinking.CategaryModle;

/**
 * Reads the tips from the database that DataBaseHelper has copied into place.
 */
public class DbHandler {

    private final Context context;

    public DbHandler(Context context) {
        this.context = context;
    }

    public List<CategaryModle> getAllDATA() {
        List<CategaryModle> list = new ArrayList<>();
        String path = context.getDatabasePath(DataBaseHelper.DB_NAME).getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT title, description FROM category ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                list.add(new CategaryModle(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
