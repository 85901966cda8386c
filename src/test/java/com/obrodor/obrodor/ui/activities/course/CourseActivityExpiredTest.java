/*
 * Signs in a driver whose account the backend marks expired, taps the expired notice on the map
 * screen, and requires the document editing screen to be the next activity started.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.DocumentModificationActivity;

import org.junit.Test;

public class CourseActivityExpiredTest extends AppTest {

    @Test
    public void theExpiredNoticeOpensTheDocuments() throws Exception {
        User user = driver();
        backend.expire(user.getEmail());
        signedIn(user).findViewById(R.id.textViewCourseExpiredUser).performClick();
        next(DocumentModificationActivity.class);
    }
}
