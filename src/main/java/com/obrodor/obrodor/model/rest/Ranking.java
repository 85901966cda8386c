/*
 * Read-only Gson model of a paged reply: count and results come straight from the JSON, and
 * results is null when absent.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaderboard: count entries in the "results" array.
 */
public class Ranking {
    @SerializedName("count")
    private int count;
    @SerializedName("results")
    private List<Rank> results;

    public int getCount() {
        return count;
    }

    public List<Rank> getResults() {
        return results;
    }
}
