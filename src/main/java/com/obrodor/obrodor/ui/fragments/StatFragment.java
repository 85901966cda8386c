/*
 * Renders a user's monthly statistics screen: medal tier with score and points to the next tier,
 * marker and referral counts, and a leaderboard made of a podium, fourth and fifth rows and one
 * extra row. onCreateView inflates the layout, binds the views through ButterKnife and hides the
 * scroll root. The host then feeds data through showStat and showRanking and reveals the screen
 * with showRoot. fillRankings writes each rank into its slot and records the user's rank in
 * myRank, which showRanking reads right after. The view fields are null until onCreateView runs,
 * so the show methods must come after it.
 */
package com.obrodor.obrodor.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Rank;
import com.obrodor.obrodor.model.rest.Ranking;
import com.obrodor.obrodor.model.rest.Stat;
import com.devspark.robototextview.widget.RobotoTextView;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

public class StatFragment extends BaseFragment {

    /**
     * Hidden in onCreateView and made visible only by showRoot, so content filled earlier stays
     * off screen until the host calls it.
     */
    @InjectView(R.id.root) ScrollView root;

    @InjectView(R.id.medal_icon) ImageView medal_icon;
    @InjectView(R.id.laurel_left) ImageView laurel_left;
    @InjectView(R.id.laurel_right)ImageView laurel_right;
    @InjectView(R.id.medal_title) RobotoTextView medal_title;
    @InjectView(R.id.score) RobotoTextView score;
    @InjectView(R.id.missing_points)RobotoTextView missing_points;

    @InjectView(R.id.stat_title)RobotoTextView stat_title;
    @InjectView(R.id.balise_created_count)RobotoTextView balise_created_count;
    @InjectView(R.id.balise_closed_count)RobotoTextView balise_closed_count;
    @InjectView(R.id.balise_reported_count)RobotoTextView balise_reported_count;
    @InjectView(R.id.referrals_accepted)RobotoTextView referrals_accepted;
    @InjectView(R.id.referrals_pending)RobotoTextView referrals_pending;

    @InjectView(R.id.ranking_first_picture)ImageView ranking_first_picture;
    @InjectView(R.id.ranking_first_name)RobotoTextView ranking_first_name;
    @InjectView(R.id.ranking_first_podium)LinearLayout ranking_first_podium;

    @InjectView(R.id.ranking_second_picture)ImageView ranking_second_picture;
    @InjectView(R.id.ranking_second_name)RobotoTextView ranking_second_name;
    @InjectView(R.id.ranking_second_podium)LinearLayout ranking_second_podium;

    @InjectView(R.id.ranking_third_picture)ImageView ranking_third_picture;
    @InjectView(R.id.ranking_third_name)RobotoTextView ranking_third_name;
    @InjectView(R.id.ranking_third_podium)LinearLayout ranking_third_podium;

    /**
     * showRanking toggles the row containers for the fourth, fifth and other entries; the _icon
     * layouts carry the circle background that marks the user.
     */
    @InjectView(R.id.ranking_fourth)LinearLayout ranking_fourth;
    @InjectView(R.id.ranking_fourth_icon)LinearLayout ranking_fourth_icon;
    @InjectView(R.id.ranking_fourth_picture)ImageView ranking_fourth_picture;
    @InjectView(R.id.ranking_fourth_name)RobotoTextView ranking_fourth_name;

    @InjectView(R.id.ranking_fifth)LinearLayout ranking_fifth;
    @InjectView(R.id.ranking_fifth_icon)LinearLayout ranking_fifth_icon;
    @InjectView(R.id.ranking_fifth_picture)ImageView ranking_fifth_picture;
    @InjectView(R.id.ranking_fifth_name)RobotoTextView ranking_fifth_name;

    @InjectView(R.id.ranking_other)LinearLayout ranking_other;
    @InjectView(R.id.ranking_other_number)RobotoTextView ranking_other_number;
    @InjectView(R.id.ranking_other_picture)ImageView ranking_other_picture;
    @InjectView(R.id.ranking_other_name)RobotoTextView ranking_other_name;

    /**
     * ranking_separator_middle with its number shows only when the list has more than six entries,
     * and ranking_separator_last takes its place at exactly six.
     */
    @InjectView(R.id.ranking_separator)View ranking_separator;
    @InjectView(R.id.ranking_separator_middle)FrameLayout ranking_separator_middle;
    @InjectView(R.id.ranking_separator_number)RobotoTextView ranking_separator_number;
    @InjectView(R.id.ranking_separator_last)View ranking_separator_last;

    /**
     * Rank of the entry flagged as the user in the last list passed to fillRankings, or -1 when no
     * entry was flagged; onCreateView and every fillRankings call reset it.
     */
    private int myRank;

    /**
     * Walks the first getCount() entries of getResults(), so the results list must hold at least
     * that many. Each entry is routed by its rank value, not by its position in the list. Ranks 1
     * to 5 fill fixed slots; every other value, including 0, negatives and anything above 5,
     * writes to the single other row, so when several such entries arrive the last one wins. A
     * slot with no matching entry keeps whatever it showed before.
     */
    private void fillRankings(Ranking rankings){
        myRank = -1;
        for(int i = 0 ; i<rankings.getCount(); i++){
            Rank rank = rankings.getResults().get(i);
            // If more than one entry is flagged as the user, the last flagged entry sets myRank.
            if(rank.isMe())
                myRank = rank.getRank();
            switch (rank.getRank()){
                case 1:
                    // The avatar loads only for a non-null, non-empty URL; otherwise the picture
                    // keeps its previous image, which may come from an earlier ranking.
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_first_picture);
                    ranking_first_name.setText(rank.getName());
                    // The user's podium is marked with R.color.vert; other first places use
                    // blue_pilon, and second and third places use blue_nuit_noire_light.
                    ranking_first_podium.setBackgroundColor(getResources().getColor(rank.isMe() ? R.color.vert : R.color.blue_pilon));
                    break;
                case 2:
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_second_picture);
                    ranking_second_name.setText(rank.getName());
                    ranking_second_podium.setBackgroundColor(getResources().getColor(rank.isMe() ? R.color.vert : R.color.blue_nuit_noire_light));
                    break;
                case 3:
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_third_picture);
                    ranking_third_name.setText(rank.getName());
                    ranking_third_podium.setBackgroundColor(getResources().getColor(rank.isMe() ? R.color.vert : R.color.blue_nuit_noire_light));
                    break;
                case 4:
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_fourth_picture);
                    ranking_fourth_name.setText(rank.getName());
                    // The fourth and fifth rows mark the user by swapping the circle drawable
                    // rather than a color.
                    ranking_fourth_icon.setBackgroundResource(rank.isMe() ? R.drawable.rank_me_circle : R.drawable.rank_circle);
                    break;
                case 5:
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_fifth_picture);
                    ranking_fifth_name.setText(rank.getName());
                    ranking_fifth_icon.setBackgroundResource(rank.isMe() ? R.drawable.rank_me_circle : R.drawable.rank_circle);
                    break;
                default:
                    if(rank.getAvatar() != null && rank.getAvatar().getUrl() != null && !rank.getAvatar().getUrl().isEmpty())
                        Picasso.with(getActivity()).load(rank.getAvatar().getUrl()).into(ranking_other_picture);
                    String number = String.valueOf(rank.getRank());
                    ranking_other_number.setText(number);
                    //1 to 9 : text_small
                    //10-99 : text_mini
                    //100-999 : text_micro
                    //1000-9999 : text_nano
                    //>=10000 : text_pico
                    switch (number.length()){
                        case 1:
                            ranking_other_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small));
                            break;
                        case 2:
                            ranking_other_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_mini));
                            break;
                        case 3:
                            ranking_other_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_micro));
                            break;
                        case 4:
                            ranking_other_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_nano));
                            break;
                        default:
                            ranking_other_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_pico));
                            break;
                    }
                    ranking_other_name.setText(rank.getName());
                    break;
            }
        }
    }

    public void showRoot(){
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Null rankings leave every row as it was. The rows shown depend only on getCount(), not on
     * which ranks were filled. The three podium slots are never hidden, so with one or two entries
     * the unfilled podium slots keep earlier or layout content.
     */
    public void showRanking(Ranking rankings){

        if(rankings!=null){

            // Must run before the branches below so that myRank reflects this list by the time the
            // separator number is set.
            fillRankings(rankings);

            if (rankings.getCount() <= 3) {
                ranking_fourth.setVisibility(View.GONE);
                ranking_fifth.setVisibility(View.GONE);
                ranking_other.setVisibility(View.GONE);
                ranking_separator.setVisibility(View.GONE);
                ranking_separator_middle.setVisibility(View.GONE);
                ranking_separator_last.setVisibility(View.GONE);
            } else if (rankings.getCount() == 4) {
                ranking_fourth.setVisibility(View.VISIBLE);
                ranking_fifth.setVisibility(View.GONE);
                ranking_other.setVisibility(View.GONE);
                ranking_separator.setVisibility(View.GONE);
                ranking_separator_middle.setVisibility(View.GONE);
                ranking_separator_last.setVisibility(View.GONE);
            } else if (rankings.getCount() == 5) {
                ranking_fourth.setVisibility(View.VISIBLE);
                ranking_fifth.setVisibility(View.VISIBLE);
                ranking_separator.setVisibility(View.VISIBLE);
                ranking_other.setVisibility(View.GONE);
                ranking_separator_middle.setVisibility(View.GONE);
                ranking_separator_last.setVisibility(View.GONE);
            } else if (rankings.getCount() == 6) {
                ranking_fourth.setVisibility(View.VISIBLE);
                ranking_fifth.setVisibility(View.VISIBLE);
                ranking_separator.setVisibility(View.VISIBLE);
                ranking_other.setVisibility(View.VISIBLE);
                ranking_separator_last.setVisibility(View.VISIBLE);
                ranking_separator_middle.setVisibility(View.GONE);
            } else {
                // Shows myRank minus six: myRank 10 gives 4. If no entry was flagged as the user,
                // myRank is still -1 and the text reads -7.
                ranking_separator_number.setText(String.valueOf(myRank-6));
                ranking_fourth.setVisibility(View.VISIBLE);
                ranking_fifth.setVisibility(View.VISIBLE);
                ranking_separator.setVisibility(View.VISIBLE);
                ranking_other.setVisibility(View.VISIBLE);
                ranking_separator_middle.setVisibility(View.VISIBLE);
                ranking_separator_last.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the medal, score, points to the next tier, marker counts and referrals from stats.
     * With null stats it shows a score-zero state instead: the points needed for the tier after
     * CARTON and zero referrals, leaving the medal images, score and marker counts as they were.
     */
    public void showStat(Stat stats){

        if(stats!=null){

            // findByName maps the score card string to a tier, whose resources drive the icon,
            // laurels and title below.
            MedalTier myTier = MedalTier.findByName(stats.getScoreCard());
            medal_icon.setImageResource(myTier.getMedalRes());
            laurel_left.setImageResource(myTier.getLaurelLeftRes());
            laurel_right.setImageResource(myTier.getLaurelRightRes());
            medal_title.setText(getResources().getString(myTier.getTitleRes()));
            score.setText(String.valueOf(stats.getScore()));

            MedalTier nextTier = MedalTier.getNextTier(myTier);
            // getNextTier returning UNKNOWN means there is no higher tier, so the maximal-medal
            // text replaces the points count.
            if(nextTier != MedalTier.UNKNOWN){
                // Points missing are the next tier's minimum minus the score: 120 points against a
                // minimum of 200 gives 80, formatted into stat_missing_point with the next tier's
                // title.
                String text = String.format(getResources().getString(R.string.stat_missing_point),
                        nextTier.getMinPoints()-stats.getScore(),
                        getResources().getString(nextTier.getTitleRes()));
                SpannableString dynamicText = new SpannableString(text);
                // Bolds the first occurrence of the number's digits in the formatted text. If the
                // template or title contains those digits earlier, that earlier run gets bolded.
                // The number must occur in the text for pos to be a valid span start.
                int pos = text.indexOf(String.valueOf(nextTier.getMinPoints() - stats.getScore()));
                dynamicText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + String.valueOf(nextTier.getMinPoints() - stats.getScore()).length(), 0);
                missing_points.setText(dynamicText);
            }else{
                missing_points.setText(getResources().getString(R.string.stat_maximal_medal));
            }

            // getMonth() is taken as 1-based: month 3 reads array index 2, and a value outside 1
            // to 12 throws ArrayIndexOutOfBoundsException.
            stat_title.setText(String.format(
                    getResources().getString(R.string.stat_balise_title),
                    getResources().getStringArray(R.array.month)[stats.getMonth()-1]));
            balise_created_count.setText(String.valueOf(stats.getCreatedMarkers()));
            balise_closed_count.setText(String.valueOf(stats.getClosedMarkers()));
            balise_reported_count.setText(String.valueOf(stats.getReportedMarkers()));

            String referralsA = String.format(getResources().getString(R.string.stat_referral_accepted),stats.getValidatedSponsoredAccounts());
            SpannableString styledText = new SpannableString(referralsA);
            // Same first-occurrence bolding as the missing-points text; for example, 3 validated
            // accounts bolds the first "3" in the sentence.
            int pos = referralsA.indexOf(String.valueOf(stats.getValidatedSponsoredAccounts()));
            styledText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos+String.valueOf(stats.getValidatedSponsoredAccounts()).length(), 0);
            referrals_accepted.setText(styledText);

            String referralsP = String.format(getResources().getString(R.string.stat_referral_pending),stats.getSponsoredAccounts());
            styledText = new SpannableString(referralsP);
            pos = referralsP.indexOf(String.valueOf(stats.getSponsoredAccounts()));
            styledText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + String.valueOf(stats.getSponsoredAccounts()).length(), 0);
            referrals_pending.setText(styledText);

        }else {

            // With no stats the score counts as zero, so the tier after CARTON needs its full
            // minimum. When there is no such tier, missing_points keeps its previous text.
            MedalTier defaultTier = MedalTier.getNextTier(MedalTier.CARTON);
            if(defaultTier != MedalTier.UNKNOWN){
                String text = String.format(getResources().getString(R.string.stat_missing_point),
                        defaultTier.getMinPoints(),
                        getResources().getString(defaultTier.getTitleRes()));
                SpannableString dynamicText = new SpannableString(text);
                int pos = text.indexOf(String.valueOf(defaultTier.getMinPoints()));
                dynamicText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + String.valueOf(defaultTier.getMinPoints()).length(), 0);
                missing_points.setText(dynamicText);
            }

            stat_title.setText(String.format(getResources().getString(R.string.stat_balise_title),
                    getResources().getStringArray(R.array.month)[Calendar.getInstance().get(Calendar.MONTH)]));

            String referralsA = String.format(getResources().getString(R.string.stat_referral_accepted),0);
            SpannableString styledText = new SpannableString(referralsA);
            int pos = referralsA.indexOf(String.valueOf(0));
            // The placeholder count 0 is a single character, hence a span length of 1.
            styledText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos+1, 0);
            referrals_accepted.setText(styledText);

            String referralsP = String.format(getResources().getString(R.string.stat_referral_pending),0);
            styledText = new SpannableString(referralsP);
            pos = referralsP.indexOf(String.valueOf(0));
            styledText.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + 1, 0);
            referrals_pending.setText(styledText);
        }
    }

    /**
     * Inflates without attaching to container, binds every field, hides root until showRoot, and
     * resets myRank so a recreated view does not carry a rank over from an earlier list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stat,container,false);
        ButterKnife.inject(this,v);
        root.setVisibility(View.GONE);
        myRank = -1;
        return v;
    }
}
