/*
 * Settings screen with one slider and one button. The slider picks the accuracy period length in
 * whole seconds, from 5 to 60, and pushes it to the tracker as soon as it moves. The button closes
 * the screen. The chosen value lives in a static field, so it survives closing and reopening the
 * screen and sets the slider's starting position each time.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AccuracySettingsScreen extends class_437 {
    /**
     * Seconds per accuracy period. It starts at 5 to match the tracker's 100-tick default.
     */
    private static int resetInterval = 5;

    protected AccuracySettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Accuracy Settings"));
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // The slider value runs from 0.0 to 1.0 and maps linearly onto 5 to 60 seconds. The
        // initial position inverts that mapping, so 5 s starts at 0.0 and 60 s at 1.0.
        this.method_37063(new class_357(centerX - 75, centerY - 10, 150, 20, class_2561.method_43470("Interval: " + resetInterval + "s"), (resetInterval - 5) / 55.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Interval: " + resetInterval + "s"));
            }

            @Override
            protected void method_25344() {
                // The cast truncates, so a value of 0.5 gives 5 + (int) 27.5 = 32 seconds, and
                // only exactly 1.0 reaches 60. The tracker gets the new value immediately, without
                // waiting for Done.
                resetInterval = 5 + (int) (this.field_22753 * 55);
                CrosshairTrackDamn.setResetInterval(resetInterval);
            }
        });

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            // Passes null to method_1507 instead of a new screen.
            class_310.method_1551().method_1507(null);
        }).method_46434(centerX - 50, centerY + 20, 100, 20).method_46431());
    }

    public static int getResetInterval() {
        return resetInterval;
    }
}
