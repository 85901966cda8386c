package com.obrodor.obrodor.ui.activities.course;

class InfoAnimationListener
implements com.c.a.b_2 {
    final CloseInfoPanelListener owner;

    InfoAnimationListener(CloseInfoPanelListener closeInfoPanelListener) {
        this.owner = closeInfoPanelListener;
    }

    @Override
    public void a(com.c.a.a_2 animation) {
    }

    @Override
    public void b(com.c.a.a_2 animation) {
    }

    @Override
    public void c(com.c.a.a_2 animation) {
        // Sets the info panel to its height, which is read again here rather than taken from when
        // the animation started.
        com.c.c.a_2.b(this.owner.activity.courseInfo, this.owner.activity.courseInfo.getHeight());
    }

    @Override
    public void d(com.c.a.a_2 animation) {
    }
}
