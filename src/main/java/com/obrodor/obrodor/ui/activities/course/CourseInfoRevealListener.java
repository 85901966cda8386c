package com.obrodor.obrodor.ui.activities.course;

import com.c.a.a_2;
import com.c.a.b_2;

/**
 * Only c does work here. It passes 0f for courseInfo, and a, b and d stay empty.
 */
class CourseInfoRevealListener implements b_2 {

    final CourseActivity activity;

    CourseInfoRevealListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(a_2 animator) {
        com.c.c.a_2.b(activity.courseInfo, 0f);
    }

    @Override public void a(a_2 animator) {}
    @Override public void b(a_2 animator) {}
    @Override public void d(a_2 animator) {}
}
