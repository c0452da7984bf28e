/*
 * Shows recipe search results and native ad slots in one RecyclerView, choosing each row's layout
 * from the view type stored on its DataRecipe. Recipe rows show the name, category and an image
 * decoded from the app's assets. Their bookmark icon reads and toggles the recipe_favorite column
 * through DbHelper. A tap on a card opens DetailRecipeActivity with the recipe's fields as extras
 * and advances the shared click counter in Pengaturan that paces interstitial ads. Ad rows start
 * loading their native ad when their holder is created, and binding leaves them untouched.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.DetailRecipeActivity;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.R;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.config.Pengaturan;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.data.DataRecipe;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.database.DbHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AdapterSearchRecipe extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list itself, so add and remove change that same list,
     * and every position lookup reads from it.
     */
    private List<DataRecipe> mDataSet;
    public Context context;

    /**
     * Inserts the item and notifies only that slot, so the RecyclerView animates one new row;
     * position must be between 0 and the current size.
     */
    public void add(int position, DataRecipe data) {
        mDataSet.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * The item is found with equals through indexOf, so it must be in the list; for an absent item
     * indexOf gives -1 and the remove call then throws.
     */
    public void remove(DataRecipe dataRecipe) {
        int position = mDataSet.indexOf(dataRecipe);
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    //Database
    DbHelper dba;
    AssetManager manager;
    /**
     * favorite() reassigns db and cursor on every call, so their values only describe the most
     * recent lookup.
     */
    protected SQLiteDatabase db;
    protected Cursor cursor;
    String query;

    //Iklan
    private InterstitialAd mInterstitialAd;
    /**
     * Type 0 gets the recipe card layout; every other view type gets the native ad layout.
     */
    public static final int VIEW_ITEM = 0;

    public AdapterSearchRecipe(List<DataRecipe> recipeList, Context context) {
        dba = new DbHelper(context);
        this.mDataSet = recipeList;
        this.manager = context.getAssets();
        this.context = context;
     }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh;
        if (type == VIEW_ITEM) {
            View viewrecipe = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_search_recipe, viewGroup, false);
            vh = new ViewHolder(viewrecipe);
        } else {
            View viewrecipe = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_native_admob, viewGroup, false);
            vh = new AdmobNativeHolder(viewrecipe);

        }
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Context mContext = holder.itemView.getContext();
        // The id is read before the view type is checked, so every position, ad rows included,
        // must hold a DataRecipe.
        final String id = mDataSet.get(position).getRecipe_id();

        //Iklan
        if (getItem(position).getViewType() == VIEW_ITEM) {
            if (holder instanceof ViewHolder) {
                final ViewHolder viewHolder = (ViewHolder) holder;

                //apply data to our views
                viewHolder.txtName.setText(mDataSet.get(position).getRecipe_name());
                viewHolder.txtCategory.setText(mDataSet.get(position).getRecipe_category());

                // The click handler queries the database for the current state instead of using
                // the state seen at bind time, so repeated taps keep alternating between 1 and 0.
                viewHolder.imgBookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (favorite(mContext, id) == 1) {
                            dba.updateFavorite(id, 0);
                            viewHolder.imgBookmark.setImageResource(R.drawable.ic_border_28);
                            Toast.makeText(mContext, "Hapus dari favorit", Toast.LENGTH_SHORT).show();
                        } else {
                            dba.updateFavorite(id, 1);
                            viewHolder.imgBookmark.setImageResource(R.drawable.ic_bookmark_28);
                            Toast.makeText(mContext, "Tambah ke favorit", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                final DataRecipe recipe = mDataSet.get(position);
                viewHolder.cardRecipe.setOnClickListener(v -> {
                    Intent i = new Intent(mContext, DetailRecipeActivity.class);
                    i.putExtra("ID", recipe.getRecipe_id());
                    i.putExtra("IMAGE", recipe.getRecipe_image());
                    i.putExtra("NAME", recipe.getRecipe_name());
                    i.putExtra("INGREDIENT", recipe.getRecipe_ingredient());
                    i.putExtra("INSTRUCTION", recipe.getRecipe_instruction());
                    mContext.startActivity(i);


                    // When ads are on, each card tap either shows an ad or moves the counter up by
                    // one; with INTERVAL at 3, taps one to three raise counter to 3, and the
                    // fourth tap reaches the ad branch and resets it to 0, so an ad comes on every
                    // fourth tap. With INTERVAL left at its default 0, every tap reaches the ad
                    // branch.
                    if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // A new request follows the show so the next interstitial can be
                                // ready when the counter next reaches the interval.
                                mInterstitialAd.loadAd(new AdRequest.Builder().addKeyword(Pengaturan.ADMOB_HPK1).addKeyword(Pengaturan.ADMOB_HPK2).addKeyword(Pengaturan.ADMOB_HPK3).addKeyword(Pengaturan.ADMOB_HPK4).addKeyword(Pengaturan.ADMOB_HPK5).build());
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder().addKeyword(Pengaturan.ADMOB_HPK1).addKeyword(Pengaturan.ADMOB_HPK2).addKeyword(Pengaturan.ADMOB_HPK3).addKeyword(Pengaturan.ADMOB_HPK4).addKeyword(Pengaturan.ADMOB_HPK5).build());
                            }
                            // The counter is reset whether or not an ad was ready, so a tap with
                            // no ad loaded still starts a new interval.
                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }
                    }
                });


                // A recycled holder still shows the previous row's icon, so the icon is set from
                // the database on every bind.
                if (favorite(mContext, id) == 1) {
                    viewHolder.imgBookmark.setImageResource(R.drawable.ic_bookmark_28);
                } else {
                    viewHolder.imgBookmark.setImageResource(R.drawable.ic_border_28);
                }

                // Decoding runs synchronously during binding; if the asset is missing, the
                // IOException leaves bitmap null and Glide gets a null model.
                Bitmap bitmap = null;
                try {
                    // get input stream
                    InputStream ims = manager.open("img_recipe/" + mDataSet.get(position).getRecipe_image());
                    // decode image as Bitmap
                    bitmap = BitmapFactory.decodeStream(ims);
                    ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Glide.with(viewHolder.imgImage.getContext()).load(bitmap).apply(new RequestOptions().error(R.drawable.img_default).centerCrop()).into(viewHolder.imgImage);
            }
        }

    }

    /**
     * The data list alone decides which rows are ads, so ad slots must already be present as
     * DataRecipe entries of another type.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataSet.get(position).getViewType();
    }
    public DataRecipe getItem(int position) {
        return mDataSet.get(position);
    }

    /**
     * Returns the recipe_favorite value for the id through a parameterized query, or 0 when no row
     * matches; the finally block closes the cursor on both returns.
     */
    private int favorite(Context context, String id) {
        db = dba.getWritableDatabase();
        query = "SELECT recipe_favorite FROM tb_recipe WHERE recipe_id = ?";
        cursor = db.rawQuery(query, new String[]{id});
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("recipe_favorite"));
            } else {
                return 0;
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgImage;
        TextView txtName, txtCategory;
        AppCompatImageButton imgBookmark;
        CardView cardRecipe;

        public ViewHolder(@NonNull View view) {
            super(view);

            //Iklan
            mInterstitialAd = new InterstitialAd(view.getContext());
            mInterstitialAd.setAdUnitId(Pengaturan.INTER);
            mInterstitialAd.loadAd(new AdRequest.Builder().addKeyword(Pengaturan.ADMOB_HPK1).addKeyword(Pengaturan.ADMOB_HPK2).addKeyword(Pengaturan.ADMOB_HPK3).addKeyword(Pengaturan.ADMOB_HPK4).addKeyword(Pengaturan.ADMOB_HPK5).build());


            imgImage = view.findViewById(R.id.imgImage);
            txtName = view.findViewById(R.id.txtName);
            txtCategory = view.findViewById(R.id.txtCategory);
            imgBookmark = view.findViewById(R.id.img_bookmark);
            cardRecipe = view.findViewById(R.id.card_recipe);

        }
    }

    //Native Admob
    public class AdmobNativeHolder extends RecyclerView.ViewHolder {
        public AdmobNativeHolder(View itemView) {
            super(itemView);
            // The native ad is requested once, when the holder is created, and the holder is not
            // refreshed when it is later rebound to another position. Once an ad arrives, it is
            // drawn in the template with a white main background.
            AdLoader adLoader = new AdLoader.Builder(context, Pengaturan.NATIV).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                    TemplateView template = itemView.findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(ad);
                }
            }).build();
            // This request carries none of the keywords used for the interstitial requests.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
