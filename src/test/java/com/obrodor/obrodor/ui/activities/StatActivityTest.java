/*
 * Opens the statistics screen from row 3 of the account list after giving the driver scored
 * markers through the REST API. It waits for the content to appear, then reads the medal, score,
 * missing points and ranking.
 */
package com.obrodor.obrodor.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Test;

import java.util.concurrent.ForkJoinPool;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StatActivityTest extends DrawerTest {

    private static String text(StatActivity stat, int id) {
        return ((TextView) stat.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowTheMedalOfTheScoreAndTheRanking() throws Exception {
        User driver = driver();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(driver.getEmail() + ":secret1");
        // Twenty markers score 200, so each is worth 10 points. The missing-points line must name
        // bronze with 800, which puts bronze 1000 points up.
        for (int i = 0; i < 20; i++) rest.createMarker(-45.5f, 170.5f).toBlocking().single();

        row((RecyclerView) account(driver).findViewById(R.id.recylerViewProfileList), 3).performClick();
        StatActivity stat = open(StatActivity.class);
        waitFor(() -> stat.findViewById(R.id.statFragment).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, stat.findViewById(R.id.progress).getVisibility());
        assertEquals(stat.getString(R.string.stat_medal_ivory_title), text(stat, R.id.medal_title));
        assertEquals("200", text(stat, R.id.score));
        assertTrue(text(stat, R.id.missing_points).contains("800"));
        assertTrue(text(stat, R.id.missing_points).contains(stat.getString(R.string.stat_medal_bronze_title)));
        assertEquals("20", text(stat, R.id.balise_created_count));
        boolean ranked = false;
        for (int id : new int[]{R.id.ranking_first_name, R.id.ranking_second_name, R.id.ranking_third_name,
                R.id.ranking_fourth_name, R.id.ranking_fifth_name, R.id.ranking_other_name}) {
            // The driver may sit in any of the six name slots. isShown keeps a hidden slot that
            // still holds the name from counting.
            ranked |= text(stat, id).equals(driver.getFullName()) && stat.findViewById(id).isShown();
        }
        assertTrue(ranked);
    }

    @Test
    public void theTopMedalShowsThatNoMedalIsAboveIt() throws Exception {
        User driver = driver();
        RestRepository rest = as(driver);
        // 10,000 markers of 10 points each: the top medal's 100,000 points (sent 100 at a time).
        new ForkJoinPool(100).submit(() -> IntStream.range(0, 10000).parallel()
                .forEach(i -> rest.createMarker(-45.5f, 170.5f).toBlocking().single())).get();

        row((RecyclerView) account(driver).findViewById(R.id.recylerViewProfileList), 3).performClick();
        StatActivity stat = open(StatActivity.class);
        waitFor(() -> stat.findViewById(R.id.statFragment).getVisibility() == View.VISIBLE);
        assertEquals(stat.getString(R.string.stat_medal_platinum_title), text(stat, R.id.medal_title));
        // At the top medal the missing-points line shows a fixed message instead of a count.
        assertEquals(stat.getString(R.string.stat_maximal_medal), text(stat, R.id.missing_points));
    }
}
