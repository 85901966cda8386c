package com.obrodor.obrodor.ui.activities.course;

import com.c.a.a_2;
import com.c.a.b_2;

/**
 * Only c does work here. a, b and d stay empty.
 */
class CourseMapShiftListener implements b_2 {

    final CourseActivity activity;

    CourseMapShiftListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(a_2 animator) {
        // Integer division halves the height before negating. Example: height 301 gives 150, so
        // -150 is passed.
        com.c.c.a_2.b(activity.courseMapWrapper,  -(activity.courseInfo.getHeight() / 2));
    }

    @Override public void a(a_2 animator) {}
    @Override public void b(a_2 animator) {}
    @Override public void d(a_2 animator) {}
}
