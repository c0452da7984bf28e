/*
 * Owns the SQLite file recipe.db with its one table tb_recipe, built and filled from recipes.tsv
 * when the file is first created. searchRecipe turns matching rows into DataRecipe objects, and
 * updateFavorite writes recipe_favorite, a seventh column that searchRecipe does not read.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.adapter.AdapterSearchRecipe;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.data.DataRecipe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The recipe database. tb_recipe is filled on creation from assets/recipes.tsv, one recipe a line:
 * id, name, category, image, ingredient and instruction, tab-separated.
 */
public class DbHelper extends SQLiteOpenHelper {
    private final Context context;

    public DbHelper(Context context) {
        // onCreate runs only when recipe.db does not exist yet, so a changed recipes.tsv does not
        // reach a database already on the device.
        super(context, "recipe.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tb_recipe (recipe_id TEXT PRIMARY KEY, recipe_name TEXT, recipe_category TEXT,"
                + " recipe_image TEXT, recipe_ingredient TEXT, recipe_instruction TEXT, recipe_favorite INTEGER)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("recipes.tsv"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The split fields bind to the six placeholders in column order and
                // recipe_favorite starts at 0; a repeated id breaks the primary key and throws.
                db.execSQL("INSERT INTO tb_recipe VALUES (?, ?, ?, ?, ?, ?, 0)", line.split("\t"));
            }
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so the failure is rethrown unchecked and
            // the open that triggered onCreate fails with it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateFavorite(String id, int favorite) {
        ContentValues values = new ContentValues();
        values.put("recipe_favorite", favorite);
        getWritableDatabase().update("tb_recipe", values, "recipe_id = ?", new String[]{id});
    }

    /** The recipes whose name contains the text, by name. */
    public List<DataRecipe> searchRecipe(String text) {
        List<DataRecipe> recipes = new ArrayList<>();
        // The text is bound, not pasted into the SQL, yet % and _ in it still act as LIKE
        // wildcards; LIKE ignores ASCII case, so "roti" matches Roti Tawar.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM tb_recipe WHERE recipe_name LIKE ? ORDER BY recipe_name",
                new String[]{"%" + text + "%"})) {
            while (c.moveToNext()) {
                recipes.add(new DataRecipe(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), AdapterSearchRecipe.VIEW_ITEM));
            }
        }
        return recipes;
    }
}
