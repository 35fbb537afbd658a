/*
 * Stores rate-prompt state in the private "rateUs" SharedPreferences: a counter, plus flags for a
 * "never" or "done" choice. Every static helper goes through a lazily created singleton that holds
 * those preferences. checkIfShouldRate combines the flags and the counter to decide whether to
 * prompt.
 */
package com.renvotra.gold.Managers;

import android.content.Context;
import android.content.SharedPreferences;

public class RateUsPreferences{

    //A singleton instance
    private static RateUsPreferences instance;

    private SharedPreferences mSharedPreferences;

    public static final String GROUP_NAME = "rateUs";
    public static final String KEY_RATING_COUNTER = "ratingCounter";
    public static final String KEY_USER_RATE_NEVER = "never";
    public static final String KEY_USER_RATE_DONE = "rate_done";

    public static final String KEY_USER_RATE_UNKNOWN = "unknown";


    public RateUsPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(GROUP_NAME, Context.MODE_PRIVATE);
    }

    // Static method to get the instance
    public static RateUsPreferences getInstance(Context context){
        // Not synchronized; once the instance exists, later contexts are ignored.
        if(instance == null){
            instance = new RateUsPreferences(context);
        }
        return instance;
    }

    //Retrieve SharedPreferences
    public static SharedPreferences getSharedPreferences(Context context){
        return  getInstance(context).mSharedPreferences;
    }




    /*RATE US*/

    public static void updateRatingCounter(Context context, boolean doReset){

        int count = getRatingCounter(context);

        SharedPreferences sharedPreferences = getSharedPreferences(context);

        // A reset writes 0; otherwise the stored value, read as 0 when absent, goes up by one, and
        // apply writes it asynchronously.
        int newCount = doReset ? 0 : count + 1;
        sharedPreferences.edit()
                .putInt(KEY_RATING_COUNTER, newCount)
                .apply();

    }

    public static int getRatingCounter(Context context){
        return getSharedPreferences(context)
                .getInt(KEY_RATING_COUNTER, 0);
    }

    public static void setRatingSelection(Context context,int state){
        String key = KEY_USER_RATE_UNKNOWN;
        // State 0 sets the never flag and 1 sets the done flag; any other state sets the unknown
        // flag, which checkIfShouldRate does not read.
        switch (state){
            case 0:
                key = KEY_USER_RATE_NEVER;
                break;
            case 1:
                key = KEY_USER_RATE_DONE;
                break;
        }
        getSharedPreferences(context)
                .edit()
                .putBoolean(key, true)
                .apply();
    }

    public static boolean checkIfShouldRate(Context context){
    boolean res =   getSharedPreferences(context).getBoolean(KEY_USER_RATE_NEVER, false) ||
        getSharedPreferences(context).getBoolean(KEY_USER_RATE_DONE, false);
            // Prompts only when neither flag is set and the counter exceeds 20, so the result is
            // false after 20 increments and true after 21.
            return res == false && getRatingCounter(context) > 20;

    }
    /*END OF RATE US*/

}
