/*
 * Runs the launcher's live search: each edit of the search field asks DbHelper for recipes whose
 * name contains the text and swaps in a new AdapterSearchRecipe, with one ad row added when ads
 * are on. The activity is its own TextWatcher and only afterTextChanged does work.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.adapter.AdapterSearchRecipe;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.config.Pengaturan;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.data.DataRecipe;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.database.DbHelper;

import java.util.List;

/** The launcher screen: lists the recipes whose name contains the typed text. */
public class SearchRecipeActivity extends AppCompatActivity implements TextWatcher {
    private RecyclerView recyclerView;
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recipe);
        dbHelper = new DbHelper(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EditText edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(this);
        // Called by hand because no edit has happened yet; the empty text becomes the pattern %%,
        // so every recipe is listed at launch.
        afterTextChanged(edtSearch.getText());
    }

    @Override
    public void afterTextChanged(Editable text) {
        List<DataRecipe> recipes = dbHelper.searchRecipe(text.toString());
        AdapterSearchRecipe adapter = new AdapterSearchRecipe(recipes, this);
        // The ad row goes at position 1, after the first match, and only when there is a match;
        // its strings are null and its view type VIEW_ITEM + 1 marks it as not a recipe. Example:
        // "roti" gives Roti Sobek Cokelat, ad, Roti Tawar.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1") && !recipes.isEmpty()) {
            adapter.add(1, new DataRecipe(null, null, null, null, null, null, AdapterSearchRecipe.VIEW_ITEM + 1));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
