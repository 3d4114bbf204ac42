/*
 * Measures, tick by tick, how much of the time the crosshair stays on one nearby entity. Each
 * tick, onClientTick decides whether that entity is under the crosshair, out of range, or replaced
 * by another. It then feeds updatePeriod, which counts looking ticks against total ticks and
 * closes a period every resetIntervalTicks ticks, storing its ratio as lastAccuracy. All counters
 * are static and reach the HUD through the getters. Nothing is counted until an entity has first
 * been aimed at within range.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;

@Environment(EnvType.CLIENT)
public class CrosshairTrackDamn {
    // Настройка интервала перезапуска
    private static int resetIntervalTicks = 100; // по умолчанию 5 секунд

    public static void setResetInterval(int seconds) {
        // Converts seconds to ticks at 20 per second, so 5 s becomes 100. The new length applies
        // to the period already running, which closes on its next tick if it has already passed
        // the new length.
        resetIntervalTicks = seconds * 20;
    }

    private static int currentTicksLooking = 0;
    private static int currentTotalTicks = 0;
    private static int ticksInPeriod = 0;
    private static class_1297 trackedEntity = null;
    private static Float lastAccuracy = null;

    public static void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_239 hitResult = client.field_1765;

        if (hitResult instanceof class_3966 entityHit) {
            class_1297 entity = entityHit.method_17782();
            // An entity hit counts only if method_31481 is false and method_5858 is at most 49. A
            // hit failing either check falls through to the tracked-entity branch below and scores
            // as a miss if the tracked entity is still within range.
            if (!entity.method_31481() && client.field_1724.method_5858(entity) <= 49) {
                // Если смотрим на новую сущность или не было предыдущей
                if (trackedEntity == null || trackedEntity != entity) {
                    trackedEntity = entity;
                    currentTicksLooking = 0;
                    currentTotalTicks = 0;
                    ticksInPeriod = 0;
                    lastAccuracy = null;
                }
                updatePeriod(true);
                return;
            }
        }

        // Если отслеживаемая сущность ушла слишком далеко
        if (trackedEntity != null) {
            // Going past the 49 limit ends tracking entirely. While within it, looking away counts
            // as a miss tick.
            if (client.field_1724.method_5858(trackedEntity) > 49) {
                trackedEntity = null;
                currentTicksLooking = 0;
                currentTotalTicks = 0;
                ticksInPeriod = 0;
                lastAccuracy = null;
            } else {
                updatePeriod(false);
            }
        }
    }

    private static void updatePeriod(boolean lookingAtEntity) {
        ticksInPeriod++;
        currentTotalTicks++;
        if (lookingAtEntity) currentTicksLooking++;

        // Closes a period: 80 looking ticks out of 100 give lastAccuracy = 80.0. Resetting here
        // makes the current reading restart each period instead of accumulating.
        if (ticksInPeriod >= resetIntervalTicks) {
            // Сохраняем последнюю точность для отображения
            if (currentTotalTicks > 0) {
                lastAccuracy = (float) currentTicksLooking / currentTotalTicks * 100f;
            }
            // Сбрасываем период для подсчета новой точности
            currentTicksLooking = 0;
            currentTotalTicks = 0;
            ticksInPeriod = 0;
        }
    }

    public static String getAccuracyText() {
        Float accuracy = getAccuracy();
        if (accuracy == null) return "Accuracy: NaN";
        return String.format("Accuracy: %.2f%%", accuracy);
    }

    public static Float getAccuracy() {
        // Returns null when nothing is tracked, and also right after a period closes until the
        // next tick adds a count.
        if (trackedEntity == null || currentTotalTicks == 0) return null;
        return (float) currentTicksLooking / currentTotalTicks * 100f;
    }

    public static String getLastAccuracyText() {
        if (lastAccuracy == null) return "Last: NaN";
        return String.format("Last: %.2f%%", lastAccuracy);
    }

    public static Float getLastAccuracy() {
        return lastAccuracy;
    }
}
