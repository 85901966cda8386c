package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.DocumentModificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseActivityExpiredTest extends AppTest {

    /**
     * The backend stand-in never marks an account "expired": the stored user is given that status
     * as a backend that does would have sent it, and the map is opened as a notification opens it.
     */
    @Test
    public void theExpiredNoticeOpensTheDocuments() throws Exception {
        User user = driver();
        user.setStatus("expired");
        app().getComponent().localRepository().saveUser(user);
        CourseActivity map = Robolectric.buildActivity(CourseActivity.class).setup().get();
        map.findViewById(R.id.textViewCourseExpiredUser).performClick();
        next(DocumentModificationActivity.class);
    }
}
