/*
 * Statistics screen: each onStart issues GetStatCommand and GetRankingCommand, and the matching
 * events fill StatFragment as they arrive. receivedEvents counts the two results; once both are
 * in, the progress wheel hides and the fragment shows its content. onResume also replays either
 * result left as a sticky event.
 */
package com.obrodor.obrodor.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.GetRankingCommand;
import com.obrodor.obrodor.ui.commands.GetStatCommand;
import com.obrodor.obrodor.ui.events.GetRankingEvent;
import com.obrodor.obrodor.ui.events.GetStatEvent;
import com.obrodor.obrodor.ui.fragments.StatFragment;
import com.pnikosis.materialishprogress.ProgressWheel;

public class StatActivity extends BaseActivity {

	private final String logTag = StatActivity.class.getSimpleName();

	private StatFragment statFragment;

	@InjectView(R.id.toolbar)
	Toolbar toolbar;

	@InjectView(R.id.progress)
	ProgressWheel progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stat);
		ButterKnife.inject(this);

		// The fragment comes from the layout, so it exists right after setContentView; both event
		// handlers use it without a null check.
		statFragment = (StatFragment) getSupportFragmentManager().findFragmentById(R.id.statFragment);

		setSupportActionBar(toolbar);
		setUpToolbarTitle(getString(R.string.account_stat));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Counts results since the last reset. Stat then ranking gives 1 and then 2, and the second
	 * one hides progress and resets the count to 0.
	 */
	int receivedEvents;


	public void onEventMainThread(GetRankingEvent event) {
		receivedEvents++;
		statFragment.showRanking(event.ranking);

		// Arrival order does not matter; whichever result comes second reveals the content.
		if (receivedEvents>=2) {
			receivedEvents = 0;
			progress.setVisibility(View.GONE);
			statFragment.showRoot();
		}

	}

	public void onEventMainThread(GetStatEvent event) {
		receivedEvents++;
		statFragment.showStat(event.stat);

		if (receivedEvents>=2) {
			receivedEvents = 0;
			progress.setVisibility(View.GONE);
			statFragment.showRoot();
		}

	}
    @Override
    protected void onResume() {
        super.onResume();

        // removeStickyEvent returns the event and clears it, so each sticky result is counted once
        // and not replayed on the next resume.
        GetStatEvent stat = eventBus.removeStickyEvent(GetStatEvent.class);
        if (stat != null) {
            onEventMainThread(stat);
        }

		GetRankingEvent ranking = eventBus.removeStickyEvent(GetRankingEvent.class);
		if (ranking != null) {
			onEventMainThread(ranking);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reset before both commands are issued, so each start waits for two new results.
		receivedEvents = 0;
		new GetStatCommand(StatActivity.this).execute();
		new GetRankingCommand(StatActivity.this).execute();
	}
}
