package com.alvevia.onglu.luckynumber.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores purchase state in the private "puchase" preferences file.
 */
public class BaseSharedPreferences {
    private Context context;

    public BaseSharedPreferences() {

    }
    /*
    * Save data currently user purcharse
    * */
    public void setSuccessPurchase(Context context,int idPurchase){
        // Uses the context passed in, while the other methods need setContext called first.
        SharedPreferences pref = context.getSharedPreferences("puchase", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("SuccessPurchase",idPurchase); // Storing integer
        editor.apply(); // commit changes
    }
    public int getSuccessPurchase(){
        // Returns 0 when nothing has been saved.
        return context.getSharedPreferences("puchase", 0).getInt("SuccessPurchase",0);
    }
    /*
    * Save boolean puchased
    * true : if puchased
    * false : if don't puchased
    * */
    public void setPuchase(boolean puchased){
        SharedPreferences pref = context.getSharedPreferences("puchase", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("puchase",puchased); // Storing boolean
        // apply writes in the background, so a crash right after may lose the value.
        editor.apply(); // commit changes
    }
    public boolean getPuchase(){
        // Defaults to false, so a fresh install counts as not purchased.
        return context.getSharedPreferences("puchase", 0).getBoolean("puchase",false);
    }

    public void setContext(Context context){
        this.context = context;
    }
}
