/*
 * Fills the detail screen from the extras of the intent that started it: NAME, INGREDIENT and
 * INSTRUCTION go straight into their text views, and IMAGE names a file under the assets folder
 * img_recipe that is decoded into the image view.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/** Shows the recipe that a tapped card hands on. */
public class DetailRecipeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_recipe);
        ((TextView) findViewById(R.id.txtName)).setText(getIntent().getStringExtra("NAME"));
        ((TextView) findViewById(R.id.txtIngredient)).setText(getIntent().getStringExtra("INGREDIENT"));
        ((TextView) findViewById(R.id.txtInstruction)).setText(getIntent().getStringExtra("INSTRUCTION"));
        ImageView imgImage = findViewById(R.id.imgImage);
        // If that asset is missing, open throws an IOException and the catch shows img_default
        // instead; try-with-resources closes the stream on both paths.
        try (InputStream ims = getAssets().open("img_recipe/" + getIntent().getStringExtra("IMAGE"))) {
            imgImage.setImageBitmap(BitmapFactory.decodeStream(ims));
        } catch (IOException e) {
            imgImage.setImageResource(R.drawable.img_default);
        }
    }
}
