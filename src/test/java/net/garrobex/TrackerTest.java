/*
 * Drives the mod through the stub client: tick() runs its end-of-tick listener, render() returns
 * the HUD text it drew, and a key press reaches it only on the next tick. The client is one
 * singleton per JVM whose creation starts the mod's entrypoint, so all tests share one registered
 * mod.
 */
package net.garrobex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332.Drawn;
import net.minecraft.class_3966;
import org.junit.jupiter.api.Test;

class TrackerTest {
    private final class_310 client = class_310.method_1551();

    /** Tracker state is static, so each test starts on a new entity 3 blocks from the player. */
    private class_1297 lookAtNew() {
        class_1297 entity = new class_1297(0, 0, 3);
        client.field_1724 = new class_1297(0, 0, 0);
        client.field_1765 = new class_3966(entity);
        return entity;
    }

    private void tick(int count) {
        for (int i = 0; i < count; i++) client.tick();
    }

    /** 3 ticks on the entity, 1 off it. */
    private void track75() {
        lookAtNew();
        tick(3);
        // The fourth tick is a miss, so 3 of 4 ticks on the entity gives 75%.
        client.field_1765 = null;
        tick(1);
    }

    @Test
    void gameTicksReachTracker() {
        track75();
        assertEquals(75.0f, CrosshairTrackDamn.getAccuracy());
        assertEquals("Accuracy: 75.00%", CrosshairTrackDamn.getAccuracyText());
    }

    @Test
    void hudDrawsFiguresAndCreditOnlyWithPlayer() {
        track75();
        // The figure lines are centred on the 400 px window at 6 px per character, (400 - 16 * 6)
        // / 2 = 152 and (400 - 9 * 6) / 2 = 173, and the credit line ends at 275 + 20 * 6 = 395.
        assertEquals(List.of(new Drawn("Accuracy: 75.00%", 152, 10, 0xFF3F00BF), new Drawn("Last: NaN", 173, 20, 0xFF969696),
                new Drawn("Mod by quillbrook <3", 275, 228, 0xFFFFFF)), client.render().drawn);
        client.field_1724 = null;
        assertEquals(List.of(), client.render().drawn);
    }

    private void pressJ() {
        class_304.onKeyPressed(74);
        client.tick();
    }

    @Test
    void jOpensSettingsScreen() {
        pressJ();
        assertEquals("Accuracy Settings", client.field_1755.title.getString());
    }

    @Test
    void sliderSetsPeriodThatStaysAndDoneCloses() {
        pressJ();
        // Clicking (200, 120) sets the slider, widget 0, to 32 seconds.
        client.field_1755.click(200, 120);
        assertEquals("Interval: 32s", client.field_1755.widgets.get(0).getMessage().getString());
        assertEquals(32, AccuracySettingsScreen.getResetInterval());
        lookAtNew();
        // 32 s at 20 ticks a second is 640 ticks, so the first period closes at 100% only on tick
        // 640.
        tick(639);
        assertNull(CrosshairTrackDamn.getLastAccuracy());
        tick(1);
        assertEquals(100.0f, CrosshairTrackDamn.getLastAccuracy());
        client.field_1755.click(200, 150);
        assertNull(client.field_1755);
        pressJ();
        assertEquals("Interval: 32s", client.field_1755.widgets.get(0).getMessage().getString());
    }

    @Test
    void periodRollsOverAndAnotherEntityResetsBothFigures() {
        // With a 1 s period, 20 ticks close one period at 100% and leave the new one empty, shown
        // as NaN.
        CrosshairTrackDamn.setResetInterval(1);
        lookAtNew();
        tick(20);
        assertEquals("Last: 100.00%", CrosshairTrackDamn.getLastAccuracyText());
        assertEquals("Accuracy: NaN", CrosshairTrackDamn.getAccuracyText());
        lookAtNew();
        tick(1);
        assertNull(CrosshairTrackDamn.getLastAccuracy());
        assertEquals(100.0f, CrosshairTrackDamn.getAccuracy());
    }

    @Test
    void outOfRangeResetsToNaNLabels() {
        class_1297 entity = lookAtNew();
        // At 7 blocks the tick still counts; moving to 8 drops both figures to NaN.
        entity.z = 7;
        tick(1);
        assertEquals(100.0f, CrosshairTrackDamn.getAccuracy());
        entity.z = 8;
        tick(1);
        assertEquals(List.of("Accuracy: NaN", "Last: NaN"), client.render().drawn.stream().limit(2).map(Drawn::text).toList());
        assertEquals(0xFFFF0000, client.render().drawn.get(0).color());
    }

    @Test
    void removedEntityIsNoHit() {
        class_1297 entity = lookAtNew();
        tick(1);
        // One live tick and one removed tick give 1 / 2 = 50%.
        entity.removed = true;
        tick(1);
        assertEquals(50.0f, CrosshairTrackDamn.getAccuracy());
    }
}
