/*
 * Turns booking broadcasts and sticky event-bus events into dialogs and commands on any screen
 * built on this activity. onStart and onStop tie the activity to the default EventBus. onResume
 * posts a BaseActivityResumeRunnable 100 ms later; it injects the repositories, registers
 * BaseActivityReceiver for six booking actions, shows dialogs whose sticky events are waiting,
 * then passes the launch intent to handleIntent. onPause unregisters the receiver, so broadcasts
 * reach handleIntent only between that delayed registration and the next pause. Each show*Dialog
 * method removes its sticky event once it shows a dialog, so one event gives one dialog.
 */
package com.obrodor.obrodor.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;

import com.devspark.robototextview.util.RobotoTypefaceManager;
import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.commands.ShowBookingRateCommand;
import com.obrodor.obrodor.ui.commands.ShowBookingReceivedCommand;
import com.obrodor.obrodor.ui.events.BookingAcceptDeclineResultEvent;
import com.obrodor.obrodor.ui.events.BookingAuthorResultEvent;
import com.obrodor.obrodor.ui.events.BookingReloadedCurrentEvent;
import com.obrodor.obrodor.ui.events.BookingStartReminderEvent;
import com.obrodor.obrodor.ui.events.BookingStartRideEvent;
import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingUpcomingNotificationDialogFragment;

import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Set;

/**
 * To receive booking shared events and GCM messages.
 */
public class BaseActivity extends AppCompatActivity {

	/**
	 * Subclasses and helper classes post sticky events to, and read them from, this same default
	 * instance.
	 */
	public EventBus eventBus = EventBus.getDefault();
	/**
	 * When false, the receiver ignores broadcasts, showPendingDialogs does nothing and the resume
	 * runnable skips loading missed shared bookings, but the launch intent is still passed to
	 * handleIntent.
	 */
	boolean handleGcmEvents = true;

	/**
	 * Assigned only through the component's injectBaseActivity call in registerBookingReceiver,
	 * which runs before loadMissedSharedBookings on every resume.
	 */
	public RestRepository restRepository;

	/**
	 * Assigned by the same injection as restRepository; BookingReceivedRunnable reads it to track
	 * which booking ids were already shown.
	 */
	public LocalRepository localRepository;

	//intent dispatcher for push notification messages.
	private BroadcastReceiver bookingReceiver = null;
	private IntentFilter intentFilter = new IntentFilter();

	/**
	 * Created with the activity, so it is bound to the main thread and runnables posted to it run
	 * on the UI thread.
	 */
	public Handler handler = new Handler();

	/**
	 * EventBus 2 register throws for a class with no onEvent methods; this empty handler lets the
	 * registration in onStart succeed for subclasses that declare none.
	 */
	public void onEventMainThread(BaseActivity event) {

	}

	/**
	 * unregisterReceiver throws IllegalArgumentException when the receiver is not currently
	 * registered, for example when a pause comes before the delayed resume runnable has registered
	 * it; that case is swallowed.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		//unregister intent filter receiver in Android
		try {
			if (bookingReceiver != null) {
				unregisterReceiver(bookingReceiver);
			}
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Registration, pending dialogs and launch-intent handling all happen in
	 * BaseActivityResumeRunnable, posted 100 ms after resume instead of running inline.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		//register intent filter receiver in Android
		handler.postDelayed(new BaseActivityResumeRunnable(this), 100);
	}

	/**
	 * Subclass onEventMainThread handlers get events only between onStart and onStop; sticky
	 * events posted meanwhile stay on the bus for the show*Dialog methods to pick up later.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		eventBus.register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		eventBus.unregister(this);
	}

	/**
	 * Called only from the resume runnable, on the main thread. Injection comes first so the
	 * repositories are set before handleIntent or loadMissedSharedBookings need them. The receiver
	 * is created once and reused on every resume, which lets onPause unregister the same instance.
	 */
	void registerBookingReceiver() {
		((ObroDorApplication) getApplication()).getComponent().injectBaseActivity(this);
		intentFilter.addAction("com.obrodor.obrodor.cast.RATE_AUTHOR");
		intentFilter.addAction("com.obrodor.obrodor.cast.RATE_DRIVER");
		intentFilter.addAction("com.obrodor.obrodor.cast.NEW_BOOKING");
		intentFilter.addAction("com.obrodor.obrodor.cast.BOOKING_ACCEPTED_AUTHOR");
		intentFilter.addAction("com.obrodor.obrodor.cast.BOOKING_REMINDER");
		intentFilter.addAction("com.obrodor.obrodor.cast.BOOKING_LAST_REMINDER");

		if (bookingReceiver == null) {
			bookingReceiver = new BaseActivityReceiver(this);
		}
		// Sets this receiver's place in ordered-broadcast delivery: higher-priority receivers get
		// a broadcast first, and abortBroadcast in BaseActivityReceiver stops it from reaching
		// lower ones.
		intentFilter.setPriority(100);
		registerReceiver(bookingReceiver, intentFilter);

		// Runs after registration so sticky events posted while the activity was away become
		// dialogs as soon as it is back in front.
		showPendingDialogs();
	}

	public void setHandleGcmEvent(boolean handle) {
		this.handleGcmEvents = handle;
	}

	/**
	 * Maps an intent's action to a UI reaction and returns true if it acted. That result lets the
	 * receiver abort the broadcast and the resume runnable skip loading missed bookings. Null
	 * extras become an empty Bundle so the commands and the key scan below never see null; a null
	 * action returns false.
	 */
	boolean handleIntent(Intent intent) {
		final String action = intent.getAction();
		final Bundle bundle;
		if (intent.getExtras() != null) {
			bundle = intent.getExtras();
		} else {
			bundle = new Bundle();
		}

		if (action != null) {
			if ("com.obrodor.obrodor.cast.NEW_BOOKING".equals(action)) {
				//Show booking received
				new ShowBookingReceivedCommand(this, bundle).execute();
				return true;
			} else if ("com.obrodor.obrodor.cast.BOOKING_ACCEPTED_AUTHOR".equals(action)) {
				//Show booking accepted
				showAuthorAcceptedDialog();
				// Posted non-sticky here but sticky for the two rate actions, so here only
				// subscribers registered at this moment receive it.
				eventBus.post(new BookingReloadedCurrentEvent());
				return true;
			} else if ("com.obrodor.obrodor.cast.BOOKING_REMINDER".equals(action)) {
				//Show reminder
				showStartReminderDialog();
				return true;
			} else if ("com.obrodor.obrodor.cast.BOOKING_LAST_REMINDER".equals(action)) {
				//Show last reminder
				showStartRideDialog();
				return true;
			} else if ("com.obrodor.obrodor.cast.RATE_AUTHOR".equals(action)) {
				//Show rate
				new ShowBookingRateCommand(this).execute();
				// Sticky, so subscribers that register after this call still receive the reload
				// request.
				eventBus.postSticky(new BookingReloadedCurrentEvent());
				return true;
			} else if ("com.obrodor.obrodor.cast.RATE_DRIVER".equals(action)) {
				//Show rate & reload bookings
				new ShowBookingRateCommand(this).execute();
				eventBus.postSticky(new BookingReloadedCurrentEvent());
				return true;
			} else if (action.startsWith("booking")) {
				final Set<String> keys = bundle.keySet();
				String[] array = null;
				// An empty key set leaves array null and the method falls through to false.
				if (keys != null && keys.size() > 0) {
					array = keys.toArray(new String[keys.size()]);
				}

				if (array != null) {
					for (int i = array.length - 1; i >= 0; i--) {
						// The first matching key schedules the list and returns, so several
						// booking keys still open it only once.
						if (array[i].startsWith("booking")) {
							// The bookings list command runs 500 ms later on the main thread, not
							// during the broadcast.
							handler.postDelayed(new ShowBookingsListRunnable(this), 500);
							return true;
						}
					}

				}

			}
		}

		return false;
	}

	/**
	 * Called from the resume runnable only when the launch intent was not handled and
	 * handleGcmEvents is true; MissedSharedBookingsSubscriber receives the result.
	 */
	void loadMissedSharedBookings() {
		restRepository.getMissedSharedBookings()
				.observeOn(Schedulers.io())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new MissedSharedBookingsSubscriber(this));
	}


	/**
	 * Shared by showAcceptedDialog and showAuthorAcceptedDialog; both reassign it from the
	 * fragment manager lookup on every call.
	 */
	private BookingAcceptedDialogFragment bookingDialog;

	/**
	 * Skipped while finishing or when handleGcmEvents is false, which leaves the events on the bus
	 * for a later resume. Each show method reads its event again and removes it, so a second call
	 * finds nothing.
	 */
	private void showPendingDialogs() {
		if (!isFinishing() && handleGcmEvents) {
			BookingAcceptDeclineResultEvent accepted = eventBus.getStickyEvent(BookingAcceptDeclineResultEvent.class);
			if (accepted != null) {
				showAcceptedDialog();
			}
			BookingAuthorResultEvent authorAccepted = eventBus.getStickyEvent(BookingAuthorResultEvent.class);
			if (authorAccepted != null) {
				showAuthorAcceptedDialog();
			}

			BookingStartReminderEvent reminder = eventBus.getStickyEvent(BookingStartReminderEvent.class);
			if (reminder != null) {
				showStartReminderDialog();
			}
			BookingStartRideEvent startRide = eventBus.getStickyEvent(BookingStartRideEvent.class);
			if (startRide != null) {
				showStartRideDialog();
			}
		}
	}

	/**
	 * Shows the accept/decline result with authorMode false. If a dialog with this tag is already
	 * added, a fresh instance is shown, because showing an added fragment again throws. An event
	 * without a booking is left on the bus.
	 */
	private void showAcceptedDialog() {
		if (!isFinishing()) {
			bookingDialog = (BookingAcceptedDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog_fragment_bookingsss");
			BookingAcceptDeclineResultEvent event = eventBus.getStickyEvent(BookingAcceptDeclineResultEvent.class);
			if (bookingDialog == null) {
				bookingDialog = new BookingAcceptedDialogFragment();
			} else {
				if (bookingDialog.isAdded()) {
					BookingAcceptedDialogFragment newBookingDialog = new BookingAcceptedDialogFragment();
					//already shown, show a new instance instead
					if (event != null && event.booking != null) {
						newBookingDialog.setBooking(event.booking);
						newBookingDialog.setAuthorMode(false);
						newBookingDialog.show(getSupportFragmentManager(), "dialog_fragment_bookingsss");
						eventBus.removeStickyEvent(BookingAcceptDeclineResultEvent.class);
						return;
					}
				}
			}

			//show the found or newly created dialog
			if (event != null && event.booking != null) {
				bookingDialog.setBooking(event.booking);
				bookingDialog.setAuthorMode(false);
				bookingDialog.show(getSupportFragmentManager(), "dialog_fragment_bookingsss");
				eventBus.removeStickyEvent(BookingAcceptDeclineResultEvent.class);
			}

		}
	}

	/**
	 * Same flow for BookingAuthorResultEvent with authorMode true. It is also called from
	 * handleIntent for BOOKING_ACCEPTED_AUTHOR, where it shows nothing unless that sticky event is
	 * already on the bus.
	 */
	private void showAuthorAcceptedDialog() {
		if (!isFinishing()) {
			bookingDialog = (BookingAcceptedDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog_fragment_bookingsss");
			BookingAuthorResultEvent event = eventBus.getStickyEvent(BookingAuthorResultEvent.class);
			if (bookingDialog == null) {
				bookingDialog = new BookingAcceptedDialogFragment();
			} else {
				if (bookingDialog.isAdded()) {
					BookingAcceptedDialogFragment newBookingDialog = new BookingAcceptedDialogFragment();
					//already shown, show a new instance instead
					if (event != null && event.booking != null) {
						newBookingDialog.setBooking(event.booking);
						newBookingDialog.setAuthorMode(true);
						// Shown without a tag, so later tag lookups still find the dialog that is
						// already added.
						newBookingDialog.show(getSupportFragmentManager(), null);
						eventBus.removeStickyEvent(BookingAuthorResultEvent.class);
						return;
					}
				}
			}

			//show the found or newly created dialog
			if (event != null && event.booking != null) {
				bookingDialog.setBooking(event.booking);
				bookingDialog.setAuthorMode(true);
				bookingDialog.show(getSupportFragmentManager(), "dialog_fragment_bookingsss");
				eventBus.removeStickyEvent(BookingAuthorResultEvent.class);
			}

		}
	}

	/**
	 * Reuses a tagged fragment that is not added, or shows an untagged new one when it is.
	 * Removing the exact event object afterwards keeps a different reminder event posted
	 * meanwhile.
	 */
	private void showStartReminderDialog() {
		if (!isFinishing()) {
			BookingStartReminderEvent event = eventBus.getStickyEvent(BookingStartReminderEvent.class);
			if (event != null) {
				BookingUpcomingNotificationDialogFragment upcomingDialog = (BookingUpcomingNotificationDialogFragment) getSupportFragmentManager().findFragmentByTag("ride_upcoming_dialog_fragment_booking");
				if (upcomingDialog == null) {
					upcomingDialog = new BookingUpcomingNotificationDialogFragment();
				} else {
					if (upcomingDialog.isAdded()) {
						BookingUpcomingNotificationDialogFragment newUpcomingDialog = new BookingUpcomingNotificationDialogFragment();
						newUpcomingDialog.setBooking(event.booking);
						newUpcomingDialog.show(getSupportFragmentManager(), null);
						eventBus.removeStickyEvent(event);
						return;
					}
				}
				upcomingDialog.setBooking(event.booking);
				upcomingDialog.show(getSupportFragmentManager(), "ride_upcoming_dialog_fragment_booking");
				eventBus.removeStickyEvent(event);
			}
		}
	}

	/**
	 * Same pattern as showStartReminderDialog for BookingStartRideEvent; reached from the
	 * pending-dialog pass and from the BOOKING_LAST_REMINDER broadcast.
	 */
	private void showStartRideDialog() {
		if (!isFinishing()) {
			BookingStartRideEvent event = eventBus.getStickyEvent(BookingStartRideEvent.class);
			if (event != null) {
				BookingStartRideNotificationDialogFragment startRideDialog = (BookingStartRideNotificationDialogFragment) getSupportFragmentManager().findFragmentByTag("ride_start_dialog_fragment_booking");

				if (startRideDialog == null) {
					startRideDialog = new BookingStartRideNotificationDialogFragment();
				} else {
					if (startRideDialog.isAdded()) {
						BookingStartRideNotificationDialogFragment newStartRideDialog = new BookingStartRideNotificationDialogFragment();
						newStartRideDialog.setBooking(event.booking);
						newStartRideDialog.show(getSupportFragmentManager(), null);
						eventBus.removeStickyEvent(event);
						return;
					}
				}
				startRideDialog.setBooking(event.booking);
				startRideDialog.show(getSupportFragmentManager(), "ride_start_dialog_fragment_booking");
				eventBus.removeStickyEvent(event);
			}
		}
	}


	/**
	 * A support action bar must be set first, as StatActivity does with setSupportActionBar. A
	 * null title clears it; otherwise a Roboto Light span covers the whole string, for example 0
	 * to 5 for Stats.
	 */
	protected void setUpToolbarTitle(String title) {

		if (title == null) {
			getSupportActionBar().setTitle(null);
		} else {
			SpannableString s = new SpannableString(title);
			s.setSpan(new com.devspark.robototextview.style.RobotoTypefaceSpan(this, RobotoTypefaceManager.Typeface.ROBOTO_LIGHT), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Update the action bar title with the TypefaceSpan instance
			getSupportActionBar().setTitle(s);
		}
	}

}
