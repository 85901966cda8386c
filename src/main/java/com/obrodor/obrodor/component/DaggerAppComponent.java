/*
 * Wires the app's object graph from one AppModule and fills the fields of activities, fragments
 * and services when asked. The constructor runs initialize once. It wraps each AppModule factory
 * in a ScopedProvider, then builds one MembersInjector per target type from those providers. Some
 * injectors are chained into another's first argument: CourseActivity's takes
 * drawerBaseActivityInjector, which itself takes baseActivityInjector. Each inject method hands
 * its target to the matching injector, and gson(), localRepository() and picasso() read the same
 * scoped providers. As a result, everything served by one component shares one instance of each
 * binding, and the component also offers itself through appComponentProvider.
 */
package com.obrodor.obrodor.component;

import dagger.internal.ScopedProvider;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.module.AppModuleApplicationFactory;
import com.obrodor.obrodor.module.AppModulePicassoFactory;
import com.obrodor.obrodor.module.AppModuleGsonFactory;
import com.obrodor.obrodor.module.AppModuleLocalRepositoryFactory;
import com.obrodor.obrodor.module.AppModuleRestRepositoryFactory;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.activities.BaseActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.account.AccountActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivity;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivityMembersInjector;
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
import com.obrodor.obrodor.ui.activities.booking.BookingListActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingMakeActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingMakeActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingRateActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingRateActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivityMembersInjector;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivity;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivityMembersInjector;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragment;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragmentMembersInjector;
import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragmentMembersInjector;
import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingStartRideNotificationDialogFragmentMembersInjector;
import com.obrodor.obrodor.ui.fragments.booking.BookingUpcomingNotificationDialogFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingUpcomingNotificationDialogFragmentMembersInjector;
import com.obrodor.obrodor.ui.services.FetcherService;
import com.obrodor.obrodor.ui.services.FetcherServiceMembersInjector;
import com.obrodor.obrodor.ui.services.GcmNotificationService;
import com.obrodor.obrodor.ui.services.GcmNotificationServiceMembersInjector;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<ObroDorApplication> applicationProvider;
  private javax.inject.Provider<Gson> gsonProvider;
  private javax.inject.Provider<LocalRepository> localRepositoryProvider;
  private javax.inject.Provider<Picasso> picassoProvider;
  private javax.inject.Provider<RestRepository> restRepositoryProvider;
  /**
   * Called directly by injectBaseActivity, and reused as the first argument of most activity
   * injectors below, so its providers must exist before it is built.
   */
  private dagger.MembersInjector<BaseActivity> baseActivityInjector;
  /**
   * Provider whose get() returns this component itself; it goes to injectors of types that take
   * the whole component instead of single bindings.
   */
  private javax.inject.Provider<AppComponent> appComponentProvider;
  private dagger.MembersInjector<CreateAccountActivity> createAccountActivityInjector;
  private dagger.MembersInjector<BookingListActivity> bookingListActivityInjector;
  private dagger.MembersInjector<NotificationListActivity> notificationListActivityInjector;
  private dagger.MembersInjector<SmsDocumentActivity> smsDocumentActivityInjector;
  private dagger.MembersInjector<LoginActivity> loginActivityInjector;
  private dagger.MembersInjector<WelcomeActivity> welcomeActivityInjector;
  private dagger.MembersInjector<ResetPasswordActivity> resetPasswordActivityInjector;
  private dagger.MembersInjector<DrawerBaseActivity> drawerBaseActivityInjector;
  private dagger.MembersInjector<CourseActivity> courseActivityInjector;
  private dagger.MembersInjector<AccountActivity> accountActivityInjector;
  private dagger.MembersInjector<UserInfoActivity> userInfoActivityInjector;
  private dagger.MembersInjector<VehicleInfoActivity> vehicleInfoActivityInjector;
  private dagger.MembersInjector<DocumentSelectionActivity> documentSelectionActivityInjector;
  private dagger.MembersInjector<MultiDocumentSelectionActivity> multiDocumentSelectionActivityInjector;
  private dagger.MembersInjector<DocumentsListFragment> documentsListFragmentInjector;
  private dagger.MembersInjector<FetcherService> fetcherServiceInjector;
  private dagger.MembersInjector<GcmNotificationService> gcmNotificationServiceInjector;
  private dagger.MembersInjector<BookingMakeActivity> bookingMakeActivityInjector;
  private dagger.MembersInjector<BookingViewActivity> bookingViewActivityInjector;
  private dagger.MembersInjector<BookingRateActivity> bookingRateActivityInjector;
  private dagger.MembersInjector<BookingReceivedActivity> bookingReceivedActivityInjector;
  private dagger.MembersInjector<BookingOngoingActivity> bookingOngoingActivityInjector;
  private dagger.MembersInjector<BookingAcceptedDialogFragment> bookingAcceptedDialogFragmentInjector;
  private dagger.MembersInjector<BookingUpcomingNotificationDialogFragment> bookingUpcomingNotificationDialogFragmentInjector;
  private dagger.MembersInjector<BookingStartRideNotificationDialogFragment> bookingStartRideNotificationDialogFragmentInjector;

  /**
   * Package-private, so the only way in is AppComponentBuilder.build(), which has already rejected
   * a missing module; the assert fires only when assertions are enabled.
   */
  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Full sequence is DaggerAppComponent.builder().appModule(module).build(); skipping appModule
   * makes build() throw.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assignment order matters. Each create call receives the current value of the fields passed to
   * it, so any field used as an argument must already be assigned above, or the injector keeps
   * null. For example, baseActivityInjector must come after the repository providers,
   * drawerBaseActivityInjector after baseActivityInjector, and courseActivityInjector after both.
   */
  private void initialize(final AppComponentBuilder builder) {

    // Module bindings are wrapped so each is created once per component
    this.applicationProvider = ScopedProvider.create(AppModuleApplicationFactory.create(builder.appModule));

    // AppModule returns gson and picasso from fields it set in its constructor, so these yield one
    // instance per module whatever wrapping is applied.
    this.gsonProvider = ScopedProvider.create(AppModuleGsonFactory.create(builder.appModule));

    // AppModule builds a new LocalRepository on every provideLocalRepository call, but
    // ScopedProvider keeps the first result. Every injected target and localRepository() therefore
    // share that single instance for this component's life.
    this.localRepositoryProvider = ScopedProvider.create(AppModuleLocalRepositoryFactory.create(builder.appModule));

    this.picassoProvider = ScopedProvider.create(AppModulePicassoFactory.create(builder.appModule));

    // Same effect as for LocalRepository: only the first new RestRepository() is kept, and that
    // one is handed out on every later get().
    this.restRepositoryProvider = ScopedProvider.create(AppModuleRestRepositoryFactory.create(builder.appModule));

    // The repository providers passed here are the scoped ones assigned just above, so
    // BaseActivity receives the shared instances.
    this.baseActivityInjector =
        BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), restRepositoryProvider, localRepositoryProvider);

    // The raw cast lets the InstanceFactory be stored as Provider<AppComponent>; because this
    // class implements AppComponent, every get() returns this very component.
    this.appComponentProvider = (javax.inject.Provider) dagger.internal.InstanceFactory.create(this);

    // CreateAccountActivity gets the component itself and, through its first argument,
    // baseActivityInjector.
    this.createAccountActivityInjector =
        CreateAccountActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    // BookingListActivity receives LocalRepository before RestRepository, the reverse of the order
    // BaseActivityMembersInjector.create takes, so argument order differs per injector and must
    // match each create signature.
    this.bookingListActivityInjector =
        BookingListActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    // Besides both repositories, NotificationListActivity gets the single Picasso that AppModule
    // built in its constructor.
    this.notificationListActivityInjector =
        NotificationListActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider, picassoProvider);

    // SmsDocumentActivity gets both the whole component and direct Gson and LocalRepository
    // providers; the Gson is the one configured with GsonSkipStrategy.
    this.smsDocumentActivityInjector =
        SmsDocumentActivityMembersInjector.create(baseActivityInjector, appComponentProvider, gsonProvider, localRepositoryProvider);

    // LoginActivity, WelcomeActivity and ResetPasswordActivity get dagger.internal.MembersInjectors.noOp() in
    // the first slot instead of baseActivityInjector, unlike the other activities here.
    this.loginActivityInjector =
        LoginActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), appComponentProvider, localRepositoryProvider);

    // WelcomeActivity is the only one of these three to also receive RestRepository.
    this.welcomeActivityInjector =
        WelcomeActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), appComponentProvider, localRepositoryProvider, restRepositoryProvider);

    this.resetPasswordActivityInjector =
        ResetPasswordActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), appComponentProvider);

    // Must be assigned before courseActivityInjector, which takes it as its first argument where
    // other activities take baseActivityInjector.
    this.drawerBaseActivityInjector =
        DrawerBaseActivityMembersInjector.create(baseActivityInjector, picassoProvider);

    // CourseActivity's injector is the only one here chained through drawerBaseActivityInjector,
    // which in turn chains baseActivityInjector.
    this.courseActivityInjector =
        CourseActivityMembersInjector.create(drawerBaseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    this.accountActivityInjector =
        AccountActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, restRepositoryProvider);

    // UserInfoActivity and VehicleInfoActivity are built from identical arguments:
    // baseActivityInjector, LocalRepository and Gson.
    this.userInfoActivityInjector =
        UserInfoActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, gsonProvider);

    this.vehicleInfoActivityInjector =
        VehicleInfoActivityMembersInjector.create(baseActivityInjector, localRepositoryProvider, gsonProvider);

    // DocumentSelectionActivity and MultiDocumentSelectionActivity each receive only the component
    // beyond baseActivityInjector.
    this.documentSelectionActivityInjector =
        DocumentSelectionActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    this.multiDocumentSelectionActivityInjector =
        MultiDocumentSelectionActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    // Fragments and services here get dagger.internal.MembersInjectors.noOp() in the first slot. No injector from this
    // component is passed there for them.
    this.documentsListFragmentInjector =
        DocumentsListFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), appComponentProvider);

    // FetcherService receives RestRepository, LocalRepository and Gson. Since these are scoped, it
    // shares instances with every activity injected by this component.
    this.fetcherServiceInjector =
        FetcherServiceMembersInjector.create(dagger.internal.MembersInjectors.noOp(), restRepositoryProvider, localRepositoryProvider,
                gsonProvider);

    this.gcmNotificationServiceInjector =
        GcmNotificationServiceMembersInjector.create(dagger.internal.MembersInjectors.noOp(), restRepositoryProvider, localRepositoryProvider);

    // BookingMakeActivity takes the whole component rather than individual repository providers.
    this.bookingMakeActivityInjector =
        BookingMakeActivityMembersInjector.create(baseActivityInjector, appComponentProvider);

    // BookingViewActivity and BookingRateActivity are built from the same providers in the same
    // order: RestRepository, LocalRepository, Picasso.
    this.bookingViewActivityInjector =
        BookingViewActivityMembersInjector.create(baseActivityInjector, restRepositoryProvider, localRepositoryProvider, picassoProvider);

    this.bookingRateActivityInjector =
        BookingRateActivityMembersInjector.create(baseActivityInjector, restRepositoryProvider, localRepositoryProvider, picassoProvider);

    this.bookingReceivedActivityInjector =
        BookingReceivedActivityMembersInjector.create(baseActivityInjector, restRepositoryProvider, picassoProvider);

    // BookingOngoingActivity receives only RestRepository beyond baseActivityInjector.
    this.bookingOngoingActivityInjector =
        BookingOngoingActivityMembersInjector.create(baseActivityInjector, restRepositoryProvider);

    // The field type BookingAcceptedDialogFragment is paired with BookingAcceptedDialogFragmentMembersInjector.
    // BookingUpcomingNotificationDialogFragment is paired with BookingUpcomingNotificationDialogFragmentMembersInjector.
    this.bookingAcceptedDialogFragmentInjector =
        BookingAcceptedDialogFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), picassoProvider);

    this.bookingUpcomingNotificationDialogFragmentInjector =
        BookingUpcomingNotificationDialogFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), picassoProvider);

    // Unlike the other two booking dialog fragments, this one also receives the RestRepository
    // provider besides Picasso.
    this.bookingStartRideNotificationDialogFragmentInjector =
        BookingStartRideNotificationDialogFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), picassoProvider, restRepositoryProvider);
  }

  /**
   * Returns the Gson that AppModule built in its constructor with GsonSkipStrategy; every call
   * yields the same object.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    // Fills only the fields that BaseActivity's injector was built for; a subclass passed here
    // keeps its own fields untouched, which its own inject method covers.
    baseActivityInjector.injectMembers(baseActivity);
  }

  @Override
  public void injectDrawerBaseActivity(DrawerBaseActivity drawerBaseActivity) {
    // Reaches BaseActivity's fields too, through the baseActivityInjector chained into
    // drawerBaseActivityInjector.
    drawerBaseActivityInjector.injectMembers(drawerBaseActivity);
  }

  @Override
  public void injectAccountActivity(AccountActivity target) {
    accountActivityInjector.injectMembers(target);
  }

  @Override
  public void injectCreateAccountActivity(CreateAccountActivity target) {
    createAccountActivityInjector.injectMembers(target);
  }

  @Override
  public void injectDocumentSelectionActivity(DocumentSelectionActivity target) {
    documentSelectionActivityInjector.injectMembers(target);
  }

  @Override
  public void injectMultiDocumentSelectionActivity(MultiDocumentSelectionActivity target) {
    multiDocumentSelectionActivityInjector.injectMembers(target);
  }

  @Override
  public void injectSmsDocumentActivity(SmsDocumentActivity target) {
    smsDocumentActivityInjector.injectMembers(target);
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity target) {
    userInfoActivityInjector.injectMembers(target);
  }

  @Override
  public void injectVehicleInfoActivity(VehicleInfoActivity target) {
    vehicleInfoActivityInjector.injectMembers(target);
  }

  @Override
  public void injectLoginActivity(LoginActivity target) {
    loginActivityInjector.injectMembers(target);
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity target) {
    resetPasswordActivityInjector.injectMembers(target);
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity target) {
    welcomeActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingListActivity(BookingListActivity target) {
    bookingListActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingMakeActivity(BookingMakeActivity target) {
    bookingMakeActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingOngoingActivity(BookingOngoingActivity target) {
    bookingOngoingActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingRateActivity(BookingRateActivity target) {
    bookingRateActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingReceivedActivity(BookingReceivedActivity target) {
    bookingReceivedActivityInjector.injectMembers(target);
  }

  @Override
  public void injectBookingViewActivity(BookingViewActivity target) {
    bookingViewActivityInjector.injectMembers(target);
  }

  @Override
  public void injectCourseActivity(CourseActivity target) {
    // Uses the three-level chain CourseActivity, DrawerBaseActivity, BaseActivity set up in
    // initialize.
    courseActivityInjector.injectMembers(target);
  }

  @Override
  public void injectNotificationListActivity(NotificationListActivity target) {
    notificationListActivityInjector.injectMembers(target);
  }

  @Override
  public void injectDocumentsListFragment(DocumentsListFragment documentsListFragment) {
    // DocumentsListFragment receives this component through appComponentProvider, not individual
    // bindings.
    documentsListFragmentInjector.injectMembers(documentsListFragment);
  }

  @Override
  public void injectBookingAcceptedDialogFragment(BookingAcceptedDialogFragment bookingAcceptedDialogFragment) {
    bookingAcceptedDialogFragmentInjector.injectMembers(bookingAcceptedDialogFragment);
  }

  @Override
  public void injectBookingStartRideNotificationDialogFragment(BookingStartRideNotificationDialogFragment target) {
    bookingStartRideNotificationDialogFragmentInjector.injectMembers(target);
  }

  @Override
  public void injectBookingUpcomingNotificationDialogFragment(BookingUpcomingNotificationDialogFragment target) {
    bookingUpcomingNotificationDialogFragmentInjector.injectMembers(target);
  }

  @Override
  public void injectFetcherService(FetcherService fetcherService) {
    // Services go through the same component instance as activities, so this FetcherService sees
    // the same repositories and Gson.
    fetcherServiceInjector.injectMembers(fetcherService);
  }

  @Override
  public void injectGcmNotificationService(GcmNotificationService gcmNotificationService) {
    // GcmNotificationService receives RestRepository and LocalRepository, the same scoped
    // instances the activities use.
    gcmNotificationServiceInjector.injectMembers(gcmNotificationService);
  }

  @Override
  public LocalRepository localRepository() {
    // Returns the single cached LocalRepository. The first get(), here or through any injector,
    // triggers AppModule.provideLocalRepository, which reads the default SharedPreferences.
    return localRepositoryProvider.get();
  }

  /**
   * Same instance on every call, since AppModule keeps the Picasso in a field.
   */
  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }
}
