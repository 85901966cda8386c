/*
 * Binds each view of the statistics layout to its field on a StatFragment, and clears those fields
 * again. inject looks up every id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. reset sets the same 38 fields back to null.
 * ButterKnife.inject(this, v) in StatFragment.onCreateView is what reaches inject, so the fields
 * are usable only after that call, and only until reset runs.
 */
package com.obrodor.obrodor.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obrodor.obrodor.R;

/**
 * Accepts StatFragment or any subclass as the target. The fields it writes have no access modifier
 * in StatFragment, so this class has to sit in the same package to assign them.
 */
public class StatFragment$$ViewInjector<T extends StatFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the inflated layout root handed over by onCreateView, and finder resolves ids
   * against it. Every lookup is required: findRequiredView throws an exception when an id is
   * absent, and the third argument is the field description used in that message. The lookups run
   * in declaration order, so a failure partway leaves the earlier fields assigned and the later
   * ones untouched.
   */
  @Override public void inject(final Finder finder, T target, Object source) {
    // One local is reused for every lookup and only holds a view between its lookup and its cast.
    View view;
    // root is the ScrollView that onCreateView hides and showRoot reveals. castView reports a
    // widget of the wrong type in the layout as an error naming 'root', rather than as a bare cast
    // failure.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    // castView's result type is inferred from the field being assigned, so each field's declared
    // type in StatFragment decides the cast: ImageView here and for the laurels, RobotoTextView
    // for medal_title.
    view = finder.findRequiredView(source, R.id.medal_icon, "field 'medal_icon'");
    target.medal_icon = finder.castView(view, R.id.medal_icon, "field 'medal_icon'");
    view = finder.findRequiredView(source, R.id.laurel_left, "field 'laurel_left'");
    target.laurel_left = finder.castView(view, R.id.laurel_left, "field 'laurel_left'");
    view = finder.findRequiredView(source, R.id.laurel_right, "field 'laurel_right'");
    target.laurel_right = finder.castView(view, R.id.laurel_right, "field 'laurel_right'");
    view = finder.findRequiredView(source, R.id.medal_title, "field 'medal_title'");
    target.medal_title = finder.castView(view, R.id.medal_title, "field 'medal_title'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.missing_points, "field 'missing_points'");
    target.missing_points = finder.castView(view, R.id.missing_points, "field 'missing_points'");
    view = finder.findRequiredView(source, R.id.stat_title, "field 'stat_title'");
    target.stat_title = finder.castView(view, R.id.stat_title, "field 'stat_title'");
    // The three marker counts and the two referral lines that follow are text views that showStat
    // fills.
    view = finder.findRequiredView(source, R.id.balise_created_count, "field 'balise_created_count'");
    target.balise_created_count = finder.castView(view, R.id.balise_created_count, "field 'balise_created_count'");
    view = finder.findRequiredView(source, R.id.balise_closed_count, "field 'balise_closed_count'");
    target.balise_closed_count = finder.castView(view, R.id.balise_closed_count, "field 'balise_closed_count'");
    view = finder.findRequiredView(source, R.id.balise_reported_count, "field 'balise_reported_count'");
    target.balise_reported_count = finder.castView(view, R.id.balise_reported_count, "field 'balise_reported_count'");
    view = finder.findRequiredView(source, R.id.referrals_accepted, "field 'referrals_accepted'");
    target.referrals_accepted = finder.castView(view, R.id.referrals_accepted, "field 'referrals_accepted'");
    view = finder.findRequiredView(source, R.id.referrals_pending, "field 'referrals_pending'");
    target.referrals_pending = finder.castView(view, R.id.referrals_pending, "field 'referrals_pending'");
    // Podium slots 1 to 3 each bind a picture, a name and a LinearLayout podium whose background
    // color fillRankings sets when a rank of that number arrives.
    view = finder.findRequiredView(source, R.id.ranking_first_picture, "field 'ranking_first_picture'");
    target.ranking_first_picture = finder.castView(view, R.id.ranking_first_picture, "field 'ranking_first_picture'");
    view = finder.findRequiredView(source, R.id.ranking_first_name, "field 'ranking_first_name'");
    target.ranking_first_name = finder.castView(view, R.id.ranking_first_name, "field 'ranking_first_name'");
    view = finder.findRequiredView(source, R.id.ranking_first_podium, "field 'ranking_first_podium'");
    target.ranking_first_podium = finder.castView(view, R.id.ranking_first_podium, "field 'ranking_first_podium'");
    view = finder.findRequiredView(source, R.id.ranking_second_picture, "field 'ranking_second_picture'");
    target.ranking_second_picture = finder.castView(view, R.id.ranking_second_picture, "field 'ranking_second_picture'");
    view = finder.findRequiredView(source, R.id.ranking_second_name, "field 'ranking_second_name'");
    target.ranking_second_name = finder.castView(view, R.id.ranking_second_name, "field 'ranking_second_name'");
    view = finder.findRequiredView(source, R.id.ranking_second_podium, "field 'ranking_second_podium'");
    target.ranking_second_podium = finder.castView(view, R.id.ranking_second_podium, "field 'ranking_second_podium'");
    view = finder.findRequiredView(source, R.id.ranking_third_picture, "field 'ranking_third_picture'");
    target.ranking_third_picture = finder.castView(view, R.id.ranking_third_picture, "field 'ranking_third_picture'");
    view = finder.findRequiredView(source, R.id.ranking_third_name, "field 'ranking_third_name'");
    target.ranking_third_name = finder.castView(view, R.id.ranking_third_name, "field 'ranking_third_name'");
    view = finder.findRequiredView(source, R.id.ranking_third_podium, "field 'ranking_third_podium'");
    target.ranking_third_podium = finder.castView(view, R.id.ranking_third_podium, "field 'ranking_third_podium'");
    // For the fourth and fifth rows the container itself is bound, so showRanking can hide the
    // whole row at once. The _icon layout is bound separately because fillRankings swaps its
    // circle background to mark the user.
    view = finder.findRequiredView(source, R.id.ranking_fourth, "field 'ranking_fourth'");
    target.ranking_fourth = finder.castView(view, R.id.ranking_fourth, "field 'ranking_fourth'");
    view = finder.findRequiredView(source, R.id.ranking_fourth_icon, "field 'ranking_fourth_icon'");
    target.ranking_fourth_icon = finder.castView(view, R.id.ranking_fourth_icon, "field 'ranking_fourth_icon'");
    view = finder.findRequiredView(source, R.id.ranking_fourth_picture, "field 'ranking_fourth_picture'");
    target.ranking_fourth_picture = finder.castView(view, R.id.ranking_fourth_picture, "field 'ranking_fourth_picture'");
    view = finder.findRequiredView(source, R.id.ranking_fourth_name, "field 'ranking_fourth_name'");
    target.ranking_fourth_name = finder.castView(view, R.id.ranking_fourth_name, "field 'ranking_fourth_name'");
    view = finder.findRequiredView(source, R.id.ranking_fifth, "field 'ranking_fifth'");
    target.ranking_fifth = finder.castView(view, R.id.ranking_fifth, "field 'ranking_fifth'");
    view = finder.findRequiredView(source, R.id.ranking_fifth_icon, "field 'ranking_fifth_icon'");
    target.ranking_fifth_icon = finder.castView(view, R.id.ranking_fifth_icon, "field 'ranking_fifth_icon'");
    view = finder.findRequiredView(source, R.id.ranking_fifth_picture, "field 'ranking_fifth_picture'");
    target.ranking_fifth_picture = finder.castView(view, R.id.ranking_fifth_picture, "field 'ranking_fifth_picture'");
    view = finder.findRequiredView(source, R.id.ranking_fifth_name, "field 'ranking_fifth_name'");
    target.ranking_fifth_name = finder.castView(view, R.id.ranking_fifth_name, "field 'ranking_fifth_name'");
    // The other row binds a number text in place of an icon layout; it shows whichever rank
    // outside 1 to 5 fillRankings wrote last.
    view = finder.findRequiredView(source, R.id.ranking_other, "field 'ranking_other'");
    target.ranking_other = finder.castView(view, R.id.ranking_other, "field 'ranking_other'");
    view = finder.findRequiredView(source, R.id.ranking_other_number, "field 'ranking_other_number'");
    target.ranking_other_number = finder.castView(view, R.id.ranking_other_number, "field 'ranking_other_number'");
    view = finder.findRequiredView(source, R.id.ranking_other_picture, "field 'ranking_other_picture'");
    target.ranking_other_picture = finder.castView(view, R.id.ranking_other_picture, "field 'ranking_other_picture'");
    view = finder.findRequiredView(source, R.id.ranking_other_name, "field 'ranking_other_name'");
    target.ranking_other_name = finder.castView(view, R.id.ranking_other_name, "field 'ranking_other_name'");
    // ranking_separator is declared as a plain View in StatFragment, so the found view is stored
    // directly without castView; ranking_separator_last below is handled the same way.
    view = finder.findRequiredView(source, R.id.ranking_separator, "field 'ranking_separator'");
    target.ranking_separator = view;
    view = finder.findRequiredView(source, R.id.ranking_separator_middle, "field 'ranking_separator_middle'");
    target.ranking_separator_middle = finder.castView(view, R.id.ranking_separator_middle, "field 'ranking_separator_middle'");
    // Holds the myRank minus six value that showRanking writes when the list has more than six
    // entries.
    view = finder.findRequiredView(source, R.id.ranking_separator_number, "field 'ranking_separator_number'");
    target.ranking_separator_number = finder.castView(view, R.id.ranking_separator_number, "field 'ranking_separator_number'");
    view = finder.findRequiredView(source, R.id.ranking_separator_last, "field 'ranking_separator_last'");
    target.ranking_separator_last = view;
  }

  /**
   * Drops every reference that inject set, in the same order, so the target no longer holds the
   * view hierarchy. It writes null whether or not inject ran.
   */
  @Override public void reset(T target) {
    target.root = null;
    target.medal_icon = null;
    target.laurel_left = null;
    target.laurel_right = null;
    target.medal_title = null;
    target.score = null;
    target.missing_points = null;
    target.stat_title = null;
    target.balise_created_count = null;
    target.balise_closed_count = null;
    target.balise_reported_count = null;
    target.referrals_accepted = null;
    target.referrals_pending = null;
    target.ranking_first_picture = null;
    target.ranking_first_name = null;
    target.ranking_first_podium = null;
    target.ranking_second_picture = null;
    target.ranking_second_name = null;
    target.ranking_second_podium = null;
    target.ranking_third_picture = null;
    target.ranking_third_name = null;
    target.ranking_third_podium = null;
    target.ranking_fourth = null;
    target.ranking_fourth_icon = null;
    target.ranking_fourth_picture = null;
    target.ranking_fourth_name = null;
    target.ranking_fifth = null;
    target.ranking_fifth_icon = null;
    target.ranking_fifth_picture = null;
    target.ranking_fifth_name = null;
    target.ranking_other = null;
    target.ranking_other_number = null;
    target.ranking_other_picture = null;
    target.ranking_other_name = null;
    target.ranking_separator = null;
    target.ranking_separator_middle = null;
    target.ranking_separator_number = null;
    target.ranking_separator_last = null;
  }
}
