/*
 * Reports the result of an account creation request as a sticky UserCreateAccountEvent. A created
 * User is logged and then posted with success status. On error, a network failure posts an empty
 * message. Other Retrofit errors have their JSON body read through the service's readStream, and
 * the "email" and "phone" arrays under "detail" are joined, one message per line, into the failure
 * event.
 */
package com.obrodor.obrodor.ui.services;

import android.util.Log;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.UserCreateAccountEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CreateAccountCallback extends rx.Subscriber<User> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    CreateAccountCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(User aUser) {
        Log.d(FetcherService.TAG, aUser.toString());
        eventBus.postSticky(new UserCreateAccountEvent(BaseEvent.STATUS_SUCCESS, aUser));
    }

    @Override
    public void onError(Throwable e) {
        // Stays empty for non-Retrofit errors or bodies that cannot be parsed, so the failure
        // event then carries an empty string.
        StringBuilder errorMessage = new StringBuilder(1);
        if (e instanceof RetrofitError) {
            Response errorResponse = ((RetrofitError) e).getResponse();

            // A network error is reported with an empty message and returns before the response
            // body is touched.
            if (((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK) {
                eventBus.postSticky(new UserCreateAccountEvent(BaseEvent.STATUS_FAILURE, ""));
                return;
            }

            // Collect the server's field validation messages for email and phone
            try {
                JSONObject errorObj = new JSONObject(service.readStream(errorResponse.getBody().in()));
                if (errorObj.has("detail")) {
                    JSONObject detailObj = errorObj.getJSONObject("detail");
                    if (detailObj.has("email")) {
                        JSONArray emailError = detailObj.getJSONArray("email");
                        // Example: {"detail":{"email":["taken"],"phone":["invalid"]}} yields
                        // "taken\ninvalid\n".
                        for (int i = 0; i < emailError.length(); i++) {
                            errorMessage.append(emailError.get(i)).append("\n");
                        }
                    }
                    if (detailObj.has("phone")) {
                        JSONArray emailError = detailObj.getJSONArray("phone");
                        for (int i = 0; i < emailError.length(); i++) {
                            errorMessage.append(emailError.get(i)).append("\n");
                        }
                    }
                }
            } catch (Exception e1) {

            }
        }
        eventBus.postSticky(new UserCreateAccountEvent(BaseEvent.STATUS_FAILURE, errorMessage.toString()));
    }
}
