/*
 * Defines the medal tiers, each with a display name used for lookup, a title string resource, an
 * inclusive point range, and the medal and laurel drawables. The bounded tiers form a chain: each
 * tier's maxPoints is one below the next tier's minPoints (199/200, 999/1000, 4999/5000,
 * 19999/20000, 99999/100000). getNextTier walks that chain. Both lookups fall back to UNKNOWN.
 */
package com.obrodor.obrodor.ui.fragments;

import com.obrodor.obrodor.R;

public enum MedalTier {

    CARTON("Carton", R.string.stat_medal_carton_title, 0, 199, R.drawable.stat_medal_carton,
            R.drawable.stat_laurier_gauche_carton, R.drawable.stat_laurier_droit_carton),
    IVORY("Ivoire", R.string.stat_medal_ivory_title, 200, 999, R.drawable.stat_medal_ivoire,
            R.drawable.stat_laurier_gauche_ivoire, R.drawable.stat_laurier_droit_ivoire),
    BRONZE("Bronze", R.string.stat_medal_bronze_title, 1000, 4999, R.drawable.stat_medal_bronze,
            R.drawable.stat_laurier_gauche_bronze, R.drawable.stat_laurier_droit_bronze),
    SILVER("Argent", R.string.stat_medal_silver_title, 5000, 19999, R.drawable.stat_medal_argent,
            R.drawable.stat_laurier_gauche_argent, R.drawable.stat_laurier_droit_argent),
    GOLD("Or", R.string.stat_medal_gold_title, 20000, 99999, R.drawable.stat_medal_or,
            R.drawable.stat_laurier_gauche_or, R.drawable.stat_laurier_droit_or),
    /**
     * A maxPoints of -1 marks the open-ended top tier, so getNextTier returns UNKNOWN for it.
     */
    PLATINUM("Platine", R.string.stat_medal_platinum_title, 100000, -1, R.drawable.stat_medal_platine,
            R.drawable.stat_laurier_gauche_platine, R.drawable.stat_laurier_droit_platine),
    /**
     * Holds -1 in every numeric slot, including the resource ids. Its -1 maxPoints also makes
     * getNextTier return UNKNOWN again.
     */
    UNKNOWN("", -1, -1, -1, -1, -1, -1);

    String name;
    int titleRes;
    int minPoints;
    /**
     * Inclusive upper bound of the range, or -1 when the tier has no end.
     */
    int maxPoints;
    int medalRes;

    int laurelLeftRes;
    int laurelRightRes;


    MedalTier(String name, int titleRes, int minPoints, int maxPoints, int medalRes, int laurelLeftRes, int laurelRightRes) {
        this.name = name;
        this.titleRes = titleRes;
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
        this.medalRes = medalRes;
        this.laurelLeftRes = laurelLeftRes;
        this.laurelRightRes = laurelRightRes;
    }

    /**
     * Finds the tier that starts right after the given one ends, e.g. SILVER (max 19999) gives
     * GOLD (min 20000). Returns UNKNOWN when no minPoints matches, or the tier has no end (-1).
     */
    public static MedalTier getNextTier(MedalTier tier) {
        for (MedalTier t : values()) {
            // Without the -1 guard, PLATINUM would compute -1 + 1 = 0, match CARTON's minPoints
            // and wrap around to the lowest tier.
            if (tier.maxPoints != -1 && t.minPoints == tier.maxPoints + 1) {
                return t;
            }
        }

        return UNKNOWN;
    }

    public static MedalTier findByName(final String name) {
        for (MedalTier medal : values()) {
            // The match ignores case, so "or" and "OR" both give GOLD. A null name never matches,
            // since equalsIgnoreCase(null) is false, so it yields UNKNOWN.
            if (medal.name.equalsIgnoreCase(name)) {
                return medal;
            }
        }

        return UNKNOWN;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMinPoints() {
        return minPoints;
    }

    public int getMedalRes() {
        return medalRes;
    }

    public int getLaurelLeftRes() {
        return laurelLeftRes;
    }

    public int getLaurelRightRes() {
        return laurelRightRes;
    }

}
