package com.obrodor.obrodor.ui.activities.course;

class MapAnimationListener
implements com.c.a.b_2 {
    final CloseInfoPanelListener owner;

    MapAnimationListener(CloseInfoPanelListener closeInfoPanelListener) {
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
        // Sets the map wrapper to 0, the target given to the close animation. The other three
        // callbacks do nothing.
        com.c.c.a_2.b(this.owner.activity.courseMapWrapper, 0.0f);
    }

    @Override
    public void d(com.c.a.a_2 animation) {
    }
}
