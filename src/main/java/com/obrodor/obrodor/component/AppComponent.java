/*
 * Dagger component interface for the whole app. It exposes the graph's Gson, LocalRepository and
 * Picasso bindings directly and declares one members-injection method for each activity, fragment
 * and service that receives dependencies. Callers obtain the component through
 * ObroDorApplication.getComponent, and they must call the matching inject method before reading
 * any injected field, because those fields stay null until injection has run.
 */
package com.obrodor.obrodor.component;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;
import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivity;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.SmsDocumentActivity;
import com.obrodor.obrodor.ui.activities.account.UserInfoActivity;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;
import com.obrodor.obrodor.ui.activities.auth.LoginActivity;
import com.obrodor.obrodor.ui.activities.auth.ResetPasswordActivity;
import com.obrodor.obrodor.ui.activities.auth.WelcomeActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingMakeActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingRateActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivity;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingUpcomingNotificationDialogFragment;
import com.obrodor.obrodor.ui.services.FetcherService;
import com.obrodor.obrodor.ui.services.GcmNotificationService;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * The application's object graph, built by DaggerAppComponent from AppModule.
 */
public interface AppComponent {
    Gson gson();

    /**
     * Backed by LocalRepositoryFactory, whose get builds a new repository from the preferences and
     * Gson providers each time it is called.
     */
    LocalRepository localRepository();

    /**
     * Served by AppModulePicassoFactory, which throws NullPointerException if
     * AppModule.providePicasso returns null.
     */
    Picasso picasso();

    /**
     * Each inject method fills the target's fields in place; for BaseActivity that means running
     * the AppCompatActivity injector first, then setting restRepository and localRepository.
     */
    void injectBaseActivity(BaseActivity target);
    void injectDrawerBaseActivity(DrawerBaseActivity target);
    /**
     * Account screens; each method takes the exact class, so a subclass passed here gets only the
     * fields declared for the named type.
     */
    void injectAccountActivity(AccountActivity target);
    void injectCreateAccountActivity(CreateAccountActivity target);
    void injectDocumentSelectionActivity(DocumentSelectionActivity target);
    void injectMultiDocumentSelectionActivity(MultiDocumentSelectionActivity target);
    void injectSmsDocumentActivity(SmsDocumentActivity target);
    void injectUserInfoActivity(UserInfoActivity target);
    void injectVehicleInfoActivity(VehicleInfoActivity target);
    void injectLoginActivity(LoginActivity target);
    void injectResetPasswordActivity(ResetPasswordActivity target);
    void injectWelcomeActivity(WelcomeActivity target);
    void injectBookingListActivity(BookingListActivity target);
    void injectBookingMakeActivity(BookingMakeActivity target);
    void injectBookingOngoingActivity(BookingOngoingActivity target);
    void injectBookingRateActivity(BookingRateActivity target);
    void injectBookingReceivedActivity(BookingReceivedActivity target);
    void injectBookingViewActivity(BookingViewActivity target);
    void injectCourseActivity(CourseActivity target);
    void injectNotificationListActivity(NotificationListActivity target);
    /**
     * Fragments and services follow the same pattern; BaseActivityMembersInjector shows a null
     * target raising NullPointerException rather than being skipped.
     */
    void injectDocumentsListFragment(DocumentsListFragment target);
    void injectBookingAcceptedDialogFragment(BookingAcceptedDialogFragment target);
    void injectBookingStartRideNotificationDialogFragment(BookingStartRideNotificationDialogFragment target);
    void injectBookingUpcomingNotificationDialogFragment(BookingUpcomingNotificationDialogFragment target);
    /**
     * Services are injected the same way, so their fields are usable only after this call.
     */
    void injectFetcherService(FetcherService target);
    void injectGcmNotificationService(GcmNotificationService target);
}
