package app.core;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class InertiaScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity = Integer.MAX_VALUE;

    public InertiaScrollTask(WheelView wheelViewObject, float initialVelocity) {
        this.wheelView = wheelViewObject;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            // First run - set velocity with a cap of 2000
            if (Math.abs(initialVelocity) > 2000.0f) {
                this.velocity = initialVelocity > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.velocity = initialVelocity;
            }
        }

        // If the velocity is below 20 pixels, end scrolling
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            wheelView.stopScroll();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        int deltaY = (int) (velocity / 100.0f);
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - deltaY);

        if (!wheelView.isCyclic()) {
            float itemHeight = wheelView.getItemHeight();
            float top = ((float) (-wheelView.getInitPosition())) * itemHeight;
            float bottom = ((float) ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition())) * itemHeight;

            // When the visible height range of the item reached the top boundary
            if (((double) wheelView.getTotalScrollY()) - (((double) itemHeight) * 0.25d) < ((double) top)) {
                top = wheelView.getTotalScrollY() + deltaY;
                // When the visible height range of the item reached the bottom boundary
            } else if (((double) wheelView.getTotalScrollY()) + (((double) itemHeight) * 0.25d) > ((double) bottom)) {
                bottom = wheelView.getTotalScrollY() + deltaY;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // Already over the top boundary, start bounce
                this.velocity = 40.0f;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                // Already over the bottom boundary, start bounce
                wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40.0f;
            }
        }

        if (this.velocity < 0.0f) {
            this.velocity += 20.0f;
        } else {
            this.velocity -= 20.0f;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
