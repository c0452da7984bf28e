/*
 * Carries one row of the search list, immutable once built: the six tb_recipe text columns plus a
 * view type. DbHelper builds recipes with AdapterSearchRecipe.VIEW_ITEM; SearchRecipeActivity
 * builds the ad row with every string null and VIEW_ITEM + 1.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.data;

/** A recipe of tb_recipe, or with a view type other than VIEW_ITEM an ad row. */
public class DataRecipe {
    private final String recipe_id, recipe_name, recipe_category, recipe_image, recipe_ingredient, recipe_instruction;
    private final int viewType;

    /**
     * Arguments follow tb_recipe's column order, the order in which DbHelper reads them from its
     * cursor by index.
     */
    public DataRecipe(String recipe_id, String recipe_name, String recipe_category, String recipe_image,
                      String recipe_ingredient, String recipe_instruction, int viewType) {
        this.recipe_id = recipe_id;
        this.recipe_name = recipe_name;
        this.recipe_category = recipe_category;
        this.recipe_image = recipe_image;
        this.recipe_ingredient = recipe_ingredient;
        this.recipe_instruction = recipe_instruction;
        this.viewType = viewType;
    }

    public String getRecipe_id() { return recipe_id; }

    public String getRecipe_name() { return recipe_name; }

    public String getRecipe_category() { return recipe_category; }

    public String getRecipe_image() { return recipe_image; }

    public String getRecipe_ingredient() { return recipe_ingredient; }

    public String getRecipe_instruction() { return recipe_instruction; }

    public int getViewType() { return viewType; }
}
