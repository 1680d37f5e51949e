/*
 * Moves the progress bar's active dot one step every 300 ms, bouncing between the two ends, and
 * reschedules itself through the bar's handler and animator.
 */
package avalon.cutpaste.cutpastephotoeditor;

class DotsAnimationRunnable implements Runnable {
    final DotsProgressBar bar;

    DotsAnimationRunnable(DotsProgressBar bar) {
        this.bar = bar;
    }

    public void run() {
        // Move the active dot, bouncing back at either end
        this.bar.activeIndex = this.bar.activeIndex + this.bar.animationStep;
        if(this.bar.activeIndex < 0) {
            // Going below 0 starts the dot moving up again from index 1.
            this.bar.activeIndex = 1;
            this.bar.animationStep = 1;
        } else if(this.bar.activeIndex > this.bar.dotsCount - 1) {
            // With 4 dots the index goes 0,1,2,3, then 4 turns into 2 with step -1; with fewer
            // than 2 dots the index stays at 0.
            if(this.bar.dotsCount - 2 >= 0) {
                this.bar.activeIndex = this.bar.dotsCount - 2;
                this.bar.animationStep = -1;
            } else {
                this.bar.activeIndex = 0;
                this.bar.animationStep = 1;
            }
        }

        this.bar.invalidate();
        this.bar.handler.postDelayed(this.bar.animator, 300L);
    }
}
