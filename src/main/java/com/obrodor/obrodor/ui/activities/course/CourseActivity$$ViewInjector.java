/*
 * Binds views of the course layout onto the fields of a CourseActivity and later clears them.
 * inject looks up each id in source through the ButterKnife finder, casts the result to the
 * field's type and stores it. reset sets the same fields to null in the same order. Every lookup
 * is optional, so an id missing from the layout leaves its field null instead of failing. Fields
 * filled here, such as courseInfo, courseMapWrapper, courseOverlay and myLocation, are the ones
 * the animation listeners in this package read.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;
import com.devspark.robototextview.widget.RobotoButton;
import com.devspark.robototextview.widget.RobotoTextView;

/**
 * Generic over T so that a subclass of CourseActivity reuses the same bindings. The fields are
 * written directly on target, so they must not be private.
 */
public class CourseActivity$$ViewInjector<T extends CourseActivity>
    implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches (an activity, view or dialog, depending on the
   * finder). The hierarchy must already be inflated, because lookups made before that return null
   * and leave every field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is cast and stored before the next find
    // overwrites it.
    View view;
    // A null description is enough here because an optional lookup returns null for an absent id
    // instead of reporting it.
    view = finder.findOptionalView(source, R.id.toolbarCourse, null);
    // castView passes a null through and fails only when the found view is not a Toolbar. The
    // quoted text names the field in that error.
    target.toolbarCourse = finder.<Toolbar>castView(view, R.id.toolbarCourse, "field 'toolbarCourse'");
    view = finder.findOptionalView(source, R.id.courseRoot, null);
    target.courseRoot = finder.<LinearLayout>castView(view, R.id.courseRoot, "field 'courseRoot'");
    view = finder.findOptionalView(source, R.id.courseMapWrapper, null);
    // courseMapWrapper is the view that CourseMapShiftListener translates when a shift animation
    // is cancelled.
    target.courseMapWrapper = finder.<FrameLayout>castView(view, R.id.courseMapWrapper, "field 'courseMapWrapper'");
    view = finder.findOptionalView(source, R.id.myLocation, null);
    // myLocation is scaled by MyLocationShowListener, which reads it without a null check.
    target.myLocation = finder.<ImageView>castView(view, R.id.myLocation, "field 'myLocation'");
    // There is no castView here: courseOverlay is stored as the plain View the finder returns. The
    // overlay fade listeners set its alpha and visibility without checking for null.
    target.courseOverlay = finder.findOptionalView(source, R.id.courseOverlay, null);
    view = finder.findOptionalView(source, R.id.coursePresenceCustomer, null);
    target.coursePresenceCustomer = finder.<LinearLayout>castView(view, R.id.coursePresenceCustomer, "field 'coursePresenceCustomer'");
    view = finder.findOptionalView(source, R.id.coursePresenceCustomerTextTitle, null);
    // coursePresenceCustomerTextTitle and the other RobotoTextView fields are cast to that library
    // type, so a plain TextView declared at these ids fails the cast.
    target.coursePresenceCustomerTextTitle = finder.<RobotoTextView>castView(view, R.id.coursePresenceCustomerTextTitle, "field 'coursePresenceCustomerTextTitle'");
    view = finder.findOptionalView(source, R.id.coursePresenceCustomerText1, null);
    target.coursePresenceCustomerText1 = finder.<RobotoTextView>castView(view, R.id.coursePresenceCustomerText1, "field 'coursePresenceCustomerText1'");
    view = finder.findOptionalView(source, R.id.courseSwipingLayout, null);
    target.courseSwipingLayout = finder.<FrameLayout>castView(view, R.id.courseSwipingLayout, "field 'courseSwipingLayout'");
    view = finder.findOptionalView(source, R.id.courseSwipingLayoutTitle, null);
    target.courseSwipingLayoutTitle = finder.<RobotoTextView>castView(view, R.id.courseSwipingLayoutTitle, "field 'courseSwipingLayoutTitle'");
    view = finder.findOptionalView(source, R.id.courseSwipingLayoutDescription, null);
    target.courseSwipingLayoutDescription = finder.<RobotoTextView>castView(view, R.id.courseSwipingLayoutDescription, "field 'courseSwipingLayoutDescription'");
    view = finder.findOptionalView(source, R.id.imageViewFabAddMarker, null);
    // The layout id says FabAddMarker while the field is imageViewAddMarker, so renaming either
    // side means changing this line to match.
    target.imageViewAddMarker = finder.<ImageView>castView(view, R.id.imageViewFabAddMarker, "field 'imageViewAddMarker'");
    view = finder.findOptionalView(source, R.id.textViewInactiveDetail1, null);
    target.textViewInactiveDetail1 = finder.<TextView>castView(view, R.id.textViewInactiveDetail1, "field 'textViewInactiveDetail1'");
    view = finder.findOptionalView(source, R.id.courseInfo, null);
    // courseInfo is animated through CourseInfoRevealListener and measured by
    // CourseMapShiftListener, whose offset is half its height.
    target.courseInfo = finder.<FrameLayout>castView(view, R.id.courseInfo, "field 'courseInfo'");
    view = finder.findOptionalView(source, R.id.courseInfoDistance, null);
    target.courseInfoDistance = finder.<RobotoTextView>castView(view, R.id.courseInfoDistance, "field 'courseInfoDistance'");
    view = finder.findOptionalView(source, R.id.courseInfoAddress, null);
    target.courseInfoAddress = finder.<RobotoTextView>castView(view, R.id.courseInfoAddress, "field 'courseInfoAddress'");
    view = finder.findOptionalView(source, R.id.courseInfoTakeOver, null);
    target.courseInfoTakeOver = finder.<LinearLayout>castView(view, R.id.courseInfoTakeOver, "field 'courseInfoTakeOver'");
    view = finder.findOptionalView(source, R.id.courseInfoTimer, null);
    target.courseInfoTimer = finder.<RobotoTextView>castView(view, R.id.courseInfoTimer, "field 'courseInfoTimer'");
    view = finder.findOptionalView(source, R.id.courseInfoReportMarker, null);
    target.courseInfoReportMarker = finder.<RobotoButton>castView(view, R.id.courseInfoReportMarker, "field 'courseInfoReportMarker'");
    view = finder.findOptionalView(source, R.id.button_yes, null);
    // The generic ids button_yes and button_no are bound to fields named for take-over and marker
    // report. This line and the next are the only link between those ids and those names.
    target.customerNotifButtonYesTakeOver = finder.<RobotoButton>castView(view, R.id.button_yes, "field 'customerNotifButtonYesTakeOver'");
    view = finder.findOptionalView(source, R.id.button_no, null);
    target.customerNotifButtonNoReportMarker = finder.<RobotoButton>castView(view, R.id.button_no, "field 'customerNotifButtonNoReportMarker'");
    view = finder.findOptionalView(source, R.id.linearLayoutCourseInfoAddress, null);
    target.linearLayoutCourseInfoAddress = finder.<LinearLayout>castView(view, R.id.linearLayoutCourseInfoAddress, "field 'linearLayoutCourseInfoAddress'");
    view = finder.findOptionalView(source, R.id.courseInfoClose, null);
    target.courseInfoClose = finder.<ImageView>castView(view, R.id.courseInfoClose, "field 'courseInfoClose'");
    view = finder.findOptionalView(source, R.id.textViewCourseExpiredUser, null);
    target.textViewCourseExpiredUser = finder.<TextView>castView(view, R.id.textViewCourseExpiredUser, "field 'textViewCourseExpiredUser'");
    view = finder.findOptionalView(source, R.id.frameLayoutAddMarker, null);
    target.frameLayoutAddMarker = finder.<FrameLayout>castView(view, R.id.frameLayoutAddMarker, "field 'frameLayoutAddMarker'");
    view = finder.findOptionalView(source, R.id.imageViewAddMarkerClose, null);
    target.imageViewAddMarkerClose = finder.<ImageView>castView(view, R.id.imageViewAddMarkerClose, "field 'imageViewAddMarkerClose'");
    view = finder.findOptionalView(source, R.id.buttonAddMarkerCancel, null);
    // Bound as the plain Button type, unlike the RobotoButton fields above, so any Button subclass
    // at this id passes the cast.
    target.buttonAddMarkerCancel = finder.<Button>castView(view, R.id.buttonAddMarkerCancel, "field 'buttonAddMarkerCancel'");
    view = finder.findOptionalView(source, R.id.linearLayoutAddMarkerClient, null);
    target.linearLayoutAddMarkerClient = finder.<LinearLayout>castView(view, R.id.linearLayoutAddMarkerClient, "field 'linearLayoutAddMarkerClient'");
    view = finder.findOptionalView(source, R.id.linearLayoutAddMarkerSos, null);
    target.linearLayoutAddMarkerSos = finder.<LinearLayout>castView(view, R.id.linearLayoutAddMarkerSos, "field 'linearLayoutAddMarkerSos'");
    view = finder.findOptionalView(source, R.id.frameLayoutSosSent, null);
    // frameLayoutSosSent starts the group of SOS-sent views, and each of them is optional like the
    // rest.
    target.frameLayoutSosSent = finder.<FrameLayout>castView(view, R.id.frameLayoutSosSent, "field 'frameLayoutSosSent'");
    view = finder.findOptionalView(source, R.id.imageViewSosSentClose, null);
    target.imageViewSosSentClose = finder.<ImageView>castView(view, R.id.imageViewSosSentClose, "field 'imageViewSosSentClose'");
    view = finder.findOptionalView(source, R.id.linearLayoutSosSentRemove, null);
    target.linearLayoutSosSentRemove = finder.<LinearLayout>castView(view, R.id.linearLayoutSosSentRemove, "field 'linearLayoutSosSentRemove'");
    // The layout ids for these fields contain "SosSent", but the fields drop "Sent"
    // (textViewSosAddress, editTextSosAnnotation, textViewSosTimeRemaining).
    view = finder.findOptionalView(source, R.id.textViewSosSentAddress, null);
    // castView's error text names textViewSosAddress, so a failing cast reports the field name,
    // not the id.
    target.textViewSosAddress = finder.<TextView>castView(view, R.id.textViewSosSentAddress, "field 'textViewSosAddress'");
    view = finder.findOptionalView(source, R.id.editTextSosSentAnnotation, null);
    // editTextSosAnnotation is the only EditText bound here, so putting another view type at this
    // id makes the cast fail.
    target.editTextSosAnnotation = finder.<EditText>castView(view, R.id.editTextSosSentAnnotation, "field 'editTextSosAnnotation'");
    view = finder.findOptionalView(source, R.id.textViewSosSentTimeRemaining, null);
    target.textViewSosTimeRemaining = finder.<TextView>castView(view, R.id.textViewSosSentTimeRemaining, "field 'textViewSosTimeRemaining'");
    view = finder.findOptionalView(source, R.id.linearLayoutSosSentAddress, null);
    target.linearLayoutSosSentAddress = finder.<LinearLayout>castView(view, R.id.linearLayoutSosSentAddress, "field 'linearLayoutSosSentAddress'");
    view = finder.findOptionalView(source, R.id.frameLayoutSosView, null);
    target.frameLayoutSosView = finder.<FrameLayout>castView(view, R.id.frameLayoutSosView, "field 'frameLayoutSosView'");
    view = finder.findOptionalView(source, R.id.linearLayoutSosViewAddress, null);
    target.linearLayoutSosViewAddress = finder.<LinearLayout>castView(view, R.id.linearLayoutSosViewAddress, "field 'linearLayoutSosViewAddress'");
    view = finder.findOptionalView(source, R.id.imageViewSosViewClose, null);
    target.imageViewSosViewClose = finder.<ImageView>castView(view, R.id.imageViewSosViewClose, "field 'imageViewSosViewClose'");
    view = finder.findOptionalView(source, R.id.imageViewSosViewDriverPicture, null);
    target.imageViewSosViewDriverPicture = finder.<ImageView>castView(view, R.id.imageViewSosViewDriverPicture, "field 'imageViewSosViewDriverPicture'");
    view = finder.findOptionalView(source, R.id.textViewSosViewName, null);
    target.textViewSosViewName = finder.<TextView>castView(view, R.id.textViewSosViewName, "field 'textViewSosViewName'");
    view = finder.findOptionalView(source, R.id.textViewSosViewDetails, null);
    target.textViewSosViewDetails = finder.<TextView>castView(view, R.id.textViewSosViewDetails, "field 'textViewSosViewDetails'");
    view = finder.findOptionalView(source, R.id.textViewSosViewDetails1, null);
    // textViewSosViewDetails1 has its own id beside textViewSosViewDetails. The two are looked up
    // separately, and either one may be null.
    target.textViewSosViewDetails1 = finder.<TextView>castView(view, R.id.textViewSosViewDetails1, "field 'textViewSosViewDetails1'");
    view = finder.findOptionalView(source, R.id.textViewSosViewAddress, null);
    target.textViewSosViewAddress = finder.<TextView>castView(view, R.id.textViewSosViewAddress, "field 'textViewSosViewAddress'");
    view = finder.findOptionalView(source, R.id.textViewSosViewAnnotation, null);
    target.textViewSosViewAnnotation = finder.<TextView>castView(view, R.id.textViewSosViewAnnotation, "field 'textViewSosViewAnnotation'");
    view = finder.findOptionalView(source, R.id.buttonSosViewCall, null);
    // This is the last binding. Any new view field needs a matching line here and a matching null
    // in reset.
    target.buttonSosViewCall = finder.<Button>castView(view, R.id.buttonSosViewCall, "field 'buttonSosViewCall'");
  }

  /**
   * Drops every view reference that inject stored, so the activity no longer holds views of the
   * old hierarchy. It reads nothing from target, so calling it twice, or before inject, just
   * leaves the fields null.
   */
  @Override public void reset(T target) {
    target.toolbarCourse = null;
    target.courseRoot = null;
    target.courseMapWrapper = null;
    target.myLocation = null;
    // courseOverlay is cleared like the cast fields, even though it was bound without castView.
    target.courseOverlay = null;
    target.coursePresenceCustomer = null;
    target.coursePresenceCustomerTextTitle = null;
    target.coursePresenceCustomerText1 = null;
    target.courseSwipingLayout = null;
    target.courseSwipingLayoutTitle = null;
    target.courseSwipingLayoutDescription = null;
    target.imageViewAddMarker = null;
    target.textViewInactiveDetail1 = null;
    target.courseInfo = null;
    target.courseInfoDistance = null;
    target.courseInfoAddress = null;
    target.courseInfoTakeOver = null;
    target.courseInfoTimer = null;
    target.courseInfoReportMarker = null;
    target.customerNotifButtonYesTakeOver = null;
    target.customerNotifButtonNoReportMarker = null;
    target.linearLayoutCourseInfoAddress = null;
    target.courseInfoClose = null;
    target.textViewCourseExpiredUser = null;
    target.frameLayoutAddMarker = null;
    target.imageViewAddMarkerClose = null;
    target.buttonAddMarkerCancel = null;
    target.linearLayoutAddMarkerClient = null;
    target.linearLayoutAddMarkerSos = null;
    target.frameLayoutSosSent = null;
    target.imageViewSosSentClose = null;
    target.linearLayoutSosSentRemove = null;
    // Cleared under the field names, which drop the Sent found in the layout ids.
    target.textViewSosAddress = null;
    target.editTextSosAnnotation = null;
    target.textViewSosTimeRemaining = null;
    target.linearLayoutSosSentAddress = null;
    target.frameLayoutSosView = null;
    target.linearLayoutSosViewAddress = null;
    target.imageViewSosViewClose = null;
    target.imageViewSosViewDriverPicture = null;
    target.textViewSosViewName = null;
    target.textViewSosViewDetails = null;
    target.textViewSosViewDetails1 = null;
    target.textViewSosViewAddress = null;
    target.textViewSosViewAnnotation = null;
    // Mirrors the last binding in inject. The two lists must stay in step when fields are added or
    // removed.
    target.buttonSosViewCall = null;
  }
}
