package com.obrodor.obrodor.component;

import a.a.e_2;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.module.AppModuleApplicationFactory;
import com.obrodor.obrodor.module.AppModuleBusFactory;
import com.obrodor.obrodor.module.AppModuleGsonFactory;
import com.obrodor.obrodor.module.AppModuleLocalRepositoryFactory;
import com.obrodor.obrodor.module.AppModuleRestRepositoryFactory;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.activities.BaseActivity_MembersInjector;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.account.AccountActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivity;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivityInjector;
import com.obrodor.obrodor.ui.activities.account.SmsDocumentActivity;
import com.obrodor.obrodor.ui.activities.account.SmsDocumentActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.UserInfoActivity;
import com.obrodor.obrodor.ui.activities.account.UserInfoActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.auth.LoginActivity;
import com.obrodor.obrodor.ui.activities.auth.LoginActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.auth.ResetPasswordActivity;
import com.obrodor.obrodor.ui.activities.auth.ResetPasswordActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.auth.WelcomeActivity;
import com.obrodor.obrodor.ui.activities.auth.WelcomeActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivityInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingMakeActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingMakeActivity_MembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity_MembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingRateActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingRateActivity_MembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivityInjector;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivity;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivityInjector;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragment;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragmentInjector;
import com.obrodor.obrodor.ui.fragments.booking.AcceptedFragmentMembersInjector;
import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragmentInjector;
import com.obrodor.obrodor.ui.fragments.booking.BookingUpcomingNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.UpcomingFragmentMembersInjector;
import com.obrodor.obrodor.ui.services.FetcherService;
import com.obrodor.obrodor.ui.services.FetcherServiceMembersInjector;
import com.obrodor.obrodor.ui.services.GcmNotificationService;
import com.obrodor.obrodor.ui.services.GcmNotificationServiceMembersInjector;
import com.google.b.k;
import com.squareup.b.ak;

/**
 * Component wired from a single AppModule. It holds one provider per module binding and one
 * injector per injectable type. All are assigned once in initialize and only read after that.
 */
public final class DaggerAppComponent implements AppComponent {
  private d.a.a_2<ObroDorApplication> applicationProvider;
  private d.a.a_2<k> gsonProvider;
  private d.a.a_2<LocalRepository> localRepositoryProvider;
  private d.a.a_2<ak> busProvider;
  private d.a.a_2<RestRepository> restRepositoryProvider;
  private a.a_2<BaseActivity> baseActivityInjector;
  private d.a.a_2<AppComponent> appComponentProvider;
  private a.a_2<CreateAccountActivity> createAccountActivityInjector;
  private a.a_2<BookingListActivity> bookingListActivityInjector;
  private a.a_2<NotificationListActivity> notificationListActivityInjector;
  private a.a_2<SmsDocumentActivity> smsDocumentActivityInjector;
  private a.a_2<LoginActivity> loginActivityInjector;
  private a.a_2<WelcomeActivity> welcomeActivityInjector;
  private a.a_2<ResetPasswordActivity> resetPasswordActivityInjector;
  private a.a_2<DrawerBaseActivity> drawerBaseActivityInjector;
  private a.a_2<CourseActivity> courseActivityInjector;
  private a.a_2<AccountActivity> accountActivityInjector;
  private a.a_2<UserInfoActivity> userInfoActivityInjector;
  private a.a_2<VehicleInfoActivity> vehicleInfoActivityInjector;
  private a.a_2<DocumentSelectionActivity> documentSelectionActivityInjector;
  private a.a_2<MultiDocumentSelectionActivity> multiDocumentSelectionActivityInjector;
  private a.a_2<DocumentsListFragment> documentsListFragmentInjector;
  private a.a_2<FetcherService> fetcherServiceInjector;
  private a.a_2<GcmNotificationService> gcmNotificationServiceInjector;
  private a.a_2<BookingMakeActivity> bookingMakeActivityInjector;
  private a.a_2<BookingViewActivity> bookingViewActivityInjector;
  private a.a_2<BookingRateActivity> bookingRateActivityInjector;
  private a.a_2<BookingReceivedActivity> bookingReceivedActivityInjector;
  private a.a_2<BookingOngoingActivity> bookingOngoingActivityInjector;
  private a.a_2<BookingAcceptedDialogFragment> bookingAcceptedDialogFragmentInjector;
  private a.a_2<BookingUpcomingNotificationDialogFragment> bookingUpcomingNotificationDialogFragmentInjector;
  private a.a_2<BookingStartRideNotificationDialogFragment> bookingStartRideNotificationDialogFragmentInjector;

  /**
   * Reached only through AppComponentBuilder.build, which has already rejected a null appModule.
   * The assert only runs when assertions are enabled.
   */
  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is package-private, so builder().appModule(module).build() is how callers
   * outside this package get an instance.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assignment order matters. Each create call reads the provider and injector fields as they are
   * at that moment, so a field read before its own assignment is passed as null. The order is
   * module providers, then baseActivityInjector, then appComponentProvider, then everything that
   * takes them.
   */
  private void initialize(final AppComponentBuilder builder) {

    // Module bindings are wrapped so each is created once per component
    this.applicationProvider = e_2.a(AppModuleApplicationFactory.create(builder.appModule));

    // AppModule returns gson and bus from fields it set in its constructor, so these yield one
    // instance per module whatever wrapping is applied.
    this.gsonProvider = e_2.a(AppModuleGsonFactory.create(builder.appModule));

    // AppModule builds a new LocalRepository on every provideLocalRepository call. Whether
    // injected targets share one therefore rests on the wrapping here.
    this.localRepositoryProvider = e_2.a(AppModuleLocalRepositoryFactory.create(builder.appModule));

    this.busProvider = e_2.a(AppModuleBusFactory.create(builder.appModule));

    // Same as above: provideRestRepository constructs a fresh RestRepository per call.
    this.restRepositoryProvider = e_2.a(AppModuleRestRepositoryFactory.create(builder.appModule));

    // Takes only module providers. Most activity injectors below take it as their first argument,
    // so it must stay ahead of them.
    this.baseActivityInjector =
        BaseActivity_MembersInjector.create(a.a.c_2.a(), restRepositoryProvider, localRepositoryProvider);

    // Hands out this component itself, so targets receiving appComponentProvider get this same
    // object rather than a second graph. The raw cast drops the generic type. It must be assigned
    // before the injectors that take it.
    this.appComponentProvider = (d.a.a_2) a.a.b_2.a(this);

    this.createAccountActivityInjector =
        CreateAccountActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    this.bookingListActivityInjector =
        BookingListActivityInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    this.notificationListActivityInjector =
        NotificationListActivityInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider, busProvider);

    this.smsDocumentActivityInjector =
        SmsDocumentActivityMembersInjector.create(baseActivityInjector, appComponentProvider, gsonProvider, localRepositoryProvider);

    // LoginActivity, WelcomeActivity and ResetPasswordActivity get a.a.c_2.<BaseActivity>a() in
    // the first slot instead of baseActivityInjector, unlike the other activities here.
    this.loginActivityInjector =
        LoginActivityMembersInjector.create(a.a.c_2.<BaseActivity>a(), appComponentProvider, localRepositoryProvider);

    this.welcomeActivityInjector =
        WelcomeActivityMembersInjector.create(a.a.c_2.<BaseActivity>a(), appComponentProvider, localRepositoryProvider, restRepositoryProvider);

    this.resetPasswordActivityInjector =
        ResetPasswordActivityMembersInjector.create(a.a.c_2.<BaseActivity>a(), appComponentProvider);

    // Must be assigned before courseActivityInjector, which takes it in the first slot.
    this.drawerBaseActivityInjector =
        DrawerBaseActivityMembersInjector.create(baseActivityInjector, busProvider);

    // The chain is baseActivityInjector, then drawerBaseActivityInjector, then this. Moving either
    // earlier hands a null injector to the next.
    this.courseActivityInjector =
        CourseActivityMembersInjector.create(drawerBaseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    this.accountActivityInjector =
        AccountActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    this.userInfoActivityInjector =
        UserInfoActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, gsonProvider);

    this.vehicleInfoActivityInjector =
        VehicleInfoActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, gsonProvider);

    this.documentSelectionActivityInjector =
        DocumentSelectionActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    this.multiDocumentSelectionActivityInjector =
        MultiDocumentSelectionActivityInjector.create(baseActivityInjector, appComponentProvider);

    // Fragments and services here get a.a.c_2.a() in the first slot. No injector from this
    // component is passed there for them.
    this.documentsListFragmentInjector =
        DocumentsListFragmentInjector.create(a.a.c_2.a(), appComponentProvider);

    this.fetcherServiceInjector =
        FetcherServiceMembersInjector.create(a.a.c_2.a(), restRepositoryProvider, localRepositoryProvider,
                gsonProvider);

    this.gcmNotificationServiceInjector =
        GcmNotificationServiceMembersInjector.create(a.a.c_2.a(), restRepositoryProvider, localRepositoryProvider);

    this.bookingMakeActivityInjector =
        BookingMakeActivity_MembersInjector.create(baseActivityInjector, appComponentProvider);

    this.bookingViewActivityInjector =
        BookingViewActivityInjector.create(baseActivityInjector, restRepositoryProvider, localRepositoryProvider, busProvider);

    this.bookingRateActivityInjector =
        BookingRateActivity_MembersInjector.create(baseActivityInjector, restRepositoryProvider, localRepositoryProvider, busProvider);

    this.bookingReceivedActivityInjector =
        BookingReceivedActivityMembersInjector.create(baseActivityInjector, restRepositoryProvider, busProvider);

    this.bookingOngoingActivityInjector =
        BookingOngoingActivity_MembersInjector.create(baseActivityInjector, restRepositoryProvider);

    // The field type BookingAcceptedDialogFragment is paired with AcceptedFragmentMembersInjector.
    // BookingUpcomingNotificationDialogFragment is paired with UpcomingFragmentMembersInjector.
    // Keep the pairs aligned when renaming.
    this.bookingAcceptedDialogFragmentInjector =
        AcceptedFragmentMembersInjector.create(a.a.c_2.a(), busProvider);

    this.bookingUpcomingNotificationDialogFragmentInjector =
        UpcomingFragmentMembersInjector.create(a.a.c_2.a(), busProvider);

    this.bookingStartRideNotificationDialogFragmentInjector =
        BookingStartRideNotificationDialogFragmentInjector.create(a.a.c_2.a(), busProvider, restRepositoryProvider);
  }

  /**
   * Same instance on every call, since AppModule.provideGson returns a field.
   */
  @Override
  public k gson() {
    return gsonProvider.get();
  }

  /**
   * Each inject method only forwards to the injector built in initialize. Injecting the same
   * target twice runs its injector twice.
   */
  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityInjector.a(baseActivity);
  }

  @Override
  public void injectDrawerBaseActivity(DrawerBaseActivity drawerBaseActivity) {
    drawerBaseActivityInjector.a(drawerBaseActivity);
  }

  @Override
  public void injectAccountActivity(AccountActivity target) {
    accountActivityInjector.a(target);
  }

  @Override
  public void injectCreateAccountActivity(CreateAccountActivity target) {
    createAccountActivityInjector.a(target);
  }

  @Override
  public void injectDocumentSelectionActivity(DocumentSelectionActivity target) {
    documentSelectionActivityInjector.a(target);
  }

  @Override
  public void injectMultiDocumentSelectionActivity(MultiDocumentSelectionActivity target) {
    multiDocumentSelectionActivityInjector.a(target);
  }

  @Override
  public void injectSmsDocumentActivity(SmsDocumentActivity target) {
    smsDocumentActivityInjector.a(target);
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity target) {
    userInfoActivityInjector.a(target);
  }

  @Override
  public void injectVehicleInfoActivity(VehicleInfoActivity target) {
    vehicleInfoActivityInjector.a(target);
  }

  @Override
  public void injectLoginActivity(LoginActivity target) {
    loginActivityInjector.a(target);
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity target) {
    resetPasswordActivityInjector.a(target);
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity target) {
    welcomeActivityInjector.a(target);
  }

  @Override
  public void injectBookingListActivity(BookingListActivity target) {
    bookingListActivityInjector.a(target);
  }

  @Override
  public void injectBookingMakeActivity(BookingMakeActivity target) {
    bookingMakeActivityInjector.a(target);
  }

  @Override
  public void injectBookingOngoingActivity(BookingOngoingActivity target) {
    bookingOngoingActivityInjector.a(target);
  }

  @Override
  public void injectBookingRateActivity(BookingRateActivity target) {
    bookingRateActivityInjector.a(target);
  }

  @Override
  public void injectBookingReceivedActivity(BookingReceivedActivity target) {
    bookingReceivedActivityInjector.a(target);
  }

  @Override
  public void injectBookingViewActivity(BookingViewActivity target) {
    bookingViewActivityInjector.a(target);
  }

  @Override
  public void injectCourseActivity(CourseActivity target) {
    courseActivityInjector.a(target);
  }

  @Override
  public void injectNotificationListActivity(NotificationListActivity target) {
    notificationListActivityInjector.a(target);
  }

  @Override
  public void injectDocumentsListFragment(DocumentsListFragment documentsListFragment) {
    documentsListFragmentInjector.a(documentsListFragment);
  }

  @Override
  public void injectBookingAcceptedDialogFragment(BookingAcceptedDialogFragment bookingAcceptedDialogFragment) {
    bookingAcceptedDialogFragmentInjector.a(bookingAcceptedDialogFragment);
  }

  @Override
  public void injectBookingStartRideNotificationDialogFragment(BookingStartRideNotificationDialogFragment bookingAcceptedDialogFragment) {
    bookingStartRideNotificationDialogFragmentInjector.a(bookingAcceptedDialogFragment);
  }

  @Override
  public void injectBookingUpcomingNotificationDialogFragment(BookingUpcomingNotificationDialogFragment bookingAcceptedDialogFragment) {
    bookingUpcomingNotificationDialogFragmentInjector.a(bookingAcceptedDialogFragment);
  }

  @Override
  public void injectFetcherService(FetcherService fetcherService) {
    fetcherServiceInjector.a(fetcherService);
  }

  @Override
  public void injectGcmNotificationService(GcmNotificationService gcmNotificationService) {
    gcmNotificationServiceInjector.a(gcmNotificationService);
  }

  /**
   * AppModule creates a LocalRepository per call, so whether repeated calls return the same one
   * depends on the wrapping in initialize.
   */
  @Override
  public LocalRepository localRepository() {
    return localRepositoryProvider.get();
  }

  /**
   * Same instance on every call, since AppModule keeps the bus in a field.
   */
  @Override
  public ak bus() {
    return busProvider.get();
  }
}
